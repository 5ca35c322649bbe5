// Stand-in for NCalendar (com.necer; not served by any registry): only the members this app calls, on Android's
// own views.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

/** Makes and fills the view of each day cell of the calendar. */
public abstract class CalendarAdapter {
    public abstract View getCalendarItemView(Context context);

    public abstract void onBindToadyView(View toadyView, LocalDate today, List<LocalDate> pointList);

    public abstract void onBindCurrentMonthOrWeekView(View currentView, LocalDate localDate, List<LocalDate> pointList);

    public abstract void onBindLastOrNextMonthView(View lastOrNextView, LocalDate localDate, List<LocalDate> pointList);
}
