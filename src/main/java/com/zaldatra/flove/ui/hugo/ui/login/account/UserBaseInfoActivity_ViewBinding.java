/*
 * Connects the user-info screen's views to fields of UserBaseInfoActivity and routes their clicks
 * and checked changes to its handlers. The two-argument constructor looks up each required view
 * under a root view, casts it to the field's type and assigns it to the activity. It keeps a
 * private reference to every view that gets a listener. Clicks on text fields, layouts, the back
 * button and the save button all go to one onViewClicked(View). The four radio buttons report to
 * onRadioCheck. unbind() must run at most once: it nulls the activity's fields, then detaches and
 * drops every listener it set.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;

public class UserBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind(), and null is how unbind() detects a
   * second call.
   */
  private UserBaseInfoActivity target;

  /**
   * Each view field like this one holds a view that received a listener, so unbind() can detach it
   * after the activity's fields are cleared. For views such as the back button, layouts and save
   * button, which have no activity field, this is the only reference kept.
   */
  private View view2131297775;

  private View view2131297776;

  private View view2131297761;

  private View view2131297756;

  private View view2131296432;

  private View view2131296764;

  private View view2131296860;

  private View view2131296862;

  private View view2131296858;

  private View view2131297759;

  private View view2131297777;

  private View view2131297762;

  private View view2131297757;

  private View view2131297764;

  @UiThread
  public UserBaseInfoActivity_ViewBinding(UserBaseInfoActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found;
    // the window must already hold the inflated layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBaseInfoActivity_ViewBinding(final UserBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is not under source or the view has
    // the wrong type; the quoted description is what that error names.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'title_tv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    // The lookup and the cast are done separately here because the same view both fills a field
    // and gets a click listener.
    view = Utils.findRequiredView(source, R.id.height_edit, "field 'heightEdit' and method 'onViewClicked'");
    target.heightEdit = Utils.castView(view, R.id.height_edit, "field 'heightEdit'", EditText.class);
    view2131297775 = view;
    // A debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not run the handler twice. Every click in this class goes to the same
    // onViewClicked(View), which must tell views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_edit, "field 'birthEdit' and method 'onViewClicked'");
    target.birthEdit = Utils.castView(view, R.id.birth_edit, "field 'birthEdit'", EditText.class);
    view2131297776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_edit, "field 'cityEdit' and method 'onViewClicked'");
    target.cityEdit = Utils.castView(view, R.id.city_edit, "field 'cityEdit'", EditText.class);
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyan_edit, "field 'xinyanEdit' and method 'onViewClicked'");
    target.xinyanEdit = Utils.castView(view, R.id.xinyan_edit, "field 'xinyanEdit'", EditText.class);
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.zitiTv = Utils.findRequiredViewAsType(source, R.id.zitiTv, "field 'zitiTv'", TextView.class);
    target.nickNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name_edit, "field 'nickNameEdit'", EditText.class);
    // The checked-change listener fires when the button is checked and also when it is unchecked,
    // so onRadioCheck receives p1 == false as well as true.
    view = Utils.findRequiredView(source, R.id.rb_Male, "field 'rb_Male' and method 'onRadioCheck'");
    target.rb_Male = Utils.castView(view, R.id.rb_Male, "field 'rb_Male'", AppCompatRadioButton.class);
    view2131296764 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_FeMale, "field 'rb_FeMale' and method 'onRadioCheck'");
    target.rb_FeMale = Utils.castView(view, R.id.rb_FeMale, "field 'rb_FeMale'", AppCompatRadioButton.class);
    view2131296860 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dansheng_yes, "field 'rb_dansheng_yes' and method 'onRadioCheck'");
    target.rb_dansheng_yes = Utils.castView(view, R.id.rb_dansheng_yes, "field 'rb_dansheng_yes'", AppCompatRadioButton.class);
    view2131296862 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dansheng_no, "field 'rb_dansheng_no' and method 'onRadioCheck'");
    target.rb_dansheng_no = Utils.castView(view, R.id.rb_dansheng_no, "field 'rb_dansheng_no'", AppCompatRadioButton.class);
    view2131296858 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // From here on, views get only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.back_batn, "method 'onViewClicked'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_personal, "method 'onViewClicked'");
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_layout, "method 'onViewClicked'");
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_layout, "method 'onViewClicked'");
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyan_layout, "method 'onViewClicked'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_userinfo_btn, "method 'onViewClicked'");
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBaseInfoActivity target = this.target;
    // A second unbind() throws instead of calling methods on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so a repeated call hits the check above even if clearing
    // the views below fails.
    this.target = null;

    // Nulling the activity's fields means it no longer holds these views after unbinding.
    target.title_tv = null;
    target.headIv = null;
    target.heightEdit = null;
    target.birthEdit = null;
    target.cityEdit = null;
    target.xinyanEdit = null;
    target.contentEdit = null;
    target.zitiTv = null;
    target.nickNameEdit = null;
    target.rb_Male = null;
    target.rb_FeMale = null;
    target.rb_dansheng_yes = null;
    target.rb_dansheng_no = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    ((CompoundButton) view2131296764).setOnCheckedChangeListener(null);
    view2131296764 = null;
    ((CompoundButton) view2131296860).setOnCheckedChangeListener(null);
    view2131296860 = null;
    ((CompoundButton) view2131296862).setOnCheckedChangeListener(null);
    view2131296862 = null;
    ((CompoundButton) view2131296858).setOnCheckedChangeListener(null);
    view2131296858 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
  }
}
