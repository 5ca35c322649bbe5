/*
 * Butter Knife binding for MyPositionActivity. The constructor looks up three required views by id
 * under a root view and assigns them to the activity's fields. By default that root is the
 * window's decor view. unbind sets those fields to null again, and it may only be called once.
 */
package com.zaldatra.flove.hugo.ui.dynamic.my_position;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.zaldatra.flove.R;

public class MyPositionActivity_ViewBinding implements Unbinder {
  private MyPositionActivity target;

  @UiThread
  public MyPositionActivity_ViewBinding(MyPositionActivity target) {
    // Uses the whole window as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPositionActivity_ViewBinding(MyPositionActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_back, "field 'backBtn'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_local, "field 'mapView'", MapView.class);
    target.rvPositon = Utils.findRequiredViewAsType(source, R.id.rv_positon, "field 'rvPositon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPositionActivity target = this.target;
    // A second call fails, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.mapView = null;
    target.rvPositon = null;
  }
}
