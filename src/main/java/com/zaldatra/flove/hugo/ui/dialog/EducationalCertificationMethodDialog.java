/*
 * A dialog that lets the user pick one of two certification methods, reported to a listener as the
 * codes 0 or 1. initView preselects the button matching checkType, so setCheckType must be called
 * before the view is built. Picking a button maps its id back to a code, reports it and closes the
 * dialog. The cancel text closes the dialog without reporting anything.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

public class EducationalCertificationMethodDialog extends BaseDialog {
    private TextView tvCancel;
    private RadioGroup radioGroup;
    private RadioButton buttonCertificatePhoto;
    private RadioButton buttonOnlineAuthentication;
    /**
     * 认证类型：0 证件照，1 在线认证
     */
    public int checkType = 0;
    /**
     * Public and optional; while it is null, picking an option neither reports nor closes the
     * dialog.
     */
    public OnCheckedChangeListener onCheckedChangeListener;

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public EducationalCertificationMethodDialog(@NonNull Context context) {
        super(context);
    }

    public EducationalCertificationMethodDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EducationalCertificationMethodDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        radioGroup = findViewById(R.id.radio_group);
        buttonCertificatePhoto = findViewById(R.id.button_certificate_photo);
        buttonOnlineAuthentication = findViewById(R.id.button_online_authentication);
        // Any value other than 0 or 1 checks nothing here and leaves the group as the layout
        // defines it.
        switch (checkType) {
            case 0:
                radioGroup.check(R.id.button_certificate_photo);
                break;
            case 1:
                radioGroup.check(R.id.button_online_authentication);
                break;
            default:
                break;
        }
        // Attached after the preselection above, so the initial check is not reported as a change.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (onCheckedChangeListener != null) {
                switch (checkedId) {
                    // The id-to-code mapping is the reverse of the preselect switch, e.g. tapping
                    // the online button reports 1.
                    case R.id.button_certificate_photo:
                        onCheckedChangeListener.onCheckedChanged(0);
                        break;
                    case R.id.button_online_authentication:
                        onCheckedChangeListener.onCheckedChanged(1);
                        break;
                    default:
                        break;
                }
                // Dismissal sits inside the null check, so without a listener only the cancel text
                // closes the dialog.
                dismiss();
            }
        });
        tvCancel.setOnClickListener(view -> dismiss());
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int checkType);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_educational_certification_method;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }
}
