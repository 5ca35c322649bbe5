/*
 * Binds DingAdapter's calendar cells one by one, without a calendar view. Before binding,
 * notifyCalendar gives it today's date, today's signed flag, the signed timestamps and the gift
 * dates. Each cell is identified by the drawable resource its content background was created from,
 * read through Robolectric's shadow.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DingAdapterTest {

    private static int background(View cell) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so cells are
        // compared by id.
        return shadowOf(cell.findViewById(R.id.ll_content).getBackground()).getCreatedFromResId();
    }

    /** Signed days are marked whatever their time of day, gift days show the gift, and today follows today's sign-in. */
    @Test
    public void marksSignedDaysGiftsAndToday() {
        Context context = RuntimeEnvironment.getApplication();
        DingAdapter adapter = new DingAdapter();
        // The signed entry carries a time, 09:30:00, while cells are bound by date, so the match
        // must compare only the date part.
        adapter.notifyCalendar("2026-12-15", false, Arrays.asList("2026-12-14 09:30:00"), Arrays.asList("2026-12-20"));

        View signed = adapter.getCalendarItemView(context);
        adapter.onBindCurrentMonthOrWeekView(signed, new LocalDate("2026-12-14"), Collections.emptyList());
        assertEquals("14", ((TextView) signed.findViewById(R.id.tv_item)).getText().toString());
        // 14 December is in the signed list, so its cell gets the signed oval. The 13th is not in
        // the list and gets the plain oval.
        assertEquals(R.drawable.shape_oval_3d3, background(signed));

        View plain = adapter.getCalendarItemView(context);
        adapter.onBindCurrentMonthOrWeekView(plain, new LocalDate("2026-12-13"), Collections.emptyList());
        assertEquals(R.drawable.shape_oval_tm, background(plain));

        View gift = adapter.getCalendarItemView(context);
        adapter.onBindCurrentMonthOrWeekView(gift, new LocalDate("2026-12-20"), Collections.emptyList());
        assertEquals(View.VISIBLE, gift.findViewById(R.id.iv_gift).getVisibility());
        // A gift day shows the gift image and hides the number circle with INVISIBLE, which keeps
        // its space in the cell.
        assertEquals(View.INVISIBLE, gift.findViewById(R.id.ll_content).getVisibility());

        View today = adapter.getCalendarItemView(context);
        adapter.onBindToadyView(today, new LocalDate("2026-12-15"), Collections.emptyList());
        // Today's cell reads 今 instead of its day number, and uses the today oval while the day is
        // not signed.
        assertEquals("今", ((TextView) today.findViewById(R.id.tv_item)).getText().toString());
        assertEquals(R.drawable.shape_oval_035, background(today));
        // After notifyCalendar with signed set to true, rebinding the same view turns today's cell
        // to the signed oval. The state is applied at bind time, so the view must be bound again.
        adapter.notifyCalendar("2026-12-15", true, Collections.emptyList(), Collections.emptyList());
        adapter.onBindToadyView(today, new LocalDate("2026-12-15"), Collections.emptyList());
        assertEquals(R.drawable.shape_oval_3d3, background(today));
    }
}
