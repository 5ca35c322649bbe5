/*
 * Wires IWantToStartActivity's annotated fields and click handler to views in a given root. The
 * constructor fills each field by id and sets debounced click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per binding.
 */
package com.zaldatra.flove.hugo.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.zaldatra.flove.R;

public class IWantToStartActivity_ViewBinding implements Unbinder {
    private IWantToStartActivity target;

    /**
     * The clickable views are kept in these fields so unbind can remove their listeners after the
     * target's own fields have been nulled.
     */
    private View view7f0906c6;

    private View view7f090094;

    private View view7f0900d1;

    @UiThread
    public IWantToStartActivity_ViewBinding(IWantToStartActivity target) {
        // With no root given, the activity window's decor view is used, so every bound id must
        // exist somewhere in that window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IWantToStartActivity_ViewBinding(final IWantToStartActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout change fails here at bind time and not later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.chCharge = Utils.findRequiredViewAsType(source, R.id.ch_charge, "field 'chCharge'", CheckBox.class);
        target.chPrivate = Utils.findRequiredViewAsType(source, R.id.ch_private, "field 'chPrivate'", CheckBox.class);
        target.llEditCurrency = Utils.findRequiredViewAsType(source, R.id.ll_edit_currency, "field 'llEditCurrency'", LinearLayout.class);
        target.llEditPrivate = Utils.findRequiredViewAsType(source, R.id.ll_edit_private, "field 'llEditPrivate'", LinearLayout.class);
        // tv_currency is both a field and a click source, so the view is looked up once, cast for
        // the field and then kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency' and method 'onViewClicked'");
        target.tvCurrency = Utils.castView(view, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        view7f0906c6 = view;
        // DebouncingOnClickListener drops a click that follows too closely after another, so a
        // fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.codeView = Utils.findRequiredViewAsType(source, R.id.icv, "field 'codeView'", VerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
        view7f090094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_start_broadcast, "method 'onViewClicked'");
        view7f0900d1 = view;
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
        IWantToStartActivity target = this.target;
        // A second unbind finds target already null and throws, which makes double unbinding a
        // hard error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields so that the binding no longer points
        // at the activity.
        this.target = null;

        target.tvTitle = null;
        target.chCharge = null;
        target.chPrivate = null;
        target.llEditCurrency = null;
        target.llEditPrivate = null;
        target.tvCurrency = null;
        target.codeView = null;

        // Removing the listeners breaks the link from each view to the anonymous listener that
        // holds the activity.
        view7f0906c6.setOnClickListener(null);
        view7f0906c6 = null;
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
    }
}
