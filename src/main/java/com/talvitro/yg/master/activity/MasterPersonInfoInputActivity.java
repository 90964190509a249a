/*
 * Single-field text editor reused for name, ID number, company name and certificate number; the
 * int extra INTPUT_KEY chooses the field and defaults to INPUT_NAME. That type picks the length
 * limit, hint, error text, validation pattern and result key through parallel switch methods. On
 * save, the text goes back through setResult with the type itself as the result code, which the
 * caller uses to tell which field returned. A counter label shows the current length against the
 * limit.
 */
package com.talvitro.yg.master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.util.AMUtils;

public class MasterPersonInfoInputActivity extends BaseActivity {

    /**
     * These values serve as both request and result codes; callers dispatch on the result code.
     */
    public static final int INPUT_NAME = 273;
    public static final int INPUT_IDCARD = 274;
    public static final int INPUT_COMPANY = 275;
    public static final int INPUT_COMCARD = 276;

    public static final String INPUT_KEY_NAME = "INPUT_KEY_NAME";
    public static final String INPUT_KEY_IDCARD = "INPUT_KEY_IDCARD";
    public static final String INPUT_KEY_COMPANY = "INPUT_KEY_COMPANY";
    public static final String INPUT_KEY_COMCARD = "INPUT_KEY_COMCARD";

    public static final String INTPUT_KEY = "inputType";
    public static final String INTPUT_CONTENT = "INTPUT_CONTENT";

    private Button mSaveButton;
    private EditText inputEditContent;
    private TextView tvMasterPersonInfoInputSign;
    /**
     * Stays 0 until onCreate reads the extra, and every switch below reads it.
     */
    private int inputType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_person_info_input);

        inputType = getIntent().getIntExtra(INTPUT_KEY, INPUT_NAME);

        String intputContent = getIntent().getStringExtra(INTPUT_CONTENT);

        initTitle("完善信息", true, false);


        tvMasterPersonInfoInputSign = (TextView) findViewById(R.id.tv_master_person_info_input_sign);

        mSaveButton = (Button) findViewById(R.id.btn_master_person_info_input_save);
        mSaveButton.setOnClickListener(view -> {

            // Runs only on a click after onCreate, by which time inputEditContent, assigned below,
            // is set.
            String content = inputEditContent.getText().toString();

            if (TextUtils.isEmpty(content)) {
                showToast(getInputEmptyPrompt());
            } else if (inputType == INPUT_IDCARD && !AMUtils.isCorrect(getPattern(), content)) {
                showToast(getInputErrorPrompt());
            } else {
                // The result code is the input type and the extra key comes from getInputKey, so a
                // name returns code 273 under INPUT_KEY_NAME.
                setResult(inputType, new Intent().putExtra(getInputKey(), content));
                finish();
            }
        });

        inputEditContent = (EditText) findViewById(R.id.et_master_person_info_input_content);
        inputEditContent.setHint(getInputEmptyPrompt());
        inputEditContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the length against the type's limit; five characters typed as a name read
                // "5/12".
                tvMasterPersonInfoInputSign.setText(inputEditContent.getText().length() + "/" + getInputLength());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The hard cap of 12 for names and 18 for every other type matches getInputLength.
        inputEditContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputType == INPUT_NAME ? 12 : 18)});
        tvMasterPersonInfoInputSign.setText("0/" + getInputLength());
        tvMasterPersonInfoInputSign.setHint("0/" + getInputLength());

        // Setting the text after the watcher is attached makes the counter show the prefilled
        // length; null content leaves the field empty.
        inputEditContent.setText(intputContent);
    }

    /**
     * Unknown types fall back to 12.
     */
    private int getInputLength() {
        int inputLength = 12;
        switch (inputType) {
            case INPUT_NAME:
                inputLength = 12;
                break;
            case INPUT_COMCARD:
                inputLength = 18;
                break;
            case INPUT_COMPANY:
                inputLength = 18;
                break;
            case INPUT_IDCARD:
                inputLength = 18;
                break;
        }
        return inputLength;
    }

    /**
     * Unknown types get an empty pattern.
     */
    private String getPattern() {
        String pattern = "";
        switch (inputType) {
            case INPUT_NAME:
                pattern = "^.{12,50}$";
                break;
            case INPUT_COMCARD:
                pattern = "^\\d{15}|^\\d{17}([0-9]|X|x)$";
                break;
            case INPUT_COMPANY:
                pattern = "^.{12,50}$";
                break;
            case INPUT_IDCARD:
                pattern = "^\\d{15}|^\\d{17}([0-9]|X|x)$";
                break;
        }
        return pattern;
    }

    /**
     * Unknown types get an empty key, so the caller would find no value under its expected key.
     */
    private String getInputKey() {
        String key = "";
        switch (inputType) {
            case INPUT_NAME:
                key = INPUT_KEY_NAME;
                break;
            case INPUT_COMCARD:
                key = INPUT_KEY_COMCARD;
                break;
            case INPUT_COMPANY:
                key = INPUT_KEY_COMPANY;
                break;
            case INPUT_IDCARD:
                key = INPUT_KEY_IDCARD;
                break;
        }
        return key;
    }

    private String getInputEmptyPrompt() {
        String desc = "";
        switch (inputType) {
            case INPUT_NAME:
                desc = "请输入姓名";
                break;
            case INPUT_COMCARD:
                desc = "请输入证件号码";
                break;
            case INPUT_COMPANY:
                desc = "请输入公司名称";
                break;
            case INPUT_IDCARD:
                desc = "请输入证件号码";
                break;
        }
        return desc;
    }

    private String getInputErrorPrompt() {
        String desc = "";
        switch (inputType) {
            case INPUT_NAME:
                desc = "姓名输入错误";
                break;
            case INPUT_COMCARD:
                desc = "证件号码输入错误";
                break;
            case INPUT_COMPANY:
                desc = "公司名称输入错误";
                break;
            case INPUT_IDCARD:
                desc = "证件号码输入错误";
                break;
        }
        return desc;
    }


    @Override
    public void onLeftClick() {
        finish();
    }
}
