/*
 * Wires VIPActivity's views and back-button click as its @BindView and @OnClick annotations
 * declare, then undoes that wiring on unbind. Views are looked up under a root view, by default
 * the window's decor view, and assigned to the activity's fields.
 */
package com.zaldatra.flove.ui.personal.vip;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;

public class VIPActivity_ViewBinding implements Unbinder {
    private VIPActivity target;

    /**
     * Holds the back button so unbind can remove its click listener.
     */
    private View view2131296440;

    @UiThread
    public VIPActivity_ViewBinding(VIPActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VIPActivity_ViewBinding(final VIPActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has the wrong
        // type, so a layout change fails here at bind time.
        target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'homeTablayout'", SlidingTabLayout.class);
        target.homeViewPage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'homeViewPage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view2131296440 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid
        // double tap calls onViewClicked only once.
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
        VIPActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeTablayout = null;
        target.homeViewPage = null;
        target.backBtn = null;

        // Removes the listener so the button no longer holds a path back to the activity.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
    }
}
