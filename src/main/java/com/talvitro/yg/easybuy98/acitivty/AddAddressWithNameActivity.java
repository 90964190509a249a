/*
 * Lets the user enter a recipient name and phone for an address, then either create a new address
 * or change an existing one. The "isAdd" intent extra picks the mode: 1 means add, and any other
 * value, including the default -1 when the extra is missing, means edit. initView reads the
 * starting address fields from the launching intent. The address row opens a picker whose result
 * replaces title, coordinate and detail address in onActivityResult. The save button validates the
 * form, sends one of two requests, and on success returns RESULT_OK and finishes.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ChangeAddressRequest;
import com.talvitro.yg.model.requestbody.SaveAddressWithNameRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.AddAddressActivity;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class AddAddressWithNameActivity extends BaseActivity {
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.receive_name_et)
    EditText receiveNameEt;
    @BindView(R.id.receive_phone_et)
    EditText receivePhoneEt;
    @BindView(R.id.receive_address_tv)
    TextView receiveAddressTv;
    @BindView(R.id.base_back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    /**
     * Mode flag read once in initView; onReceiveAddressTvClicked and onViewClicked both branch on
     * whether it equals 1.
     */
    private int isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_with_name);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
    }

    /**
     * Address state shared by initView, onActivityResult and onViewClicked; title and address are
     * concatenated for display, and an empty coordinate blocks saving.
     */
    private  String title;
    private String coordinate;
    private String address;
    /**
     * Defaults to 0 when the extra is absent; only the edit request sends it.
     */
    private int addressid;
    private String receivename;
    private String receivephone;
    private void initView() {
        isAdd = getIntent().getIntExtra("isAdd",-1);
        coordinate = getIntent().getStringExtra("coordinate");
        address = getIntent().getStringExtra("address");
        addressid= getIntent().getIntExtra("addressid",0);
        receivename= getIntent().getStringExtra("receivename");
        receivephone= getIntent().getStringExtra("receivephone");
        title = getIntent().getStringExtra("title");
        // Add mode leaves the form blank; edit mode pre-fills name, phone and the joined address
        // text, e.g. title "A" plus address "B" shows "AB".
        if(isAdd== 1)
            baseTitleTv.setText("添加地址");
        else {
            baseTitleTv.setText("修改地址");
            receiveNameEt.setText(receivename);
            receivePhoneEt.setText(receivephone);
            receiveAddressTv.setText(title + address);
        }

        // The right-hand header text is made visible as the save action, whose clicks go to
        // onViewClicked.
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("保存");

    }

    private void initData() {

    }

    @OnClick(R.id.base_back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.receive_address_tv)
    public void onReceiveAddressTvClicked() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // Tells the picker it was opened from this named-address form; edit mode adds an extra
        // flag, and the current coordinate is passed along in both modes.
        intent.putExtra("withname",1);
        if(isAdd !=1 ) {
            intent.putExtra("isEdit", 1);
        }
        intent.putExtra("coordinate", coordinate);
        // Request code 100 must match the check in onActivityResult, or the picked address is
        // ignored.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return replaces the address; a cancelled picker keeps the previous
        // title, coordinate and address.
        if(requestCode == 100 && resultCode == RESULT_OK){
            if(data == null) return;
            title = data.getStringExtra("address");
            coordinate = data.getStringExtra("cooridate");
            address = data.getStringExtra("detailAddress");
            receiveAddressTv.setText(title + address);
        }
    }

    @OnClick(R.id.base_right_tv)
    public void onViewClicked() {
        // Checks run in order: address, then name, then phone. The first failure shows a message
        // and returns before any network call. Name and phone are trimmed, so whitespace-only
        // input counts as empty.
        SaveAddressWithNameRequest request = new SaveAddressWithNameRequest();
        if(TextUtils.isEmpty(coordinate)){
            showFailMsg("地址不能为空");
            return;
        }
        request.setTitle(title);
        request.setCoordinate(coordinate);
        request.setAddress(address);
        String name = receiveNameEt.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            showFailMsg("姓名不能为空");
            return;
        }
        request.setReceivename(name);
        String phone = receivePhoneEt.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            showFailMsg("电话不能为空");
            return;
        }
        request.setReceivephone(phone);
        // Add mode sends the filled SaveAddressWithNameRequest; edit mode builds a
        // ChangeAddressRequest from the same validated values plus addressid.
        if(isAdd == 1) {
            DataResposible.getInstance().saveConsumerAddress(request)
                    .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                        @Override
                        protected void success(NoDataBean noDataBean) {
                            showDefaultMsg("保存成功");
                            // RESULT_OK is set before finish so the launching screen can tell a
                            // save happened.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        protected void failed(String msg) {
                            // A fixed message is shown; the failure text passed in is not
                            // displayed.
                            showFailMsg("保存失败");
                        }
                    });
        }else{
            ChangeAddressRequest request1 = new ChangeAddressRequest(addressid,address,title,coordinate);
            request1.setReceivename(name);
            request1.setReceivephone(phone);
            DataResposible.getInstance().changeAddress(request1)
                    .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                @Override
                protected void success(NoDataBean datas) {
                    showDefaultMsg("修改成功");
                    setResult(RESULT_OK);
                    finish();

                }

                @Override
                protected void failed(String message) {
                    showFailMsg("修改失败");
                }
            });
        }
    }
}
