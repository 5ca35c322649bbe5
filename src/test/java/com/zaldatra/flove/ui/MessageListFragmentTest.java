/*
 * Adds MessageListFragment to a plain activity and serves a notice home answer holding only a
 * visit entry. It then lays out the list by hand and checks the visit row's text and the screen a
 * click on it opens.
 */
package com.zaldatra.flove.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.visit.VisitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older message tab: its notice rows take the notice home's answer, and the visit row opens
 * the visit records.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentTest extends ApiScreenTest {

    @Test
    public void noticeRowsShowAndOpen() throws Exception {
        // Only visit is filled in; its row is expected at adapter position 1.
        answer("api/app/notice/home", "{\"visit\":{\"content\":\"Eve 看过你\",\"new_count\":2,\"created_at\":\"2026-12-01 10:00:00\"}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageListFragment()).commitNow();
        // Waits for the request to reach the server, then sleeps and idles so the answer can be
        // delivered to the list.
        await(() -> server.requests().size() > 0);
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // Measuring and laying out at a fixed 1080 by 3000 binds the rows, so a view holder exists
        // at position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);

        View visit = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Eve 看过你", ((TextView) visit.findViewById(R.id.ed_comment)).getText().toString());
        visit.performClick();
        assertEquals(VisitActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
