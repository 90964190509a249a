/*
 * Binds one shop message row from a ShopMessage. Title, content and time are set as text, and
 * conImg is loaded by Glide into a circular image view.
 */
package com.talvitro.yg.easybuy98.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.ShopMessage
import de.hdodenhof.circleimageview.CircleImageView

class EasyBuyMessageListAdapter(layoutResId: Int):BaseQuickAdapter<ShopMessage, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: ShopMessage?) {
        helper?.setText(R.id.item_title_tv,item?.title)
        // If item_iv is not found, let skips the load. A failed load shows the failure icon.
        helper?.getView<CircleImageView>(R.id.item_iv)?.let { Glide.with(mContext).load(item?.conImg).apply(RequestOptions().error(R.drawable.pic_load_failed_icon)).into(it) }
        helper?.setText(R.id.item_content_tv,item?.content)
        helper?.setText(R.id.item_time_tv,item?.time)
    }
}
