/*
 * Wires the settings screen's views to fields of SettingsActivity in the ButterKnife Unbinder
 * style. The constructor looks up sixteen views by resource id, casts each one to its field type,
 * and sends clicks on eleven of them to the single method settingsActivity.onViewClicked. It keeps
 * those eleven clickable views in its own fields, so unbind can later detach their listeners and
 * clear every field it filled. Construct it only after the activity's layout is in place, and call
 * unbind once.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.HorizontalCommonMenu;

/**
 * Holds the bound activity until unbind; a null target means the bindings are already cleared.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;
    /**
     * This field and the ten after it each hold one view that got a click listener, so unbind can
     * remove that listener. Views bound without a listener are not kept here.
     */
    private View view7f090094;
    private View view7f090857;
    private View view7f09003d;
    private View view7f0904d9;
    private View view7f0901ea;
    private View view7f09066a;
    private View view7f0900a9;
    private View view7f0905a0;
    private View view7f090142;
    private View view7f09013b;
    private View view7f090669;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set or
     * the lookups fail.
     */
    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity settingsActivity) {
        this(settingsActivity, settingsActivity.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity settingsActivity, View view) {
        this.target = settingsActivity;
        // findRequiredView throws IllegalStateException when the id is absent; the description
        // string names the field and method so that error points at the broken binding.
        View findRequiredView = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        // castView also fails with an error if the found view is not an ImageView, so a layout
        // change of view type shows up here at bind time.
        settingsActivity.backBtn = Utils.castView(findRequiredView, R.id.back_btn, "field 'backBtn'", ImageView.class);
        this.view7f090094 = findRequiredView;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread resets
        // it, which keeps a quick double tap from running onViewClicked twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every clickable view on this screen calls the same method, so onViewClicked has
                // to tell the sources apart by the view's id.
                settingsActivity.onViewClicked(view2);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step; views bound this way
        // get no listener and are not stored in this class.
        settingsActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        settingsActivity.moreTv = Utils.findRequiredViewAsType(view, R.id.more_tv, "field 'moreTv'", ImageView.class);
        settingsActivity.titleLly = Utils.findRequiredViewAsType(view, R.id.title_lly, "field 'titleLly'", FrameLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.updata_fa, "field 'updata_fa' and method 'onViewClicked'");
        settingsActivity.updata_fa = Utils.castView(findRequiredView2, R.id.updata_fa, "field 'updata_fa'", FrameLayout.class);
        this.view7f090857 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.account_layout, "field 'accountLayout' and method 'onViewClicked'");
        settingsActivity.accountLayout = Utils.castView(findRequiredView3, R.id.account_layout, "field 'accountLayout'", HorizontalCommonMenu.class);
        this.view7f09003d = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.problem_layout, "field 'problemLayout' and method 'onViewClicked'");
        settingsActivity.problemLayout = Utils.castView(findRequiredView4, R.id.problem_layout, "field 'problemLayout'", HorizontalCommonMenu.class);
        this.view7f0904d9 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        // Both checkboxes get plain click listeners. A CheckBox toggles itself before it calls its
        // OnClickListener, so onViewClicked already reads the new checked state.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.fanwen_cb, "field 'fanwenCb' and method 'onViewClicked'");
        settingsActivity.fanwenCb = Utils.castView(findRequiredView5, R.id.fanwen_cb, "field 'fanwenCb'", CheckBox.class);
        this.view7f0901ea = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tuijian_cb, "field 'tuijianCB' and method 'onViewClicked'");
        settingsActivity.tuijianCB = Utils.castView(findRequiredView6, R.id.tuijian_cb, "field 'tuijianCB'", CheckBox.class);
        this.view7f09066a = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.black_list_layout, "field 'blackListLayout' and method 'onViewClicked'");
        settingsActivity.blackListLayout = Utils.castView(findRequiredView7, R.id.black_list_layout, "field 'blackListLayout'", HorizontalCommonMenu.class);
        this.view7f0900a9 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.shiyong_layout, "field 'shiyongLayout' and method 'onViewClicked'");
        settingsActivity.shiyongLayout = Utils.castView(findRequiredView8, R.id.shiyong_layout, "field 'shiyongLayout'", HorizontalCommonMenu.class);
        this.view7f0905a0 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.close_info_layout, "field 'closeInfoLayout' and method 'onViewClicked'");
        settingsActivity.closeInfoLayout = Utils.castView(findRequiredView9, R.id.close_info_layout, "field 'closeInfoLayout'", HorizontalCommonMenu.class);
        this.view7f090142 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        // clearLayout is a FrameLayout, unlike the HorizontalCommonMenu rows above it, so the cast
        // type has to match the layout file.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.clear_layout, "field 'clearLayout' and method 'onViewClicked'");
        settingsActivity.clearLayout = Utils.castView(findRequiredView10, R.id.clear_layout, "field 'clearLayout'", FrameLayout.class);
        this.view7f09013b = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView11 = Utils.findRequiredView(view, R.id.tuichu_tv, "field 'tuichuTv' and method 'onViewClicked'");
        settingsActivity.tuichuTv = Utils.castView(findRequiredView11, R.id.tuichu_tv, "field 'tuichuTv'", TextView.class);
        this.view7f090669 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onViewClicked(view2);
            }
        });
        // These two text views are display-only and get no click handling; txtCache and updata_tv
        // are nulled in unbind like the others.
        settingsActivity.txtCache = Utils.findRequiredViewAsType(view, R.id.txt_cache, "field 'txtCache'", TextView.class);
        settingsActivity.updata_tv = Utils.findRequiredViewAsType(view, R.id.updata_tv, "field 'updata_tv'", TextView.class);
    }

    /**
     * CallSuper requires a subclass that overrides unbind to call this version, or the activity
     * fields and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets target be cleared first, so a second call sees null and throws
        // instead of running twice.
        SettingsActivity settingsActivity = this.target;
        if (settingsActivity != null) {
            this.target = null;
            // All sixteen fields filled by the constructor are nulled, which stops the activity
            // from keeping references to its views once the binding is cleared.
            settingsActivity.backBtn = null;
            settingsActivity.titleTv = null;
            settingsActivity.moreTv = null;
            settingsActivity.titleLly = null;
            settingsActivity.updata_fa = null;
            settingsActivity.accountLayout = null;
            settingsActivity.problemLayout = null;
            settingsActivity.fanwenCb = null;
            settingsActivity.tuijianCB = null;
            settingsActivity.blackListLayout = null;
            settingsActivity.shiyongLayout = null;
            settingsActivity.closeInfoLayout = null;
            settingsActivity.clearLayout = null;
            settingsActivity.tuichuTv = null;
            settingsActivity.txtCache = null;
            settingsActivity.updata_tv = null;
            // Each listener is an anonymous class that holds the activity, so removing it matters
            // as much as nulling the view field.
            this.view7f090094.setOnClickListener(null);
            this.view7f090094 = null;
            this.view7f090857.setOnClickListener(null);
            this.view7f090857 = null;
            this.view7f09003d.setOnClickListener(null);
            this.view7f09003d = null;
            this.view7f0904d9.setOnClickListener(null);
            this.view7f0904d9 = null;
            this.view7f0901ea.setOnClickListener(null);
            this.view7f0901ea = null;
            this.view7f09066a.setOnClickListener(null);
            this.view7f09066a = null;
            this.view7f0900a9.setOnClickListener(null);
            this.view7f0900a9 = null;
            this.view7f0905a0.setOnClickListener(null);
            this.view7f0905a0 = null;
            this.view7f090142.setOnClickListener(null);
            this.view7f090142 = null;
            this.view7f09013b.setOnClickListener(null);
            this.view7f09013b = null;
            this.view7f090669.setOnClickListener(null);
            this.view7f090669 = null;
            return;
        }
        // Reached on any call after the first, or on a binder whose target was never set.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
