/*
 * Reacts to a module chosen from the main screen's search popup by recording the choice on
 * MainActivity and, if the search box holds text, running that search in the matching module
 * screen. An empty box only shows a toast. When the stored conid is 0, the user is sent to
 * LoginActivity instead, without saving history or searching.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity;
import com.talvitro.yg.newui.activity.JobWantedActivity;
import com.talvitro.yg.newui.activity.RecurimentWantedActivity;
import com.talvitro.yg.newui.activity.TheVideoActivity;

class MainModuleSearchListener implements OnSelectListener {
    final MainActivity activity;

    MainModuleSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        // The popup's positions start at 0 while chooseMoudle starts at 1, so position 0 maps to
        // case 1 below and position 4 maps to case 5.
        activity.chooseMoudle = position + 1;
        activity.mainSelectMouleTv.setText(text);

        // Trimmed, so input made only of spaces counts as empty and takes the toast branch.
        String searchStr = activity.moudleSearchEt.getText().toString().trim();

        if (!TextUtils.isEmpty(searchStr)) {
            // The keyboard is hidden before either the login screen or a search screen is opened.
            KeyboardUtils.hideSoftInput(activity);

            if (SPUtils.getInstance().getInt("conid") == 0) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            } else {
                // Search history is saved only on this logged-in path, and before the target
                // screen is started.
                Intent intent = null;
                //保存搜索历史
                activity.saveSearchHistory(searchStr,23);
                switch (activity.chooseMoudle){
                    case 1://找工作
                        intent = new Intent(activity, JobWantedActivity.class);
                        intent.putExtra("searchStr",searchStr);
                        break;
                    case 2://招聘
                        intent = new Intent(activity, RecurimentWantedActivity.class);
                        intent.putExtra("searchStr",searchStr);
                        break;
                    case 3:
                        intent = new Intent(activity, MoudleEasyBuyActivity.class);
                        intent.putExtra("searchStr",searchStr);
                        break;
                    // Cases 3 and 4 open the same MoudleEasyBuyActivity; case 4 differs only by
                    // also passing skiptoWitch = 3 alongside the search text.
                    case 4:
                        intent = new Intent(activity, MoudleEasyBuyActivity.class);
                        intent.putExtra("skiptoWitch",3);
                        intent.putExtra("searchStr",searchStr);
                        break;
                    case 5://视频
                        intent = new Intent(activity, TheVideoActivity.class);
                        intent.putExtra("searchStr",searchStr);
                        break;
                }
                activity.startActivity(intent);
            }
        }else{
            ToastUtils.showShort("搜索内容不能为空");
        }
    }
}
