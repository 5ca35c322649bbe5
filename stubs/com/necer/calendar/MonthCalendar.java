// Stand-in for NCalendar (com.necer), drawn on Android's own View (not served by any registry): only the members this app calls.
package com.necer.calendar;

public class MonthCalendar extends android.view.View {
    public MonthCalendar(android.content.Context context) {
        this(context, null);
    }

    public MonthCalendar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
