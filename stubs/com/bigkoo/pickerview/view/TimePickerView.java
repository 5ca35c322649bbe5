// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry): only the members this app
// calls, built on Android's own views and the WheelView stand-in.
// Wheels for the fields that setType turns on (year, month, day, hour, minute, second), kept inside the
// range given to setRangDate.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] lows = new int[6];
    private final Calendar start, end;
    private final Calendar value = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : year(1900, 0);
        end = options.endDate != null ? options.endDate : year(2100, 11);
        for (int f = 0; f < 6; f++) {
            final int field = f;
            wheels[f] = addWheel(IDS[f]);
            wheels[f].setVisibility(options.type[f] ? WheelView.VISIBLE : WheelView.GONE);
            wheels[f].setOnItemSelectedListener(i -> {
                select(FIELDS[field], lows[field] + i);
                refresh();
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar year(int y, int lastMonth) {
        Calendar c = Calendar.getInstance();
        c.set(y, lastMonth, lastMonth == 0 ? 1 : 31, lastMonth == 0 ? 0 : 23, lastMonth == 0 ? 0 : 59, lastMonth == 0 ? 0 : 59);
        return c;
    }

    /** Sets one field; a day past the end of the new month becomes its last day (31 January to February: 28/29). */
    private void select(int field, int v) {
        if (field == Calendar.DAY_OF_MONTH) {
            value.set(field, v);
            return;
        }
        int day = value.get(Calendar.DAY_OF_MONTH);
        value.set(Calendar.DAY_OF_MONTH, 1);
        value.set(field, v);
        value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public void setDate(Calendar date) {
        value.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    /** Clamps the value into the range, then gives each wheel the values its field can take. */
    private void refresh() {
        if (value.before(start)) value.setTimeInMillis(start.getTimeInMillis());
        if (value.after(end)) value.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int f = 0; f < 6; f++) {
            int field = FIELDS[f];
            int lo = atStart ? start.get(field) : value.getActualMinimum(field);
            int hi = atEnd ? end.get(field) : value.getActualMaximum(field);
            if (field == Calendar.DAY_OF_MONTH) hi = Math.min(hi, value.getActualMaximum(field));
            int v = Math.max(lo, Math.min(hi, value.get(field)));
            value.set(field, v);
            List<Integer> labels = new ArrayList<>();
            for (int i = lo; i <= hi; i++) labels.add(field == Calendar.MONTH ? i + 1 : i);
            lows[f] = lo;
            wheels[f].setAdapter(new ArrayWheelAdapter<>(labels));
            wheels[f].setCurrentItem(v - lo);
            atStart &= v == start.get(field);
            atEnd &= v == end.get(field);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(value.getTime(), submitView);
        }
    }
}
