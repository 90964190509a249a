/*
 * Binds one personal message row from a PersonMessage. Title, content and time are set as text,
 * and the shopImg picture goes into a circular image view.
 */
package com.talvitro.yg.easybuy98.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.PersonMessage
import de.hdodenhof.circleimageview.CircleImageView

class EasyBuyPersonMsgListAdapter(layoutResId: Int):BaseQuickAdapter<PersonMessage, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: PersonMessage?) {
        helper?.setText(R.id.item_title_tv,item?.title)
        // The picture comes from shopImg. When loading fails, Glide shows the failure icon inside
        // the circle.
        helper?.getView<CircleImageView>(R.id.item_iv)?.let { Glide.with(mContext).load(item?.shopImg).apply(RequestOptions().error(R.drawable.pic_load_failed_icon)).into(it) }
        helper?.setText(R.id.item_content_tv,item?.content)

        helper?.setText(R.id.item_time_tv,item?.time)
    }
}
