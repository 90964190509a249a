/*
 * Adapter that shows goods specs as RecyclerView rows, filling name, price and stock text views
 * from each GoodsSpect and routing taps on two child views to the item-child click listener with
 * the row position.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GoodsSpect;

import java.util.List;

public class UploadAddSpectAdapter extends BaseQuickAdapter<GoodsSpect,BaseViewHolder> {

    public UploadAddSpectAdapter(int layoutResId, @Nullable List<GoodsSpect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpect item) {
        helper.addOnClickListener(R.id.item_delete_tv);
        helper.addOnClickListener(R.id.upload_goods_spect_tv);
        helper.setText(R.id.upload_goods_spect_size_tv,item.getSpecsName());
        helper.setText(R.id.upload_goods_spect_price_tv,item.getSpecsPrice());
        // Stock goes into its own view, a third field that the activity spec rows do not fill.
        helper.setText(R.id.upload_goods_spect_store_tv,item.getSpecsStock());
    }
}
