package com.zaldatra.flove.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zaldatra.flove.R;

/**
 * A dialog fragment that inflates getContentViewResId, hands the view to initData, closes on a tap
 * of the view getCloseBtnId names (0: none), and sits full width at the bottom of the screen when
 * getLocation answers "BOTTM", in the middle otherwise.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getContentViewResId();

    public abstract int getCloseBtnId();

    /** "BOTTM" for the bottom of the screen, "CENTER" for the middle. */
    public abstract String getLocation();

    public abstract View initData(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewResId(), container, false);
        if (getCloseBtnId() != 0) {
            View close = view.findViewById(getCloseBtnId());
            if (close != null) {
                close.setOnClickListener(v -> dismiss());
            }
        }
        return initData(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity("BOTTM".equals(getLocation()) ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
