// Stand-in for NCalendar (com.necer; not served by any registry): only the members this app calls, on Android's
// own views.
// A month grid, Monday first, six weeks of day cells made and filled by the CalendarAdapter; the pager
// methods move a month back or on, and the listener hears each change of month.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.Collections;

public class BaseCalendar extends LinearLayout {
    private CalendarAdapter adapter;
    private OnCalendarChangedListener listener;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private boolean scrollEnable = true;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        notifyCalendar();
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    /** Shows the month of the given "yyyy-MM-dd" date. */
    public void setInitializeDate(String date) {
        month = new LocalDate(date).withDayOfMonth(1);
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        changed(DateChangeBehavior.INITIALIZE);
    }

    public void toLastPager() {
        month = month.minusMonths(1);
        notifyCalendar();
        changed(DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        month = month.plusMonths(1);
        notifyCalendar();
        changed(DateChangeBehavior.PAGE);
    }

    private void changed(DateChangeBehavior behavior) {
        if (listener != null) listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), month, behavior);
    }

    /** Rebuilds the cells, so they show what the adapter holds now. */
    public void notifyCalendar() {
        removeAllViews();
        if (adapter == null) return;
        LocalDate today = LocalDate.now();
        LocalDate day = month.minusDays(month.getDayOfWeek() - DateTimeConstants.MONDAY);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int d = 0; d < 7; d++, day = day.plusDays(1)) {
                View cell = adapter.getCalendarItemView(getContext());
                if (day.getMonthOfYear() != month.getMonthOfYear()) {
                    adapter.onBindLastOrNextMonthView(cell, day, Collections.emptyList());
                } else if (day.equals(today)) {
                    adapter.onBindToadyView(cell, day, Collections.emptyList());
                } else {
                    adapter.onBindCurrentMonthOrWeekView(cell, day, Collections.emptyList());
                }
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
