/*
 * A click listener that holds seven values fixed when it is built. On each click it passes them
 * unchanged, followed by the clicked view, to the static
 * ShopGoodsFragment._lambda$showSpecDialog$1.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

public final /* synthetic */ class _$$Lambda$ShopGoodsFragment$hwIfQeGg4J32SB2g9wg_a76_mrA implements View.OnClickListener {
    private final /* synthetic */ ShopGoodsFragment f$0;
    private final /* synthetic */ TextView f$1;
    private final /* synthetic */ int f$2;
    private final /* synthetic */ int f$3;
    private final /* synthetic */ String f$4;
    private final /* synthetic */ int f$5;
    private final /* synthetic */ BottomSheetDialog f$6;

    /**
     * The arguments are stored in the same order in which onClick passes them on, so this order
     * must match the parameter list of _lambda$showSpecDialog$1.
     */
    public /* synthetic */ _$$Lambda$ShopGoodsFragment$hwIfQeGg4J32SB2g9wg_a76_mrA(ShopGoodsFragment shopGoodsFragment, TextView textView, int i, int i2, String str, int i3, BottomSheetDialog bottomSheetDialog) {
        this.f$0 = shopGoodsFragment;
        this.f$1 = textView;
        this.f$2 = i;
        this.f$3 = i2;
        this.f$4 = str;
        this.f$5 = i3;
        this.f$6 = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ShopGoodsFragment._lambda$showSpecDialog$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, view);
    }
}
