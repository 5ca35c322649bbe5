/*
 * Butter Knife binding for ResetPasswordActivity. The constructor finds seven required views,
 * stores them in the activity's fields and gives three of them click listeners that call
 * onViewClicked. Unbind nulls those fields, removes the listeners and clears its own references,
 * and it may run only once.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.view.GetCodeTextView;
import com.zaldatra.flove.view.XEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set on these three views.
     */
    private View ivBackView;
    private View tvProblemView;
    private View tvCodeLoginView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView split the lookup from the type check so the same view
        // object can also receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Butter Knife's debouncing listener drops further clicks until the main thread posts its
        // re-enable, so a fast double tap on submit does not send two reset requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views get no listener here; the activity attaches its own text callbacks to
        // them.
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", GetCodeTextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", ClearEditText.class);
        target.mEdCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'mEdCode'", ClearEditText.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'edPassword'", XEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_problem, "field 'mTvProblem' and method 'onViewClicked'");
        target.mTvProblem = Utils.castView(view, R.id.tv_problem, "field 'mTvProblem'", TextView.class);
        tvProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
        target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
        tvCodeLoginView = view;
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
        ResetPasswordActivity target = this.target;
        // Calling unbind twice throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvGetCode = null;
        target.mPhoneEdit = null;
        target.mEdCode = null;
        target.edPassword = null;
        target.mTvProblem = null;
        target.tvCodeLogin = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvProblemView.setOnClickListener(null);
        tvProblemView = null;
        tvCodeLoginView.setOnClickListener(null);
        tvCodeLoginView = null;
    }
}
