/*
 * Shows the consumer's order messages through two chained requests on the same layout and title as
 * the shop message screen. initData opens a wait dialog and asks HttpAction for the read status of
 * the user stored under "conid". If that reply passes its check, the messageType of the reply's
 * first entry goes to getMessgaeList. That method queries DataResposible and fills the adapter.
 * The two calls use different HTTP helpers: BaseObserver with MyCallBack for the first,
 * CommonSubscriber for the second.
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
import com.talvitro.yg.easybuy98.adapter.EasyBuyPersonMsgListAdapter
import com.talvitro.yg.http.CommonSubscriber
import com.talvitro.yg.http98.BaseObserver
import com.talvitro.yg.http98.HttpAction
import com.talvitro.yg.http98.MyCallBack
import com.talvitro.yg.http98.WaitUI
import com.talvitro.yg.model.DataResposible
import com.talvitro.yg.model.requestbody.EasyBuyMessageRequest
import com.talvitro.yg.model.requestbody.GetUserMessageReadStatusRequest
import com.talvitro.yg.model.response.EasyBuyPersonMessageResponse
import com.talvitro.yg.model.response.GetUserMessageReadStatusResponse
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil

class EasyBuyPersonMessageActivity : BaseActivity() {
    /**
     * Set in initView before any request starts, so both callbacks can write into it.
     */
    private lateinit var mAdapter: EasyBuyPersonMsgListAdapter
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
        mAdapter = EasyBuyPersonMsgListAdapter(R.layout.easy_buy_message_list_item_layout)
        messageRv.adapter = mAdapter
    }

    private fun initData() {
        // The dialog opened here is closed only in onNext, so it belongs to the read-status
        // request alone.
        WaitUI.Show(this@EasyBuyPersonMessageActivity)
        // The int id is turned into a String, because the request object takes the id as text.
        HttpAction.getInstance().getUserMessageReadStatus(
            GetUserMessageReadStatusRequest(
                SPUtils.getInstance().getInt("conid").toString()+""
            )
        ).subscribe(
            BaseObserver(
                this@EasyBuyPersonMessageActivity,
                object : MyCallBack<GetUserMessageReadStatusResponse> {
                    override fun onNext(response: GetUserMessageReadStatusResponse) {
                        // The dialog is cancelled before the code check, so it closes even when
                        // the check fails and no list request follows.
                        WaitUI.Cancel()
                        // Only a 200 code with at least one entry starts the second request.
                        // Otherwise the list stays empty.
                        if (response.getCode() == 200 && !response.getData().isNullOrEmpty()) {
                            // Only the first entry decides the type. For data [{messageType=2},
                            // {messageType=5}], the list is requested for type 2 and the 5 is
                            // never used.
                            var messageType = response.getData().get(0).messageType
                            getMessgaeList(messageType)
                        }
                    }
                })
        )

    }

    /**
     * Runs only from the read-status callback, with the type taken from that reply. It is never
     * called directly at startup.
     */
    private fun getMessgaeList(messageType: Int) {
        DataResposible.getInstance().getConsumerOrderMessage(EasyBuyMessageRequest(messageType))
            .subscribe(object : CommonSubscriber<EasyBuyPersonMessageResponse>(this, true) {
                override fun success(t: EasyBuyPersonMessageResponse?) {
                    val msgList = t?.consumerOrderMessage
                    // As on the shop screen, a null or empty list leaves the adapter unchanged
                    // instead of clearing it.
                    if (msgList != null && msgList.isNotEmpty()) {
                        mAdapter.setNewData(msgList)
                    }
                }

                // A failure here leaves the list empty, and no message is shown.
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
