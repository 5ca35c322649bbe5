/*
 * Modal choice shown after unlocking: each of the two buttons reports to the listener the activity
 * sets, as onHome or onPerfect, and then closes the dialog. BaseDialog takes the layout and center
 * placement from the last two overrides.
 */
package com.zaldatra.flove.hugo.ui.main.thaw;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import org.jetbrains.annotations.NotNull;

public class ThawDialog extends BaseDialog {
    /**
     * May stay null; the click handlers check it and still dismiss.
     */
    public OnClickListener onClickListener;

    public interface OnClickListener {
        void onHome();

        void onPerfect();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ThawDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Not cancelable, so back or an outside tap cannot skip the choice.
        setCancelable(false);
        // Looks up views in the dialog_thaw layout, so that layout must contain both ids.
        View homeView = findViewById(R.id.tv_home);
        View perfectView = findViewById(R.id.tv_perfect);
        homeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onHomeClick(view);
            }
        });
        perfectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onPerfectClick(view);
            }
        });
    }

    private void onHomeClick(View v) {
        OnClickListener onClickListener = this.onClickListener;
        if (onClickListener != null) {
            onClickListener.onHome();
        }
        dismiss();
    }

    private void onPerfectClick(View v) {
        OnClickListener onClickListener = this.onClickListener;
        if (onClickListener != null) {
            // The listener runs before dismiss, so it can start activities while the dialog is
            // still showing.
            onClickListener.onPerfect();
        }
        dismiss();
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_thaw;
    }
}
