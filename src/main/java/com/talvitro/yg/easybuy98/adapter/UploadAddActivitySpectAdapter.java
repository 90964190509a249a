/*
 * Adapter that shows activity goods specs as RecyclerView rows. It writes each spec's name and
 * description into text views and reports taps on two child views of the row back to the adapter's
 * owner.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.AcitivityGoodsSpect;

import java.util.List;

public class UploadAddActivitySpectAdapter extends BaseQuickAdapter<AcitivityGoodsSpect,BaseViewHolder> {

    public UploadAddActivitySpectAdapter(int layoutResId, @Nullable List<AcitivityGoodsSpect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcitivityGoodsSpect item) {
        // Each registered id sends a tap on that child to the adapter's item-child click listener,
        // together with the row position, so the owner can tell the two actions apart.
        helper.addOnClickListener(R.id.item_delete_tv);
        helper.addOnClickListener(R.id.upload_goods_spect_tv);
        helper.setText(R.id.upload_goods_spect_size_tv,item.getSpecsName());
        // The description is written into the view with the price id; no stock value is set for
        // these rows.
        helper.setText(R.id.upload_goods_spect_price_tv,item.getSpecsDes());
    }
}
