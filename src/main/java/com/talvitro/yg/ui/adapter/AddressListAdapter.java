/*
 * Renders address entries into list rows, showing the title and address text. It swaps the image
 * on the marked row between two drawables according to the entry's iscommon flag. It also
 * registers the edit, delete and image views for child-click callbacks.
 */
package com.talvitro.yg.ui.adapter;

import android.util.SparseBooleanArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.AddressListBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.AddressList111Bean, BaseViewHolder> {

  private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();


    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.AddressList111Bean item) {

      helper.setText(R.id.address_item_name_tv,item.getTitle());
      helper.setText(R.id.address_item_address_tv,item.getAddress());

      int iscommon=item.getIscommon();

      ImageView view=helper.getView(R.id.address_item_default_iv);

      // BaseQuickAdapter reports taps on these child ids to its item-child click listener, which
      // receives the row position.
      helper.addOnClickListener(R.id.address_item_edit_tv);
      helper.addOnClickListener(R.id.address_item_delete_tv);
      helper.addOnClickListener(R.id.address_item_default_iv);

      // Only an iscommon value of exactly 1 gets the icon_xuanzhong drawable. Values such as 0 or
      // 2 get un_xuanzhong, and both branches set an image so recycled rows are reset.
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
