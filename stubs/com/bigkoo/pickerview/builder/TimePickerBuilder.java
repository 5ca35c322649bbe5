// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry): only the members this app
// calls, built on Android's own views and the WheelView stand-in.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    /**
     * As with the options builder, the stub falls back to a bottom dialog when no decor view is
     * given; the library, which defaults to isDialog false, attaches the panel to the activity's
     * decor view instead.
     */
    public TimePickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }
    public TimePickerBuilder setTitleText(String text) { o.titleText = text; return this; }
    public TimePickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }
    public TimePickerBuilder setTitleSize(int size) { o.titleSize = size; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { o.titleBgColor = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }
    public TimePickerBuilder setContentTextSize(int size) { o.contentTextSize = size; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { o.lineSpacingMultiplier = multiplier; return this; }
    public TimePickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }
    public TimePickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }
    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }
    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { o.startDate = startDate; o.endDate = endDate; return this; }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
