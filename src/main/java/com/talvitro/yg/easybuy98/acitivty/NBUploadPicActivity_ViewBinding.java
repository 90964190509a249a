/*
 * Connects NBUploadPicActivity's annotated fields and click methods to the views of its layout,
 * and undoes that link in unbind. The constructor looks up each view by id and writes it into the
 * activity. It wires the back and confirm views to onBackIvClicked and onConfirmAllTvClicked.
 * Those two click views are also kept here so unbind can detach their listeners.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class NBUploadPicActivity_ViewBinding implements Unbinder {
  private NBUploadPicActivity target;

  /**
   * Back icon view, held only so unbind can remove its click listener.
   */
  private View view2131296362;

  /**
   * Confirm view, held for the same reason.
   */
  private View view2131296523;

  @UiThread
  public NBUploadPicActivity_ViewBinding(NBUploadPicActivity target) {
    // This form searches the whole window through its decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBUploadPicActivity_ViewBinding(final NBUploadPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is absent from the layout.
    // castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap calls onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_all_tv, "field 'confirmAllTv' and method 'onConfirmAllTvClicked'");
    target.confirmAllTv = Utils.castView(view, R.id.confirm_all_tv, "field 'confirmAllTv'", TextView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmAllTvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NBUploadPicActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.imageRv = null;
    target.confirmAllTv = null;

    // Detaching the listeners stops these views from calling back into the activity after unbind.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
