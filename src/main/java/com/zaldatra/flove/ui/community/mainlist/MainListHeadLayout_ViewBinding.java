/*
 * Connects MainListHeadLayout to its views: the constructor finds each required child in the
 * source view, casts it to the field's type and assigns it, and hooks a debounced click on the
 * search field to onViewClicked. unbind reverses this once, nulling the fields and removing the
 * listener.
 */
package com.zaldatra.flove.ui.community.mainlist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class MainListHeadLayout_ViewBinding implements Unbinder {
  private MainListHeadLayout target;

  private View view7f09056a;

  @UiThread
  public MainListHeadLayout_ViewBinding(MainListHeadLayout target) {
    // A custom layout holds its own children, so the layout serves as both the target and the view
    // to search.
    this(target, target);
  }

  @UiThread
  public MainListHeadLayout_ViewBinding(final MainListHeadLayout target, View source) {
    this.target = target;

    View view;
    target.mNavLogoIv = Utils.findRequiredViewAsType(source, R.id.nav_logo_iv, "field 'mNavLogoIv'", ImageView.class);
    // The search field is looked up once and kept in view7f09056a so unbind can clear its listener
    // later.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit' and method 'onViewClicked'");
    target.mSearchEdit = Utils.castView(view, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    view7f09056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", FrameLayout.class);
    target.mGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'mGroupRecyclerview'", MRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListHeadLayout target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLogoIv = null;
    target.mSearchEdit = null;
    target.mSearchLayout = null;
    target.mGroupRecyclerview = null;

    view7f09056a.setOnClickListener(null);
    view7f09056a = null;
  }
}
