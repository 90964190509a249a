/*
 * Lets the user pick one shop from a paged list and claim it. initView reads the intent extras
 * (two content strings kept for the claim, and a flag turned into mark) and sets up the list with
 * its adapter. initData then fetches the first page filtered by mark. initEvent wires the claim
 * button, which finds the checked shop through adapter.sba, asks for confirmation, then calls
 * saveClaim to send it. initView must run first, because adapter, contentOne and contentTwo are
 * lateinit and the later steps read them.
 */
package com.talvitro.yg.easybuy98.acitivty

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.talvitro.yg.R
import com.talvitro.yg.base.BaseActivity
import com.talvitro.yg.easybuy98.adapter.PromoteShoperListAdapter
import com.talvitro.yg.http.CommonSubscriber
import com.talvitro.yg.model.DataResposible
import com.talvitro.yg.model.requestbody.GetClaimShopListRequest
import com.talvitro.yg.model.requestbody.SaveClaimShopRequest
import com.talvitro.yg.model.response.ClaimShopList
import com.talvitro.yg.model.response.NoDataBean
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil

import kotlinx.android.synthetic.main.activity_shoper_info.*

class ShoperInfoActivity : BaseActivity() {

    // Set in initView from the "contentOne" extra and read only in saveClaim, which sends it with
    // the claim.
    private lateinit var contentOne: String
    private lateinit var contentTwo: String
    // List filter passed to GetClaimShopListRequest: "1" for flag "straint", "2" for "team", "3"
    // for "else". It stays null when the flag is missing or has any other value.
    var mark:String? = null
    var pageCount: Int = 10
    // Page that initData requests; the success handler replaces the list when this is 1 and
    // otherwise appends or ends loading.
    var pageNumber: Int = 1
    private lateinit var adapter: PromoteShoperListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shoper_info)

        initView()
        initData()
        initEvent()
    }

    private fun initView() {
        // Both extras must be present, because a null from getStringExtra cannot be stored in
        // these non-null lateinit fields.
        contentOne = intent.getStringExtra("contentOne")
        contentTwo = intent.getStringExtra("contentTwo")
        StatusBarUtil.setImmersiveStatusBar(this, true)
        base_title_tv.text = "店铺信息"
        intent.getStringExtra("flag")?.let {
            when (it) {
                "straint" -> mark = "1"
                "team" -> mark = "2"
                "else" -> mark = "3"
            }
        }
        shop_list_rv.layoutManager = LinearLayoutManager(this)
        adapter = PromoteShoperListAdapter(R.layout.claim_shop_list_item_layout)
        shop_list_rv.adapter = adapter
        adapter.disableLoadMoreIfNotFullPage(shop_list_rv)
    }

    private fun initData() {
        var request = GetClaimShopListRequest(mark)
        request.pageCount = pageCount
        request.pageNumber = pageNumber

        DataResposible.getInstance().getClaimShopList(request)
                .subscribe(object : CommonSubscriber<ClaimShopList>(this, true) {
                    override fun failed(message: String?) {
                        showFailMsg(message)
                    }

                    override fun success(t: ClaimShopList?) {
                        // Page 1 replaces the adapter contents. A later page past the total ends
                        // loading: with totalPage 3 and pageNumber 4, loadMoreEnd is called.
                        // Otherwise its shops are appended.
                        if (pageNumber == 1) {
                            adapter.setNewData(t?.claimShopList)
                        } else {
                            if (pageNumber > t?.totalPage!!) {
                                adapter.loadMoreEnd()
                            } else {
                                adapter.addData(t!!.claimShopList)
                            }
                        }
                    }

                })
    }

    private fun initEvent() {
        claim_shop_tv.setOnClickListener {
            // Block repeated taps for one second
            claim_shop_tv.isClickable = false
            claim_shop_tv.postDelayed(Runnable { claim_shop_tv.isClickable = true }, 1000)
            // Each true entry in sba selects the shop at the same loop index in adapter.data. When
            // several entries are true the last one wins, and objid stays -1 when none is.
            var sba = adapter.sba
            var objid = -1;
            var data = adapter.data
            for (i in 0 until sba.size()) {
                if (sba.get(sba.keyAt(i))) {
                    var shopInfo = data.get(i)
                    objid = shopInfo.shopid
                }

            }
            // -1 means no shop is checked.
            if (objid != -1) {
                XPopup.Builder(this)
                        .asConfirm("提示", "确认领取该商铺吗") {
                            saveClaim(objid)
                        }
                        .show()
            } else {
                showFailMsg("请选择一个商铺")
            }

        }

        back_iv.setOnClickListener {
            finish()
        }
    }

    // Sends the chosen shop id with both content strings. On success it shows a message and closes
    // this screen; on failure it shows the server message and stays.
    internal fun saveClaim(objid: Int) {
        var request = SaveClaimShopRequest()
        request.objid = objid
        request.contentOne = contentOne
        request.contentTwo = contentTwo
        DataResposible.getInstance().saveClaimShopInfo(request)
                .subscribe(object : CommonSubscriber<NoDataBean>(this, true) {
                    override fun failed(message: String?) {
                        showFailMsg(message)
                    }

                    override fun success(t: NoDataBean?) {
                        showDefaultMsg("认领成功")
                        // The qualified this is needed because a plain this inside the anonymous
                        // subscriber refers to the subscriber.
                        this@ShoperInfoActivity.finish()
                    }
                })

    }
}
