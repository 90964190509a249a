/*
 * Renders address entries with the receiver's name and phone on one line and the title and address
 * on another. It sets one of two images from the iscommon flag and registers the edit, delete and
 * image views for child-click callbacks.
 */
package com.talvitro.yg.ui.adapter;

import android.util.SparseBooleanArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.AddressListBean;

public class AddressListWithNameAdapter extends BaseQuickAdapter<AddressListBean.AddressList111Bean, BaseViewHolder> {

  private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();


    public AddressListWithNameAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.AddressList111Bean item) {

      // Joins name and phone with two spaces. For example, a name of Li and a phone of 123 show as
      // "Li  123".
      helper.setText(R.id.address_item_name_tv,item.getReceivename()+"  "+item.getReceivephone());
      // Title and address are joined with a hyphen, for example "Home-No. 5 Road".
      helper.setText(R.id.address_item_address_tv,item.getTitle()+"-"+item.getAddress());

      int iscommon=item.getIscommon();

      ImageView view=helper.getView(R.id.address_item_default_iv);

      helper.addOnClickListener(R.id.address_item_edit_tv);
      helper.addOnClickListener(R.id.address_item_delete_tv);
      helper.addOnClickListener(R.id.address_item_default_iv);

      // iscommon equal to 1 selects icon_xuanzhong and any other value selects un_xuanzhong.
      if(iscommon==1)
      {
        view.setImageResource(R.drawable.icon_xuanzhong);
      }
      else
      {
        view.setImageResource(R.drawable.un_xuanzhong);
      }


    }

}
