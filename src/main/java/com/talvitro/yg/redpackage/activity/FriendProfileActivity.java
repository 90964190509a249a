/*
 * Shows a friend's profile with an immersive status bar, filling the profile layout from the
 * serializable "content" intent extra and hiding the layout's chat button.
 */
package com.talvitro.yg.redpackage.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

public class FriendProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_friend_profile_activity);
        StatusBarUtil.setImmersiveStatusBar(this,true);

        FriendProfileLayout profileLayout = findViewById(R.id.friend_profile);
        profileLayout.initData(getIntent().getSerializableExtra("content"));
        TextView chatView = profileLayout.findViewById(R.id.btnChat);
        // GONE rather than INVISIBLE, so the hidden chat button also gives up its space in the
        // profile layout.
        chatView.setVisibility(View.GONE);
    }
}
