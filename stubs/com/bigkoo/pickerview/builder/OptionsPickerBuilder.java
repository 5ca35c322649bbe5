// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry): only the members this app
// calls, built on Android's own views and the WheelView stand-in.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    /**
     * Here the picker is a dialog by default, and isDialog(false) without setDecorView still opens
     * a dialog; the library defaults to no dialog and then uses the activity's window decor view.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }
    public OptionsPickerBuilder setTitleText(String text) { o.titleText = text; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }
    public OptionsPickerBuilder setTitleSize(int size) { o.titleSize = size; return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { o.titleBgColor = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { o.contentTextSize = size; return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { o.lineSpacingMultiplier = multiplier; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }
    public OptionsPickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
