package com.talvitro.yg.util;

import android.content.Context;
import android.view.View;

import com.talvitro.yg.R;

/**
 * OrderCancelDialog without the reason choice: the same dialog and buttons, with the reason group
 * hidden and only the position passed back on confirm.
 */
public class MasterOrderYesNoDialog {

    private MasterOrderYesNoDialog() {
    }

    public static OrderCancelDialog show(Context context, String content, int position, OnClickRateDialog listener) {
        OrderCancelDialog dialog = new OrderCancelDialog(context, content, position, (p, reasonState) -> {
            if (listener != null) {
                listener.onClickRight(p);
            }
        });
        View reasons = dialog.findViewById(R.id.rg);
        if (reasons != null) {
            reasons.setVisibility(View.GONE);
        }
        return dialog.showAndReturn();
    }

    public interface OnClickRateDialog {
        /**
         * position is returned exactly as it was passed to show.
         */
        void onClickRight(int position);
    }
}
