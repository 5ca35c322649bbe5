/*
 * Connects the profile-editing screen's layout to EditInfoActivity. Each view is looked up by id
 * under a root view, cast to its expected type and stored in the activity's matching field. The
 * clickable ones also get a debouncing listener that forwards to the single
 * target.onViewClicked(View) handler, which must tell them apart by the View it receives. The
 * private View fields keep each clickable view so unbind() can later detach its listener.
 * Construct once after the layout is set, and call unbind() once when the screen is torn down,
 * because a second call throws.
 */
package com.zaldatra.flove.hugo.ui.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.XCFlowLayout;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind() sets it to null, which is how a repeated unbind() is
   * detected.
   */
  private EditInfoActivity target;

  /**
   * Holds the btn_back view so unbind() can remove its click listener. Each View field below pairs
   * the same way with the view assigned to it in the constructor.
   */
  private View view2131296440;

  private View view2131296978;

  private View view2131296480;

  private View view2131296835;

  private View view2131296833;

  private View view2131297232;

  private View view2131296829;

  private View view2131296396;

  private View view2131296398;

  private View view2131296837;

  /**
   * This field and the eight after it hold iv_birthday_prompt and then the ll_height through
   * ll_annual_income rows, in the order the constructor binds them.
   */
  private View view2131296632;

  private View view2131296633;

  private View view2131296634;

  private View view2131296635;

  private View view2131296636;

  private View view2131296637;

  private View view2131296638;

  private View view2131296639;

  private View view2131296640;

  /**
   * These last three hold tv_add_hobby, tv_edit_declaration and tv_edit_standard, in that binding
   * order.
   */
  private View view2131296417;

  private View view2131296410;

  private View view2131296418;

  /**
   * Binds against the window's decor view, so any view in the activity's content tree can be
   * found. The content view must already be set, or the required lookups throw.
   */
  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields from views under source. Source can be any root that contains every
   * listed id, so the lookups can be scoped to a subtree.
   */
  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    // Kept so unbind() can null the same fields later. The listeners capture the final parameter,
    // not this field, so clearing it does not stop them from reaching the activity.
    this.target = target;

    // Reused for every clickable lookup: it carries the found view and is copied into the matching
    // View field before the next lookup overwrites it.
    View view;
    // findRequiredView throws with this description if btn_back is absent under source. A layout
    // missing any of these ids therefore fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, and the description names the field
    // so the error points at it.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296440 = view;
    // The debouncing listener drops further clicks until its re-enable step runs on the main
    // thread. This keeps a rapid double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one handler with the clicked view as argument.
        // Adding a clickable id here means the handler must also branch on it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.rl_female_photo = Utils.findRequiredViewAsType(source, R.id.rl_female_photo, "field 'rl_female_photo'", RecyclerView.class);
    // add_photo is clickable, so it takes the two-step path: find, cast, remember in a View field,
    // then attach the listener.
    view = Utils.findRequiredView(source, R.id.add_photo, "field 'add_photo' and method 'onViewClicked'");
    target.add_photo = Utils.castView(view, R.id.add_photo, "field 'add_photo'", TextView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onViewClicked'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_sex2 = Utils.findRequiredViewAsType(source, R.id.tv_sex2, "field 'tv_sex2'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    // The layout element must be a RoundedImageView or a subclass of it; a plain ImageView there
    // would fail the cast.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pot03 = Utils.findRequiredViewAsType(source, R.id.iv_pot03, "field 'iv_pot03'", ImageView.class);
    target.tv_avatar_tips = Utils.findRequiredViewAsType(source, R.id.tv_avatar_tips, "field 'tv_avatar_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tv_authentication' and method 'onViewClicked'");
    target.tv_authentication = Utils.castView(view, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_person, "field 'tv_real_person' and method 'onViewClicked'");
    target.tv_real_person = Utils.castView(view, R.id.tv_real_person, "field 'tv_real_person'", TextView.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tv_education' and method 'onViewClicked'");
    target.tv_education = Utils.castView(view, R.id.tv_education, "field 'tv_education'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sex_prompt, "field 'iv_sex_prompt' and method 'onViewClicked'");
    target.iv_sex_prompt = Utils.castView(view, R.id.iv_sex_prompt, "field 'iv_sex_prompt'", ImageView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole cl_birthday container is clickable, and so is iv_birthday_prompt below. Both reach
    // onViewClicked, with different views as argument, while tv_birthday only displays.
    view = Utils.findRequiredView(source, R.id.cl_birthday, "field 'cl_birthday' and method 'onViewClicked'");
    target.cl_birthday = Utils.castView(view, R.id.cl_birthday, "field 'cl_birthday'", ConstraintLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_birthday_prompt, "field 'iv_birthday_prompt' and method 'onViewClicked'");
    target.iv_birthday_prompt = Utils.castView(view, R.id.iv_birthday_prompt, "field 'iv_birthday_prompt'", ImageView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    // From here each ll_ row is bound as a clickable LinearLayout followed by its display-only
    // TextView. The row view, not the TextView, carries the listener, so taps are identified by
    // the row.
    view = Utils.findRequiredView(source, R.id.ll_height, "field 'll_height' and method 'onViewClicked'");
    target.ll_height = Utils.castView(view, R.id.ll_height, "field 'll_height'", LinearLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_height2 = Utils.findRequiredViewAsType(source, R.id.tv_height2, "field 'tv_height2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_body_weight, "field 'll_body_weight' and method 'onViewClicked'");
    target.ll_body_weight = Utils.castView(view, R.id.ll_body_weight, "field 'll_body_weight'", LinearLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_body_weight = Utils.findRequiredViewAsType(source, R.id.tv_body_weight, "field 'tv_body_weight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marital_status, "field 'll_marital_status' and method 'onViewClicked'");
    target.ll_marital_status = Utils.castView(view, R.id.ll_marital_status, "field 'll_marital_status'", LinearLayout.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_marital_status = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tv_marital_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_from, "field 'll_from' and method 'onViewClicked'");
    target.ll_from = Utils.castView(view, R.id.ll_from, "field 'll_from'", LinearLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_faith, "field 'll_faith' and method 'onViewClicked'");
    target.ll_faith = Utils.castView(view, R.id.ll_faith, "field 'll_faith'", LinearLayout.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_faith = Utils.findRequiredViewAsType(source, R.id.tv_faith, "field 'tv_faith'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_habitual_residence, "field 'll_habitual_residence' and method 'onViewClicked'");
    target.ll_habitual_residence = Utils.castView(view, R.id.ll_habitual_residence, "field 'll_habitual_residence'", LinearLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_habitual_residence = Utils.findRequiredViewAsType(source, R.id.tv_habitual_residence, "field 'tv_habitual_residence'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_profession, "field 'll_profession' and method 'onViewClicked'");
    target.ll_profession = Utils.castView(view, R.id.ll_profession, "field 'll_profession'", LinearLayout.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_annual_income, "field 'll_annual_income' and method 'onViewClicked'");
    target.ll_annual_income = Utils.castView(view, R.id.ll_annual_income, "field 'll_annual_income'", LinearLayout.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_annual_income = Utils.findRequiredViewAsType(source, R.id.tv_annual_income, "field 'tv_annual_income'", TextView.class);
    // The hobby, declaration and standard sections bind their container, their hide text and, for
    // hobby, the XCFlowLayout without any listener. Their clickable entries are the separate
    // TextViews bound after them.
    target.cl_hobby = Utils.findRequiredViewAsType(source, R.id.cl_hobby, "field 'cl_hobby'", ConstraintLayout.class);
    target.tv_hide_hobby = Utils.findRequiredViewAsType(source, R.id.tv_hide_hobby, "field 'tv_hide_hobby'", TextView.class);
    target.flowlayout_hobby = Utils.findRequiredViewAsType(source, R.id.flowlayout_hobby, "field 'flowlayout_hobby'", XCFlowLayout.class);
    target.cl_declaration = Utils.findRequiredViewAsType(source, R.id.cl_declaration, "field 'cl_declaration'", ConstraintLayout.class);
    target.tv_hide_declaration = Utils.findRequiredViewAsType(source, R.id.tv_hide_declaration, "field 'tv_hide_declaration'", TextView.class);
    target.cl_standard = Utils.findRequiredViewAsType(source, R.id.cl_standard, "field 'cl_standard'", ConstraintLayout.class);
    target.tv_hide_standard = Utils.findRequiredViewAsType(source, R.id.tv_hide_standard, "field 'tv_hide_standard'", TextView.class);
    // tv_add_hobby, tv_edit_declaration and tv_edit_standard are the remaining clickable views,
    // and they share the same handler as all the others.
    view = Utils.findRequiredView(source, R.id.tv_add_hobby, "field 'tv_add_hobby' and method 'onViewClicked'");
    target.tv_add_hobby = Utils.castView(view, R.id.tv_add_hobby, "field 'tv_add_hobby'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_declaration, "field 'tv_edit_declaration' and method 'onViewClicked'");
    target.tv_edit_declaration = Utils.castView(view, R.id.tv_edit_declaration, "field 'tv_edit_declaration'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_standard, "field 'tv_edit_standard' and method 'onViewClicked'");
    target.tv_edit_standard = Utils.castView(view, R.id.tv_edit_standard, "field 'tv_edit_standard'", TextView.class);
    view2131296418 = view;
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
    EditInfoActivity target = this.target;
    // A null target means unbind() already ran. Throwing here reports the double call instead of
    // failing on the already nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is caught by the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree, so the activity
    // no longer keeps those views reachable.
    target.btnBack = null;
    target.tv_save = null;
    target.iv_sex = null;
    target.rl_female_photo = null;
    target.add_photo = null;
    target.tv_nick_name = null;
    target.iv_vip = null;
    target.iv_edit = null;
    target.tv_age = null;
    target.tv_sex2 = null;
    target.tv_height = null;
    target.iv_head = null;
    target.iv_pot03 = null;
    target.tv_avatar_tips = null;
    target.tv_authentication = null;
    target.tv_real_person = null;
    target.tv_education = null;
    target.iv_sex_prompt = null;
    target.cl_birthday = null;
    target.iv_birthday_prompt = null;
    target.tv_birthday = null;
    target.ll_height = null;
    target.tv_height2 = null;
    target.ll_body_weight = null;
    target.tv_body_weight = null;
    target.ll_marital_status = null;
    target.tv_marital_status = null;
    target.ll_from = null;
    target.tv_from = null;
    target.ll_faith = null;
    target.tv_faith = null;
    target.ll_habitual_residence = null;
    target.tv_habitual_residence = null;
    target.ll_profession = null;
    target.tv_profession = null;
    target.ll_annual_income = null;
    target.tv_annual_income = null;
    target.cl_hobby = null;
    target.tv_hide_hobby = null;
    target.flowlayout_hobby = null;
    target.cl_declaration = null;
    target.tv_hide_declaration = null;
    target.cl_standard = null;
    target.tv_hide_standard = null;
    target.tv_add_hobby = null;
    target.tv_edit_declaration = null;
    target.tv_edit_standard = null;

    // Each listener captured the activity, so removing it breaks the view-to-activity reference.
    // The View field is then nulled so this binding holds no views either.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    // Last clickable view. A newly bound clickable view needs a matching pair of lines here, or
    // its listener keeps the activity reachable after unbind().
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
