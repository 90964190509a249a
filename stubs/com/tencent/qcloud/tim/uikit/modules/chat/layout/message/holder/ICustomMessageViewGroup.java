// Stand-in for TUIKit's ICustomMessageViewGroup (TUIKit is not served by any registry): the bubble a custom
// message draw listener fills.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
