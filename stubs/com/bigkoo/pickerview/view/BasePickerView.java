// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry): only the members this app
// calls, built on Android's own views and the WheelView stand-in.
// The picker's panel: the app's own layout (setLayoutRes), whose wheels (options1..3, year..second) it
// turns and whose iv_close closes it, or a bar with cancel, title and confirm above a row of wheels of its own. It opens as a bottom
// dialog, or inside the view given to setDecorView when isDialog(false).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout content;
    protected final LinearLayout wheels;
    protected View submitView;
    private View custom;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            View close = custom.findViewById(com.zaldatra.flove.R.id.iv_close);
            if (close != null) close.setOnClickListener(v -> dismiss());
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            bar.setBackgroundColor(options.titleBgColor);
            bar.addView(button("取消", options.cancelColor, v -> dismiss()));
            TextView title = button(options.titleText, options.titleColor, null);
            title.setTextSize(options.titleSize);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            submitView = button("确定", options.submitColor, v -> {
                returnData();
                dismiss();
            });
            bar.addView(submitView);
            content.addView(bar);
        }
        wheels = new LinearLayout(options.context);
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView t = new TextView(options.context);
        t.setText(text);
        t.setTextColor(color);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        if (click != null) t.setOnClickListener(click);
        return t;
    }

    /** The custom layout's wheel with that id, or else a new wheel in the panel's own row. */
    protected WheelView addWheel(int id) {
        View own = custom != null ? custom.findViewById(id) : null;
        WheelView w = own instanceof WheelView ? (WheelView) own : new WheelView(options.context);
        w.setTextSize(options.contentTextSize);
        w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        w.setCyclic(false);
        if (options.dividerColor != null) w.setDividerColor(options.dividerColor);
        if (options.textColorCenter != null) w.setTextColorCenter(options.textColorCenter);
        if (options.textColorOut != null) w.setTextColorOut(options.textColorOut);
        if (w != own) {
            if (wheels.getParent() == null) {
                content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return w;
    }

    /** Reports the wheels' current selection to the listener given to the builder. */
    public abstract void returnData();

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        if (!options.isDialog && options.decorView != null) {
            if (content.getParent() == null) options.decorView.addView(content);
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : content.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
    }
}
