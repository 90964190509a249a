/*
 * Binds each purchase-history row from a BuyListBean: product name, product image, price and
 * purchase count. BaseQuickAdapter calls convert once for every row it shows.
 */
package com.talvitro.yg.easybuy98.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.ShopBuyHistoryResponse

class BuyHistoryListAdapter(layoutResId: Int):BaseQuickAdapter<ShopBuyHistoryResponse.BuyListBean, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder?, item: ShopBuyHistoryResponse.BuyListBean?) {
        helper?.setText(R.id.item_name_tv,item?.prodName)

        helper?.getView<ImageView>(R.id.item_iv)?.let { Glide.with(mContext).load(item?.url).apply(RequestOptions().error(R.drawable.pic_load_failed_icon)).into(it) }

        helper?.setText(R.id.item_price_tv, "¥${item?.prodprice}")
        // A price of 9.9 shows as ¥9.9 and a specsCount of 12 as "12人购买过". Kotlin templates print
        // a null field as the word null, e.g. ¥null.
        helper?.setText(R.id.item_num_eye_tv, "${item?.specsCount}人购买过")
    }
}
