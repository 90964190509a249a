/*
 * Binds one template product row from a NbTempleListBean, filling name, price and reserve amount
 * from the first spec and showing the first proImage entry. The initial list is passed straight to
 * BaseQuickAdapter.
 */
package com.talvitro.yg.easybuy98.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.NbTempleListBean

class NbTemplateListGoodsAdapter(layoutRes: Int, mList: List<NbTempleListBean>) : BaseQuickAdapter<NbTempleListBean, BaseViewHolder>(layoutRes, mList){
    override fun convert(helper: BaseViewHolder?, item: NbTempleListBean?) {
        // The first spec supplies the name, stock and price. An empty specsList throws here, while
        // a null one makes every spec field print as null.
        val spect = item?.specsList?.get(0)
        helper?.setText(R.id.item_name_tv,item?.title)

        // The distance view is reused for spec and stock. For example, specsName 500g and
        // specsStock 20 show as "规格500g  库存20", with two spaces between them.
        helper?.setText(R.id.item_distance_tv,"规格${spect?.specsName}  库存${spect?.specsStock}")

        helper?.setText(R.id.item_price_tv,"¥${spect?.specsPrice}")

        helper?.setText(R.id.item_bei_tv,"备用金可用${item?.discountText}")
        val get_price: TextView? = helper?.getView(R.id.item_orgin_price_tv)
        get_price?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }//过去线的


        val mioc: ImageView? = helper?.getView(R.id.item_iv)

        if (mioc != null) {
            // Loads the url of the first proImage entry, with the failure icon as both placeholder
            // and error image.
            Glide.with(mContext).load(item?.proImage?.get(0)?.url).apply(RequestOptions().error(R.drawable.pic_load_failed_icon).placeholder(R.drawable.pic_load_failed_icon)).into(mioc)
        }
    }
}
