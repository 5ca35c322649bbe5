/*
 * Looks up OriginalPhoneActivity's six view fields under a root view and clears them again in
 * unbind. It attaches no click listeners, because the activity sets its own in initData, so unbind
 * only has fields to clear. Each lookup fails with an error naming the field when the id is
 * missing or the view has another class.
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
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;

public class OriginalPhoneActivity_ViewBinding implements Unbinder {
    private OriginalPhoneActivity target;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs.
     */
    @UiThread
    public OriginalPhoneActivity_ViewBinding(OriginalPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OriginalPhoneActivity_ViewBinding(OriginalPhoneActivity target, View source) {
        this.target = target;

        target.edPhone = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'edPhone'", ClearEditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'ivBack'", ImageView.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OriginalPhoneActivity target = this.target;
        // Throws on a second unbind; the first unbind has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edPhone = null;
        target.edCode = null;
        target.ivBack = null;
        target.tvGetCode = null;
        target.btnLogin = null;
        target.mCheckBox = null;
    }
}
