/*
 * Binds the back button, the collection RecyclerView and its surrounding LinearLayout from
 * MyCollectionShopActivity's layout into the activity's fields. unbind sets those fields back to
 * null and may be called only once.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MyCollectionShopActivity_ViewBinding implements Unbinder {
  private MyCollectionShopActivity target;

  @UiThread
  public MyCollectionShopActivity_ViewBinding(MyCollectionShopActivity target) {
    // With no explicit root, lookups search the activity's window from its decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionShopActivity_ViewBinding(MyCollectionShopActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.myCollectionRv = Utils.findRequiredViewAsType(source, R.id.my_collection_rv, "field 'myCollectionRv'", RecyclerView.class);
    target.myCollectLl = Utils.findRequiredViewAsType(source, R.id.my_collect_ll, "field 'myCollectLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionShopActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.myCollectionRv = null;
    target.myCollectLl = null;
  }
}
