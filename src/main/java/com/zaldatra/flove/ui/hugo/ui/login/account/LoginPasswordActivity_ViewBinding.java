/*
 * Connects LoginPasswordActivity's annotated fields to the views in its layout, routes clicks on
 * six of those views to onViewClicked, and undoes all of it in unbind. The constructor looks up
 * each id under a root view and fails if a required view is missing or has the wrong class. It
 * also keeps its own reference to every view that gets a listener. unbind uses those references to
 * remove the listeners after clearing the activity's fields, and it may run only once per
 * instance.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private LoginPasswordActivity target;

    /**
     * Each of these six fields holds one view that received a click listener, so unbind can still
     * remove the listener after the matching activity field has been nulled.
     */
    private View view7f0900b0;
    private View view7f09075e;
    private View view7f090244;
    private View view7f09037d;
    private View view7f0907df;
    private View view7f0904c5;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
        target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        view7f0900b0 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need a field but no listener are looked up and type-checked in a single call.
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", ClearEditText.class);
        target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
        target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'mPasswordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'mVerifyCodeBtn' and method 'onViewClicked'");
        target.mVerifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'mVerifyCodeBtn'", TextView.class);
        view7f09075e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_btn, "field 'mForgetBtn' and method 'onViewClicked'");
        target.mForgetBtn = Utils.castView(view, R.id.forget_btn, "field 'mForgetBtn'", TextView.class);
        view7f090244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
        target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        view7f09037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox gets no listener; login only reads its checked state when the login button
        // is pressed.
        target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.xieyi_tv, "field 'xieyiTv' and method 'onViewClicked'");
        target.xieyiTv = Utils.castView(view, R.id.xieyi_tv, "field 'xieyiTv'", TextView.class);
        view7f0907df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
        target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
        view7f0904c5 = view;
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
        LoginPasswordActivity target = this.target;
        // A second unbind on the same instance throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields stops it from holding on to views of a layout that is
        // being released.
        target.mBackBtn = null;
        target.mPhoneEdit = null;
        target.mBorder = null;
        target.mPasswordEdit = null;
        target.mVerifyCodeBtn = null;
        target.mForgetBtn = null;
        target.mLoginBtn = null;
        target.checkView = null;
        target.xieyiTv = null;
        target.privacyPolicy = null;

        // The listeners are removed through the kept references, because the activity fields were
        // already nulled above.
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f09075e.setOnClickListener(null);
        view7f09075e = null;
        view7f090244.setOnClickListener(null);
        view7f090244 = null;
        view7f09037d.setOnClickListener(null);
        view7f09037d = null;
        view7f0907df.setOnClickListener(null);
        view7f0907df = null;
        view7f0904c5.setOnClickListener(null);
        view7f0904c5 = null;
    }
}
