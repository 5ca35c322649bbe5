/*
 * Butter Knife binding that fills three view fields of a PasswordSettingActivity from its layout
 * and later sets them back to null through unbind. Unlike bindings with click handlers, it
 * registers no listeners.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.XEditText;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
    private PasswordSettingActivity target;

    @UiThread
    public PasswordSettingActivity_ViewBinding(PasswordSettingActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordSettingActivity_ViewBinding(PasswordSettingActivity target, View source) {
        this.target = target;

        target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'mInputEdit'", XEditText.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.tvJumpOver = Utils.findRequiredViewAsType(source, R.id.jump_over, "field 'tvJumpOver'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordSettingActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputEdit = null;
        target.tvFinish = null;
        target.tvJumpOver = null;
    }
}
