package com.zaldatra.flove.hugo.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

/**
 * A dialog that shows the layout from getContentViewResId, full width, at the bottom of the
 * screen when getLocation answers "BOTTM" and in the middle otherwise, then calls initView.
 */
public abstract class BaseDialog extends android.app.Dialog {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public abstract int getContentViewResId();

    /** "BOTTM" for the bottom of the screen, "CENTER" for the middle. */
    public abstract String getLocation();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        Window window = getWindow();
        if (window != null) {
            window.setGravity("BOTTM".equals(getLocation()) ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }
}
