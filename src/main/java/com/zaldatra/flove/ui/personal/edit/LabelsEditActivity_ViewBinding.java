/*
 * Binds LabelsEditActivity's layout views to its fields and routes clicks on the back button and
 * the save text to onViewClicked. The two flow layouts, the delete checkbox and the section
 * containers get fields only, because the activity attaches their behavior itself. The clickable
 * views are also kept here, so unbind can remove their listeners after clearing the activity
 * fields. A second unbind throws.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.XCFlowLayout;

public class LabelsEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private LabelsEditActivity target;

  /**
   * Kept apart from target.backBtn so unbind can detach the listener after the activity's field is
   * nulled; searchTvView below does the same.
   */
  private View backBtnView;

  private View searchTvView;

  /**
   * Looks views up from the decor view, which requires the content view to be set before
   * construction.
   */
  @UiThread
  public LabelsEditActivity_ViewBinding(LabelsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelsEditActivity_ViewBinding(final LabelsEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout; the string only names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debouncing means a quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // The save tap is debounced as well, so a double tap starts one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The custom type XCFlowLayout is checked by the cast, so the layout must declare that view
    // class for these ids.
    target.systemFlow = Utils.findRequiredViewAsType(source, R.id.system_flow, "field 'systemFlow'", XCFlowLayout.class);
    target.systemLayout = Utils.findRequiredViewAsType(source, R.id.system_layout, "field 'systemLayout'", LinearLayout.class);
    // The delete checkbox gets no click binding here; the activity sets a checked-change listener
    // on it in initData.
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", CheckBox.class);
    target.customFlow = Utils.findRequiredViewAsType(source, R.id.custom_flow, "field 'customFlow'", XCFlowLayout.class);
    target.customLayout = Utils.findRequiredViewAsType(source, R.id.custom_layout, "field 'customLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before clearing, so a repeated unbind fails at the check above.
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.searchTv = null;
    target.systemFlow = null;
    target.systemLayout = null;
    target.deleteBtn = null;
    target.customFlow = null;
    target.customLayout = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
