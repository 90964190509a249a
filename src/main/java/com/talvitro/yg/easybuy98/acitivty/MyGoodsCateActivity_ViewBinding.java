/*
 * Connects MyGoodsCateActivity's annotated fields to views in the layout and its click methods to
 * three of those views, and disconnects them in unbind. The constructor looks each id up under a
 * root view and throws if a view is missing or has the wrong type. It keeps the clickable views so
 * unbind can detach their listeners. unbind nulls the activity's view fields and may run only
 * once.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyGoodsCateActivity_ViewBinding implements Unbinder {
  private MyGoodsCateActivity target;

  private View myGoodsCateCreateTvView;

  private View backIvView;

  private View baseRightTvView;

  @UiThread
  public MyGoodsCateActivity_ViewBinding(MyGoodsCateActivity target) {
    // The window's decor view is used as the root, so an id anywhere in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoodsCateActivity_ViewBinding(final MyGoodsCateActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the view is missing or has
    // the wrong type.
    target.myGoodsCateEt = Utils.findRequiredViewAsType(source, R.id.my_goods_cate_et, "field 'myGoodsCateEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_goods_cate_create_tv, "field 'myGoodsCateCreateTv' and method 'onMyGoodsCateCreateTvClicked'");
    target.myGoodsCateCreateTv = Utils.castView(view, R.id.my_goods_cate_create_tv, "field 'myGoodsCateCreateTv'", TextView.class);
    myGoodsCateCreateTvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyGoodsCateCreateTvClicked();
      }
    });
    target.myGoodsCateRv = Utils.findRequiredViewAsType(source, R.id.my_goods_cate_rv, "field 'myGoodsCateRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onBaseRightTvClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    baseRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseRightTvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsCateActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGoodsCateEt = null;
    target.myGoodsCateCreateTv = null;
    target.myGoodsCateRv = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // refers to target.
    myGoodsCateCreateTvView.setOnClickListener(null);
    myGoodsCateCreateTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    baseRightTvView.setOnClickListener(null);
    baseRightTvView = null;
  }
}
