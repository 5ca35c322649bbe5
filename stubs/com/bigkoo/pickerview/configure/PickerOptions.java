// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry): only the members this app
// calls, built on Android's own views and the WheelView stand-in.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings that the builders collect and the picker views read. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean isDialog = true;
    public boolean cancelable = true;
    public String titleText = "";
    public int titleColor = 0xFF000000;
    public int titleSize = 18;
    public int titleBgColor = 0xFFF5F5F5;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public Integer dividerColor, textColorCenter, textColorOut;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
}
