/*
 * Lets a shop owner complete their shop details and submit them in one request. A single
 * UpdateShopInfoRequest is filled in stages. initData puts in the shop id from "shopid", and
 * checkInput copies the typed values in when confirm is pressed. The confirm handler then sends
 * the request through changeOldShopInfo. On success a toast is shown and the screen closes. On
 * failure the server message is shown and the screen stays open, so the same request object is
 * filled again and resent on the next press.
 */
package com.talvitro.yg.easybuy98.acitivty

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.talvitro.yg.R
import com.talvitro.yg.base.BaseActivity
import com.talvitro.yg.http.CommonSubscriber
import com.talvitro.yg.model.DataResposible
import com.talvitro.yg.model.requestbody.UpdateShopInfoRequest
import com.talvitro.yg.model.response.NoDataBean
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil

class GuideShopCertificationActivity : BaseActivity() {

    private lateinit var backIv: ImageView
    private lateinit var baseTitle: TextView
    private lateinit var etShopName:EditText
     private lateinit var etSendRadius:EditText
    private lateinit var  etSendCost:EditText
    private lateinit var etminus:EditText
    private lateinit var etFull:EditText
    private lateinit var confirmBt: Button
    /**
     * One instance lives for the whole activity. The shop id set in initData stays in it across
     * every confirm press, and each press overwrites only the fields that checkInput sets.
     */
    var request = UpdateShopInfoRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_shop_certification_layout)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        initView()
        initData()
        initEvent()
    }

    private fun initView() {
        backIv = findViewById(R.id.back_iv)
        baseTitle = findViewById(R.id.base_title_tv)
        confirmBt = findViewById(R.id.confirm_bt)
        etSendCost=findViewById(R.id.etSendCost)
        etFull=findViewById(R.id.etfull)
        etSendRadius=findViewById(R.id.etSendRadius)
        etShopName=findViewById(R.id.etShopName)
        etminus=findViewById(R.id.etminus)
        baseTitle.text = "完善店铺信息"
    }

    private fun initData() {
        // This runs once in onCreate, before any click is possible, so every submitted request
        // already carries the shop id.
        request.setShopid(SPUtils.getInstance().getInt("shopid"))
    }

    private fun initEvent() {
        backIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
               finish()
            }
        })
        confirmBt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // checkInput both validates and writes the user's values into request. When it
                // returns false, nothing is sent and request keeps whatever it held before.
                if (!checkInput()) {
                    return
                }
                DataResposible.getInstance().changeOldShopInfo(request)
                    .subscribe(object : CommonSubscriber<NoDataBean>(this@GuideShopCertificationActivity, true) {
                        override fun success(t: NoDataBean?) {
                            showDefaultMsg("完善成功")
                            // The screen closes only after the server reports success. A failed
                            // submit leaves the inputs in place for another try.
                            finish()

                        }

                        override fun failed(message: String?) {
                            showFailMsg(message)
                        }
                    })
            }
        })
    }

    // Fills the request from the inputs; returns false when a required field is empty
    private fun checkInput(): Boolean {
        var authname = etShopName.text.toString()
        var delivery = etSendCost.text.toString()
        etFull.text.toString()
        etminus.text.toString()
        var deliveryradius = etSendRadius.text.toString()

        // Only the shop name and the delivery radius are required. The delivery cost may be empty
        // and is then sent as an empty string.
        if (TextUtils.isEmpty(authname)) {
            ToastUtils.showShort("商家姓名不能为空")
            return false
        }
        if (TextUtils.isEmpty(deliveryradius)) {
            ToastUtils.showShort("配送范围不能为空")
            return false
        }

        // The setters run only after both checks pass, so a rejected submit never leaves the
        // request half updated.
        request.setAuthname(authname)
        request.setDelivery(delivery)
        request.setDeliveryradius(deliveryradius)
        // The full-reduce field is set to an empty string on every submit, whatever the user
        // typed.
        request.setFullreduce("")
        return true
    }

}
