/*
 * Renders vehicle entries as rows showing the name, size, load and a route label. The delete view
 * is registered for child-click callbacks. carrytype chooses between showing a start-to-end route
 * and a single address.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.VoitureDataBean;

public class BusListAdapter extends BaseQuickAdapter<VoitureDataBean, BaseViewHolder> {

    public BusListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoitureDataBean item) {
        helper.addOnClickListener(R.id.tvDel);
        // Prefixing with "" turns numbers into text, and turns a null value into the text "null".
        helper.setText(R.id.tvName,""+item.getVoitureName());
        helper.setText(R.id.tvJiaoShao,""+item.getGabaritsize());
        helper.setText(R.id.tvZaiZhong,""+item.getLoadweight());

        // A carrytype of 2 shows the first label with the start and end place names joined by a
        // double dash. A value of 1 shows the second label with the own address. Any other value
        // sets neither view.
        if(item.getCarrytype()==2){
            helper.setText(R.id.tvType,"专线");
            helper.setText(R.id.tvContent,""+item.getStartplacename()+"——"+item.getEndplacename());
        }
        if(item.getCarrytype()==1){
            helper.setText(R.id.tvType,"散运");
            helper.setText(R.id.tvContent,""+item.getOwnaddress());
        }
    }
}
