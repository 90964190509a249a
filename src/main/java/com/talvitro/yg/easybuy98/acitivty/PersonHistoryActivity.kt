/*
 * Lists the browsing records for the consumer id stored in SPUtils under "conid", and lets each
 * row be opened or deleted. onCreate first runs initView, which looks up the views and attaches a
 * PersonHistoryListAdapter. Then initData loads the list and initEvent wires the clicks. A row's
 * info area opens the shop detail screen for that record's toid. Its delete button sends the
 * record's browid and, on success, calls initData again, so the list is reloaded from the server
 * rather than edited locally.
 */
package com.talvitro.yg.easybuy98.acitivty

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvitro.yg.R
import com.talvitro.yg.base.BaseActivity
import com.talvitro.yg.easybuy98.adapter.PersonHistoryListAdapter
import com.talvitro.yg.http.CommonSubscriber
import com.talvitro.yg.model.DataResposible
import com.talvitro.yg.model.requestbody.DeleteConsumerBrowRecordRequest
import com.talvitro.yg.model.requestbody.ShowConsumerBrowRecordRequest
import com.talvitro.yg.model.response.NoDataBean
import com.talvitro.yg.model.response.ShowConsumerBrowRecordBean
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil

/**
* 浏览历史
*/
class PersonHistoryActivity:BaseActivity (){
    /**
     * Must run before initData and initEvent, because both read the lateinit adapter and views
     * assigned here.
     */
    private fun initView() {
        history_rv = findViewById(R.id.history_rv)as RecyclerView
        base_title_tv=findViewById(R.id.base_title_tv)as TextView
        back_iv=findViewById(R.id.back_iv)as ImageView
        base_title_tv.setText("浏览记录")
        history_rv.layoutManager = LinearLayoutManager(this)
        adapter = PersonHistoryListAdapter(R.layout.person_history_list_item_layout)
        history_rv.adapter = adapter
    }
    /**
     * Holds the rows on screen; each load replaces its whole list through setNewData.
     */
    private lateinit var adapter: PersonHistoryListAdapter
    private lateinit var history_rv: RecyclerView
    private lateinit var base_title_tv:TextView
    private lateinit var back_iv:ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_history)
        //沉浸状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true)
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        back_iv.setOnClickListener { finish() }
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                // The row's bean is read by position from the adapter data, which initData fills
                // with BrowListBean items; the clicked child view's id then picks the action.
                val bean = adapter?.data?.get(position) as ShowConsumerBrowRecordBean.BrowListBean
                when (view?.id) {
                    R.id.linInfo -> {
                        val intent = Intent(this@PersonHistoryActivity, EasyBuyShopDetailActivity::class.java)
                        // toid is what the shop detail screen receives under the "shopid" key.
                        intent.putExtra("shopid", bean.toid)
                        startActivity(intent)
                    }
                    R.id.btnDel->{
                        // Deletes only the one record identified by its browid.
                        DataResposible.getInstance().delConsumerBrowRecord(DeleteConsumerBrowRecordRequest(bean.browid))
                            .subscribe(object :CommonSubscriber<NoDataBean>(this@PersonHistoryActivity,true){
                                override fun success(dataBean: NoDataBean) {
                                    ToastUtils.showShort("删除成功")
                                    // Reloads with the same conid and mark rules, so the deleted
                                    // row drops out of the refreshed list.
                                    initData()
                                }
                                override fun failed(msg: String) {
                                  ToastUtils.showShort(msg)
                                }
                            })
                    }
                }
            }
        })
    }

    fun initData() {
        // The mark sent with the request defaults to 11 and becomes 14 only when the stored
        // "shopmark" is 1; for example, a shopmark of 0 keeps 11.
        val mark = 11
        val showRr = ShowConsumerBrowRecordRequest(SPUtils.getInstance().getInt("conid"), mark)
       if (SPUtils.getInstance().getInt("shopmark")==1)
           showRr.setMark(14)
        DataResposible.getInstance().showConsumerBrowRecord(showRr)
            .subscribe(object : CommonSubscriber<ShowConsumerBrowRecordBean>(this@PersonHistoryActivity, true) {
                override fun success(bean: ShowConsumerBrowRecordBean) {
                    // Replaces all earlier rows with the returned browList, so repeated loads
                    // never append duplicates.
                    adapter.setNewData(bean.browList)
                }

                override fun failed(msg: String) {
                    // A failed load leaves the previous rows on screen and only shows the message.
                    ToastUtils.showShort(msg)
                }
            })
    }
}
