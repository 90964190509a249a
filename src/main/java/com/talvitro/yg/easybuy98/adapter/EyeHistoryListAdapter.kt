/*
 * Binds one browsing-history row from a BrowerListBean: shop name, product image, price and how
 * many people viewed it.
 */
package com.talvitro.yg.easybuy98.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.ShopBrowHistoryResponse

class EyeHistoryListAdapter(layoutRes: Int):BaseQuickAdapter<ShopBrowHistoryResponse.BrowerListBean, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder?, item: ShopBrowHistoryResponse.BrowerListBean?) {
        helper?.setText(R.id.item_name_tv,item?.shopname)
        helper?.getView<ImageView>(R.id.item_iv)?.let { Glide.with(mContext).load(item?.prodImg).apply(RequestOptions().error(R.drawable.pic_load_failed_icon)).into(it) }
        helper?.setText(R.id.item_price_tv, "¥${item?.specsPrice}")
        // A browerCount of 30 shows as "30人浏览过", and a specsPrice of 5 as ¥5 on the line above.
        helper?.setText(R.id.item_num_eye_tv, "${item?.browerCount}人浏览过")
    }
}
