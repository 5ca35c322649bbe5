/*
 * Shows and hides the soft keyboard and keeps an input bar just above it.
 * registerSoftInputListener watches global layout changes in the activity window and compares the
 * visible frame's bottom with a reference height from InputParamHelper. When the keyboard is up,
 * it shows the bar with a bottom margin equal to the keyboard height; otherwise it hides the bar
 * and clears its text. The listener is removed when the activity is finishing or destroyed.
 */
package com.zaldatra.flove.hugo.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class InputUtils {

    public static void showSoftInput(View parent, EditText input) {
        if (parent == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) parent.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // The container is shown first so that the EditText inside it is visible when it takes
        // focus and receives the keyboard.
        parent.setVisibility(View.VISIBLE);
        input.requestFocus();
        inputMethodManager.showSoftInput(input, 0);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Any view attached to the window can supply the token that identifies which keyboard to
        // hide.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void registerSoftInputListener(AppCompatActivity activity, InputParamHelper inputParamHelper) {
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            // Does nothing until the helper supplies a positive reference height and an input
            // view, so these can become available after registration.
            if (!(inputParamHelper.getHeight() > 0) || inputParamHelper.getInputView() == null) {
                return;
            }

            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);

            // E.g. reference height 2400 and visible bottom 1600 give h = 800, used as the bar's
            // margin. Only exactly 0 counts as hidden; any other value, even a negative one, takes
            // the shown branch.
            int h = inputParamHelper.getHeight() - r.bottom;
            if (h == 0) {
                // 键盘隐藏
                inputParamHelper.getInputView().setVisibility(View.GONE);
                inputParamHelper.getInputEdit().setText("");

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) inputParamHelper.getInputView().getLayoutParams();
                // The bar is GONE here, so the margin is reset on the same params object without
                // calling setLayoutParams.
                params.bottomMargin = 0;
            } else {
                // 键盘弹起
                inputParamHelper.getInputView().setVisibility(View.VISIBLE);
                inputParamHelper.getInputEdit().requestFocus();

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) inputParamHelper.getInputView().getLayoutParams();
                params.bottomMargin = h;
                // The cast requires the input view's parent to be a ConstraintLayout;
                // setLayoutParams applies the new margin with a relayout.
                inputParamHelper.getInputView().setLayoutParams(params);
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Removing on ON_PAUSE while finishing stops callbacks early for a closing activity, and
        // ON_DESTROY covers every other teardown.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY
                    || (event == Lifecycle.Event.ON_PAUSE && activity.isFinishing())) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        });
    }

    public interface InputParamHelper {

        int getHeight();

        View getInputView();

        EditText getInputEdit();

    }
}
