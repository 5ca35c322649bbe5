/*
 * Connects VisitActivity's annotated fields and its click handler to views found under a root
 * view, and undoes that in unbind. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.zaldatra.flove.ui.message.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class VisitActivity_ViewBinding implements Unbinder {
    private VisitActivity target;

    private View backBtnView;

    @UiThread
    public VisitActivity_ViewBinding(VisitActivity target) {
        // The decor view is the search root, so the activity's layout has to be set before this
        // constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitActivity_ViewBinding(final VisitActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind hit the check above.
        this.target = null;

        target.backBtn = null;
        target.titleTv = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;

    }
}
