/*
 * A single edit screen serves one of four profile fields, chosen by the integer "type" extra: 0
 * nickname, 1 email, 2 QQ and 3 real name. The type sets the title, and the right-hand "完成" button
 * checks the text against that type's rule. When the text passes, setData is called with the value
 * in the matching slot and empty strings in the other three. setData sends one update request; on
 * success it may cache the nickname and closes the screen, and on failure it shows the returned
 * message.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.UpdateUserRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditMyActivity extends BaseActivity {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.etEdit)
    EditText etEdit;
    /**
     * Defaults to 0. A value outside 0–3 leaves the title unset and makes the finish button do
     * nothing, because no branch below matches.
     */
    int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allset);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        // A missing extra yields 0, so the screen opens in nickname mode.
        type=getIntent().getIntExtra("type",0);
        if (type == 0) {
            baseTitleTv.setText("设置昵称");
        }
        if (type == 1) {
            baseTitleTv.setText("设置邮箱");
        }
        if (type == 2) {
            baseTitleTv.setText("设置qq");
        }
        if (type == 3) {
            baseTitleTv.setText("设置真实姓名");
        }

        baseRightTv.setText("完成");
        baseRightTv.setVisibility(View.VISIBLE);
        // Each tap reads the current text again and runs only the branch for the fixed type. A
        // failed check shows a toast and sends nothing.
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type==0){
                    if (!TextUtils.isEmpty(etEdit.getText().toString())){
                        setData(etEdit.getText().toString(),"","","");

                    }else {
                        ToastUtils.showShort("昵称不能为空");
                    }
                }
                if (type==1){
                    if (!TextUtils.isEmpty(etEdit.getText().toString())){
                        // The text must be both non-empty and accepted by RegexUtils.isEmail
                        // before any request is made.
                        if (RegexUtils.isEmail(etEdit.getText().toString())){
                            setData("",etEdit.getText().toString(),"","");
                        }else {
                            ToastUtils.showShort("邮箱不合法");
                        }

                    }else {
                        ToastUtils.showShort("邮箱不能为空");
                    }
                }
                if (type==2){

                    if (!TextUtils.isEmpty(etEdit.getText().toString())){
                        String qq = etEdit.getText().toString();
                        // The pattern accepts only ASCII digits, at least six of them, with
                        // nothing else. For example, "12345" and "12345a" are rejected, and
                        // "123456" is sent.
                        Pattern pattern = Pattern.compile("^[0-9]{6,}$");// 正则表达式
                        Matcher matcher = pattern.matcher(qq); // 操作的字符串
                        boolean b = matcher.matches();
                        if (b){
                            setData("","",etEdit.getText().toString(),"");

                            return;
                        }else {
                            ToastUtils.showShort("QQ不合法");
                        }


                    }else {
                        ToastUtils.showShort("QQ不能为空");
                    }
                }
                if (type==3){
                    // Only an empty field is refused here. Whitespace-only text has non-zero
                    // length, so it passes and is sent as the real name.
                    if (TextUtils.isEmpty(etEdit.getText().toString())){
                        ToastUtils.showShort("真实姓名不能为空");
                        return;
                    }
                    setData("","","",etEdit.getText().toString());
                }
            }
        });

    }

    /**
     * Each argument carries one field, and callers fill exactly one of them. The constructor takes
     * the nickname first, the email fourth and the QQ fifth, with empty strings in its other three
     * slots. The real name goes through a separate setter.
     */
    private void setData(String name,String mail,String qq,String realName) {
        UpdateUserRequest updateUserRequest = new UpdateUserRequest(name, "", "", mail, qq, "");
        updateUserRequest.setRealname(realName);
        DataResposible.getInstance().updateUserData(updateUserRequest).subscribe(new CommonSubscriber<NoDataBean>(this,true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("添加成功");
                // only a nickname update changes the cached name
                if (!TextUtils.isEmpty(name)) {
                    SPUtils.getInstance().put("conname", name);
                }

                // The screen closes only after a successful reply, so the typed text stays
                // available for another try after a failure.
                finish();

            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Leaves without sending anything.
     */
    @OnClick(R.id.backIv)
    public void onBackIvClicked() {
        finish();
    }
}
