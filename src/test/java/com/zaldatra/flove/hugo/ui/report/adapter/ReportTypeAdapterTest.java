/*
 * Checks ReportTypeAdapter's selection rules in a bare RecyclerView. Single-choice mode keeps one
 * ticked row, multi-choice mode stops at the given maximum, and clear() empties the selection.
 * show() attaches the adapter, records every boolean that the checked-item listener receives, and
 * idles the main looper so the rows are laid out. tap() clicks a row's check box and idles again,
 * so the adapter's update is applied before the next assertion.
 */
package com.zaldatra.flove.hugo.ui.report.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportTypeAdapterTest {

    /**
     * Each value passed to the checked-item listener, in call order.
     */
    private final List<Boolean> reported = new ArrayList<>();
    private RecyclerView list;

    private ReportTypeAdapter show(ReportTypeAdapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(null); // as the report screens set it
        list.setAdapter(adapter);
        adapter.setOnCheckedItemClickListener(reported::add);
        activity.setContentView(list);
        // Running the main looper lets the layout pass create the view holders that box() reads.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private CheckBox box(int position) {
        // Throws if the row has no holder, so show() must run first.
        return list.findViewHolderForLayoutPosition(position).itemView.findViewById(R.id.check);
    }

    private void tap(int position) {
        box(position).performClick();
        // 50 ms of main-looper time lets a posted refresh of the rows run before the next tap or
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** One reason at a time: a second tap moves the choice, and the chosen row can't be unticked. */
    @Test
    public void singleChoiceMovesTheCheck() {
        ReportTypeAdapter adapter = show(new ReportTypeAdapter(true, new ArrayList<>(Arrays.asList("Spam", "Abuse", "Fraud"))));
        tap(0);
        tap(2);
        // After taps on rows 0 and 2, only Fraud remains, so the second tap moved the choice.
        assertEquals(Arrays.asList("Fraud"), adapter.getCheckLabelList());
        assertEquals("Fraud", adapter.getCheckLabel());
        assertFalse(box(0).isChecked());
        assertTrue(box(2).isChecked());
        // Both taps reported true to the listener.
        assertEquals(Arrays.asList(true, true), reported);
    }

    /** Several reasons up to the maximum: the tap past it is undone; clear() drops them all. */
    @Test
    public void multiChoiceStopsAtTheMaximumAndClears() {
        // The third argument, 2, is the most rows that can be ticked at once.
        ReportTypeAdapter adapter = show(new ReportTypeAdapter(false, new ArrayList<>(Arrays.asList("Spam", "Abuse", "Fraud")), 2));
        tap(0);
        tap(1);
        tap(2);
        // The third tap goes past the maximum of 2, so its box is unticked again and the list
        // keeps Spam and Abuse.
        assertFalse(box(2).isChecked());
        assertEquals(2, adapter.getCheckLabelList().size());
        assertTrue(adapter.getCheckLabelList().containsAll(Arrays.asList("Spam", "Abuse")));
        tap(0);
        // Tapping an already ticked row unticks it, which leaves only Abuse.
        assertEquals(Arrays.asList("Abuse"), adapter.getCheckLabelList());
        adapter.clear();
        assertTrue(adapter.getCheckLabelList().isEmpty());
        // The expected list fixes the exact order and values of listener calls over the four taps
        // and clear(), so any change in when the adapter calls back shows up here.
        assertEquals(Arrays.asList(true, true, true, false), reported);
    }
}
