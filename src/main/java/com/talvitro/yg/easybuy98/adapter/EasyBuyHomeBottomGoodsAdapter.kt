/*
 * Fills one product card on the easy-buy home list from a ProdListBean: text fields, a
 * struck-through market price, a rounded image and a free-delivery badge. Views are reused as rows
 * scroll, so every field is set on each bind.
 */
package com.talvitro.yg.easybuy98.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.EasyBuyHomeBottomGoodsListBean

class EasyBuyHomeBottomGoodsAdapter(layoutRes: Int):BaseQuickAdapter<EasyBuyHomeBottomGoodsListBean.ProdListBean, BaseViewHolder>(layoutRes){
    override fun convert(helper: BaseViewHolder?, item: EasyBuyHomeBottomGoodsListBean.ProdListBean?) {
        helper?.setText(R.id.item_name_tv,item?.prodName)

        helper?.setText(R.id.item_cate_name_tv,item?.category)

        helper?.setText(R.id.item_describe_tv,item?.shopname)
        helper?.setText(R.id.item_sale_count_tv,"月销${item?.saleCount}单")

        helper?.setText(R.id.item_distance_tv,"${item?.distance}km")

        helper?.setText(R.id.item_price_tv,"¥${item?.specsPrice}")
        helper?.setText(R.id.item_bei_tv,"备用金可用${item?.discount}")
        val get_price: TextView? = helper?.getView(R.id.item_orgin_price_tv)
        helper?.setText(R.id.item_orgin_price_tv,"¥${item?.marketPrice}")

        helper?.setText(R.id.item_spec_des_tv,item?.specName)

        // Adds the strike-through bit with OR, so the paint's other flags stay set, and repeating
        // it on a reused row changes nothing.
        get_price?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }//过去线的


        val mioc: ImageView? = helper?.getView(R.id.item_iv)
        if (mioc != null) {
            // Corners are rounded with a radius of 20 pixels. The failure icon serves both as the
            // placeholder while loading and as the error image.
            Glide.with(mContext).load(item?.prodImg).apply(RequestOptions.bitmapTransform(RoundedCorners(20)).override(0, 0).error(R.drawable.pic_load_failed_icon)
                    .placeholder(R.drawable.pic_load_failed_icon)).into(mioc)
        }

        // Both branches set the badge, so a reused row never keeps the state left by its previous
        // item. Only isfreeshipping equal to 1 shows it; 0, any other value or a null item hides
        // it.
        if (item!=null&&item.isfreeshipping==1){
            helper?.setVisible(R.id.is_free_delivery_iv,true)
        }else{
            helper?.setVisible(R.id.is_free_delivery_iv,false)
        }


    }
}
