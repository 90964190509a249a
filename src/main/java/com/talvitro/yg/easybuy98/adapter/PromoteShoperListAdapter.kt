/*
 * Binds each claimed shop item to a list row, filling its name, address, promoter label and shop
 * type text, and loading its image with Glide, which shows a fallback drawable on error. The sba
 * array records each row's checkbox state by layout position, so recycled views show the right
 * state. Checking one row clears every other recorded row and rebinds it, so at most one recorded
 * row stays checked.
 */
package com.talvitro.yg.easybuy98.adapter

import android.util.SparseBooleanArray
import android.widget.CheckBox

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.model.response.ClaimShopList

import de.hdodenhof.circleimageview.CircleImageView

class PromoteShoperListAdapter(layoutResId: Int) : BaseQuickAdapter<ClaimShopList.ClaimShopListBean, BaseViewHolder>(layoutResId) {

    /**
     * Maps layout position to checked state; only the adapter can replace the array.
     */
    var sba = SparseBooleanArray()
        private set

    override fun convert(helper: BaseViewHolder?, item: ClaimShopList.ClaimShopListBean?) {
        helper?.setText(R.id.item_shop_name,item?.shopname)
        helper?.setText(R.id.item_address_tv,item?.address)
        helper?.setText(R.id.item_promoter_tv,"推广人-"+item?.conName)

        val portraitIv = helper?.getView<CircleImageView>(R.id.item_iv)
        if (portraitIv != null) {
            Glide.with(mContext)
                    .load(item?.shopImg)
                    .apply(RequestOptions().error(R.drawable.pic_load_failed_icon))
                    .into(portraitIv)
        }

        // A shopType of "0" gets the first label; any other value, null included, gets the second.
        if (item?.shopType == "0") {
            helper?.setText(R.id.item_shop_type_tv,"易购商铺")
        } else {
            helper?.setText(R.id.item_shop_type_tv,"工业商铺")
        }

        val control = helper?.getView<CheckBox>(R.id.item_cb)
        // Clears the old listener first, so restoring a recycled view's state does not fire the
        // previous row's listener and overwrite sba.
        control?.setOnCheckedChangeListener(null)
        control?.isChecked = sba.get(helper!!.layoutPosition)
        // Stores the current value back so every bound position has a key; the clear-others loop
        // only visits recorded keys. E.g. if rows 0 and 2 were bound, checking 2 sets 0 to false.
        sba!!.put(helper!!.layoutPosition, sba.get(helper!!.layoutPosition))
        control?.setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                sba!!.put(helper!!.layoutPosition, true)
                //其余CheckBox全部关闭
                val size = sba!!.size()
                for (i in 0 until size) {
                    val key = sba!!.keyAt(i)
                    if (helper == null || key != helper!!.layoutPosition) {
                        sba!!.put(key, false)
                        // Rebinds the cleared row so its CheckBox redraws as unchecked.
                        notifyItemChanged(key)
                    }
                }
            } else {
                sba!!.put(helper!!.layoutPosition, false)
            }
        }
    }



}
