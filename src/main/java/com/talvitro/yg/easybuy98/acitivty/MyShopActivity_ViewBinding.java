/*
 * Connects MyShopActivity to the views of its already inflated layout, using ButterKnife helpers.
 * The constructor looks up each required view under a root view and stores it in a field of the
 * activity. For eight of those views it also attaches a click listener that calls a matching
 * handler method on the activity. unbind reverses this: it nulls every field it filled and
 * detaches the eight listeners. unbind may run only once per binding.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.TextDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses null here to detect a second call.
   */
  private MyShopActivity target;

  /**
   * This and the seven fields below keep the views that received click listeners, so unbind can
   * detach those listeners again.
   */
  private View view2131296362;

  private View view2131296895;

  private View view2131296874;

  private View view2131296867;

  private View view2131296861;

  private View view2131296885;

  private View view2131296903;

  private View view2131296898;

  /**
   * Uses the window's decor view as the search root. The activity's content must therefore be set
   * before this runs, or the required-view lookups fail.
   */
  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    // Views with a click handler are first fetched as a plain View and then cast. The same
    // instance is then assigned to the activity field, kept for unbind and given the listener. The
    // quoted description only feeds the error message when the view is missing or of the wrong
    // type.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onBackIvClicked once. The same holds for the seven
    // listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target. The listener
        // therefore keeps the activity reachable until unbind removes it.
        target.onBackIvClicked();
      }
    });
    // Views without a click handler are fetched and type-checked in one step and are not kept in
    // this class.
    target.myShopCiv = Utils.findRequiredViewAsType(source, R.id.my_shop_civ, "field 'myShopCiv'", CircleImageView.class);
    target.myShopName = Utils.findRequiredViewAsType(source, R.id.my_shop_name, "field 'myShopName'", TextView.class);
    target.myShopGradeIv = Utils.findRequiredViewAsType(source, R.id.my_shop_grade_iv, "field 'myShopGradeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_shop_wallet_td, "field 'myShopWalletTd' and method 'onMyShopWalletTdClicked'");
    target.myShopWalletTd = Utils.castView(view, R.id.my_shop_wallet_td, "field 'myShopWalletTd'", TextDrawable.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopWalletTdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_order_td, "field 'myShopOrderTd' and method 'onMyShopOrderTdClicked'");
    target.myShopOrderTd = Utils.castView(view, R.id.my_shop_order_td, "field 'myShopOrderTd'", TextDrawable.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopOrderTdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_message_td, "field 'myShopMessageTd' and method 'onMyShopMessageTdClicked'");
    target.myShopMessageTd = Utils.castView(view, R.id.my_shop_message_td, "field 'myShopMessageTd'", TextDrawable.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopMessageTdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_certify_td, "field 'myShopCertifyTd' and method 'onMyShopCertifyTdClicked'");
    target.myShopCertifyTd = Utils.castView(view, R.id.my_shop_certify_td, "field 'myShopCertifyTd'", TextDrawable.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopCertifyTdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_activity_td, "field 'myShopActivityTd' and method 'onMyShopActivityTdClicked'");
    target.myShopActivityTd = Utils.castView(view, R.id.my_shop_activity_td, "field 'myShopActivityTd'", TextDrawable.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopActivityTdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_record_td, "field 'myShopRecordTd' and method 'onMyShopRecordTdClicked'");
    target.myShopRecordTd = Utils.castView(view, R.id.my_shop_record_td, "field 'myShopRecordTd'", TextDrawable.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopRecordTdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_server_td, "field 'myShopServerTd' and method 'onMyShopServerTdClicked'");
    target.myShopServerTd = Utils.castView(view, R.id.my_shop_server_td, "field 'myShopServerTd'", TextDrawable.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyShopServerTdClicked();
      }
    });
    // These last nine views get no listener from this binding, so unbind only has to null their
    // fields.
    target.myShopNameLl = Utils.findRequiredViewAsType(source, R.id.my_shop_name_ll, "field 'myShopNameLl'", LinearLayout.class);
    target.vipLevelIv = Utils.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
    target.myShopUploadTd = Utils.findRequiredViewAsType(source, R.id.my_shop_upload_td, "field 'myShopUploadTd'", TextDrawable.class);
    target.myShopRedPackageTd = Utils.findRequiredViewAsType(source, R.id.my_shop_red_package_td, "field 'myShopRedPackageTd'", TextDrawable.class);
    target.myShopTitleTv = Utils.findRequiredViewAsType(source, R.id.my_shop_title_tv, "field 'myShopTitleTv'", TextView.class);
    target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.message_count_tv, "field 'messageCountTv'", TextView.class);
    target.myShopSetSendAddressTd = Utils.findRequiredViewAsType(source, R.id.my_shop_set_send_address_td, "field 'myShopSetSendAddressTd'", TextDrawable.class);
    target.shareMyShopTv = Utils.findRequiredViewAsType(source, R.id.share_my_shop_tv, "field 'shareMyShopTv'", TextView.class);
    target.myShopShareQrTd = Utils.findRequiredViewAsType(source, R.id.my_shop_share_qr_td, "field 'myShopShareQrTd'", TextDrawable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy before clearing the field, so the nulling below still reaches the
    // activity.
    MyShopActivity target = this.target;
    // A second call, or a call on an already cleared binding, fails here instead of throwing a
    // NullPointerException partway through.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so even if a later step throws, a repeated call is still reported as already
    // cleared.
    this.target = null;

    // Dropping the activity's view references stops it from holding on to the view hierarchy after
    // unbinding.
    target.backIv = null;
    target.myShopCiv = null;
    target.myShopName = null;
    target.myShopGradeIv = null;
    target.myShopWalletTd = null;
    target.myShopOrderTd = null;
    target.myShopMessageTd = null;
    target.myShopCertifyTd = null;
    target.myShopActivityTd = null;
    target.myShopRecordTd = null;
    target.myShopServerTd = null;
    target.myShopNameLl = null;
    target.vipLevelIv = null;
    target.myShopUploadTd = null;
    target.myShopRedPackageTd = null;
    target.myShopTitleTv = null;
    target.messageCountTv = null;
    target.myShopSetSendAddressTd = null;
    target.shareMyShopTv = null;
    target.myShopShareQrTd = null;

    // Each anonymous listener captured the activity. Setting the listener to null breaks the link
    // from the view back to the activity, which nulling target alone would not do.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
