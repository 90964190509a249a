/*
 * Loads a week plan through DataResposible and shows it on one screen. onCreate inflates the
 * layout and sets the title, then starts the request and wires the click handlers. The request is
 * sent with an empty NullRequest body. On success, showData fills in the shop picture, name,
 * address, the days left and two progress lines. It also stores the shop id, which a later tap on
 * the picture passes to EasyBuyShopDetailActivity. On failure, the message goes to showFailMsg.
 */
package com.talvitro.yg.easybuy98.acitivty

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talvitro.yg.R
import com.talvitro.yg.base.BaseActivity
import com.talvitro.yg.http.CommonSubscriber
import com.talvitro.yg.model.DataResposible
import com.talvitro.yg.model.requestbody.NullRequest
import com.talvitro.yg.model.response.WeekPlanByConidBean
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil
import kotlinx.android.synthetic.main.activity_my_week_plan.*

class MyWeekPlanActivity : BaseActivity() {
    // Starts at -1 so that tapping the picture before the plan arrives opens nothing; showData
    // overwrites it with the loaded shop id.
    var shopid: Int? = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_week_plan)
        //沉浸状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true)
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        back_iv.setOnClickListener { finish() }
        plan_shop_pic_civ.setOnClickListener {
            var shopId = shopid
            // Only the -1 placeholder is filtered out here; any value that showData stored is
            // forwarded as the "shopid" extra.
            if (shopId != -1) {
                var intent = Intent(this@MyWeekPlanActivity, EasyBuyShopDetailActivity::class.java)
                intent.putExtra("shopid", shopid)
                startActivity(intent)
            }
        }
    }

    private fun initData() {
        DataResposible.getInstance().getWeekPlanByConid(NullRequest())
            .subscribe(object : CommonSubscriber<WeekPlanByConidBean>(this@MyWeekPlanActivity, true) {
                override fun success(t: WeekPlanByConidBean?) {
                    showData(t)
                }

                override fun failed(msg: String?) {
                    showFailMsg(msg)
                }
            })
    }

    private fun showData(t: WeekPlanByConidBean?) {
        // Kept in the field so the picture click in initEvent, which fires later, can read it.
        shopid = t?.shopid
        Glide.with(this)
            .load(t?.shopImg)
            .apply(RequestOptions().error(R.drawable.pic_load_failed_icon))
            .into(plan_shop_pic_civ)
        plan_shop_name_tv.text = t?.shopname
        plan_shop_address_tv.text = t?.address
        var day = t?.day
        // A day value of 1 means the last assessment day, so a fixed message replaces the
        // countdown; a value of 3, for example, reads as three days left.
        if (day!! == 1)
            plan_time_end_day_num_tv.text = "当前是最后一天考核"
        else
            plan_time_end_day_num_tv.text = "距离考核结束时间还有${day}天"
        //商品上传任务
        if (t?.prodYu!! == "0") {
            plan_shop_upload_num_tv.text = "已经完成商品上传任务"
        } else {
            // prodYu is compared as the string "0". Any other value builds a five-part span: the
            // uploaded count existProd is purple, the remaining count prodYu is red, and the
            // joining words use the common text colour. For example, existProd 2 and prodYu 3
            // reads as 2 uploaded and 3 still to upload.
            SpanUtils.with(plan_shop_upload_num_tv)
                .append("已上传")
                .setForegroundColor(resources.getColor(R.color.common_text_color))
                .append("${t?.existProd}个")
                .setForegroundColor(resources.getColor(R.color.main_purple_color))
                .append("商品,还需要上传")
                .setForegroundColor(resources.getColor(R.color.common_text_color))
                .append("${t?.prodYu}个")
                .setForegroundColor(resources.getColor(R.color.red))
                .append("商品")
                .setForegroundColor(resources.getColor(R.color.common_text_color))
                .create()
        }
        //交易任务
        if (t?.orderYu!! == "0") {
            plan_shop_deal_num_tv.text = "已完成商品交易任务"
        } else {
            // Same layout as the upload line, with existOrder in purple and orderYu in red; an
            // orderYu of "0" shows the completed message instead.
            SpanUtils.with(plan_shop_deal_num_tv)
                .append("已有")
                .setForegroundColor(resources.getColor(R.color.common_text_color))
                .append("${t?.existOrder}单")
                .setForegroundColor(resources.getColor(R.color.main_purple_color))
                .append("交易,还差")
                .setForegroundColor(resources.getColor(R.color.common_text_color))
                .append("${t?.orderYu}单")
                .setForegroundColor(resources.getColor(R.color.red))
                .append("交易")
                .setForegroundColor(resources.getColor(R.color.common_text_color))
                .create()
        }
    }

    private fun initView() {
        base_title_tv.text = "我的周计划"
    }
}
