/*
 * Shows the current shop's message list in a RecyclerView. onCreate sets up the list in initView,
 * then initData fetches messages for the shop id stored under "shopid" and hands any non-empty
 * result to the adapter. initView must run before initData, because the success callback writes
 * into mAdapter, and a lateinit field read before it is assigned throws. The back icon only
 * finishes the activity.
 */
package com.talvitro.yg.easybuy98.acitivty

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.talvitro.yg.R
import com.talvitro.yg.base.BaseActivity
import com.talvitro.yg.easybuy98.adapter.EasyBuyMessageListAdapter
import com.talvitro.yg.http.CommonSubscriber
import com.talvitro.yg.model.DataResposible
import com.talvitro.yg.model.requestbody.ShopIdOnlyRequest
import com.talvitro.yg.model.response.ShopMessageListResponse
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil

class EasyBuyMessageActivity : BaseActivity() {
    /**
     * Assigned once in initView, and both the RecyclerView and the network callback use this same
     * instance.
     */
    private lateinit var mAdapter: EasyBuyMessageListAdapter
    private lateinit var messageRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_easy_buy_message)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        initView()
        initData()
        initEvent()
    }

    private fun initView() {
        findViewById<TextView>(R.id.base_title_tv).text = "我的消息"
        messageRv = findViewById(R.id.message_rv)
        messageRv.layoutManager = LinearLayoutManager(this)
        mAdapter = EasyBuyMessageListAdapter(R.layout.easy_buy_message_list_item_layout)
        messageRv.adapter = mAdapter
    }

    private fun initData() {
        // The request carries only the shop id read from the SPUtils default store, so the server
        // decides which messages belong to this shop.
        DataResposible.getInstance().getShopMessage(ShopIdOnlyRequest(SPUtils.getInstance().getInt("shopid")))
            .subscribe(object : CommonSubscriber<ShopMessageListResponse>(this, true) {
                override fun success(t: ShopMessageListResponse?) {
                    val msgList = t?.shopMessage
                    // A null response or an empty list skips setNewData, so the adapter keeps what
                    // it already holds, which on first load is nothing.
                    if (msgList != null && msgList.isNotEmpty()) {
                        mAdapter.setNewData(msgList)
                    }
                }

                // A failed request changes nothing on screen; the list stays as it was.
                override fun failed(message: String?) {
                }
            })
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }


}
