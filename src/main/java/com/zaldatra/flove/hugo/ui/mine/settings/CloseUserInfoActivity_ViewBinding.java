/*
 * Wires CloseUserInfoActivity to its layout: the constructor looks up the title view into
 * title_tv, then attaches listeners so each of the six check views calls onRadioCheck and the back
 * and close buttons call onViewClicked. The views are kept in fields only so unbind can detach
 * those listeners and drop every reference to the activity. Binding happens once in the
 * constructor, and unbind may run once afterward; a second call throws.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class CloseUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private CloseUserInfoActivity target;

    /**
     * Held only so unbind can remove the listeners attached to these views.
     */
    private View checkView1;
    private View checkView2;
    private View checkView3;
    private View checkView4;
    private View checkView5;
    private View checkView6;
    private View backView;
    private View closeInfoBtnView;

    @UiThread
    public CloseUserInfoActivity_ViewBinding(CloseUserInfoActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseUserInfoActivity_ViewBinding(final CloseUserInfoActivity target, View source) {
        this.target = target;

        // Each required lookup raises an error carrying the quoted description when the id is
        // absent from the layout, so a removed or renamed view fails at binding time rather than
        // on first use.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        checkView1 = Utils.findRequiredView(source, R.id.check_view1, "method 'onRadioCheck'");
        ((CompoundButton) checkView1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.onRadioCheck(view, checked);
            }
        });
        checkView2 = Utils.findRequiredView(source, R.id.check_view2, "method 'onRadioCheck'");
        ((CompoundButton) checkView2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.onRadioCheck(view, checked);
            }
        });
        checkView3 = Utils.findRequiredView(source, R.id.check_view3, "method 'onRadioCheck'");
        ((CompoundButton) checkView3).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.onRadioCheck(view, checked);
            }
        });
        checkView4 = Utils.findRequiredView(source, R.id.check_view4, "method 'onRadioCheck'");
        ((CompoundButton) checkView4).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.onRadioCheck(view, checked);
            }
        });
        checkView5 = Utils.findRequiredView(source, R.id.check_view5, "method 'onRadioCheck'");
        ((CompoundButton) checkView5).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.onRadioCheck(view, checked);
            }
        });
        checkView6 = Utils.findRequiredView(source, R.id.check_view6, "method 'onRadioCheck'");
        ((CompoundButton) checkView6).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.onRadioCheck(view, checked);
            }
        });
        backView = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // limits duplicate close requests from fast taps.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        closeInfoBtnView = Utils.findRequiredView(source, R.id.close_info_btn, "method 'onViewClicked'");
        closeInfoBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseUserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call hit the check above.
        this.target = null;

        target.title_tv = null;

        ((CompoundButton) checkView1).setOnCheckedChangeListener(null);
        checkView1 = null;
        ((CompoundButton) checkView2).setOnCheckedChangeListener(null);
        checkView2 = null;
        ((CompoundButton) checkView3).setOnCheckedChangeListener(null);
        checkView3 = null;
        ((CompoundButton) checkView4).setOnCheckedChangeListener(null);
        checkView4 = null;
        ((CompoundButton) checkView5).setOnCheckedChangeListener(null);
        checkView5 = null;
        ((CompoundButton) checkView6).setOnCheckedChangeListener(null);
        checkView6 = null;
        backView.setOnClickListener(null);
        backView = null;
        closeInfoBtnView.setOnClickListener(null);
        closeInfoBtnView = null;
    }
}
