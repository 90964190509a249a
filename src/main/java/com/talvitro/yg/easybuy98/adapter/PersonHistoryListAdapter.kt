/*
 * Binds one consumer browsing record: name, circular avatar and a visit time formatted from a
 * millisecond timestamp. Taps on the info area and the delete button go to the adapter's
 * child-click listener.
 */
package com.talvitro.yg.easybuy98.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.ShowConsumerBrowRecordBean
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date

class PersonHistoryListAdapter(layoutRes: Int):BaseQuickAdapter<ShowConsumerBrowRecordBean.BrowListBean, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder?, item: ShowConsumerBrowRecordBean.BrowListBean?) {
        // Both ids are registered, so the listener can tell an info tap from a delete tap by the
        // clicked view's id.
        helper?.addOnClickListener(R.id.linInfo)
        helper?.addOnClickListener(R.id.btnDel)

        helper?.setText(R.id.tvName,item?.conName)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The time is read as epoch milliseconds in the device time zone, so 0 in UTC shows as
        // 1970-01-01 00:00:00. The !! requires a non-null item.
        val date = format.format(Date(item!!.time))
        helper?.setText(R.id.tvTime,date)
        helper?.getView<CircleImageView>(R.id.civHead)?.let { Glide.with(mContext).load(item.littleHead).apply(RequestOptions().error(R.drawable.pic_load_failed_icon)).into(it) }

    }
}
