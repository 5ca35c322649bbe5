/*
 * Checks the unread badge of the message list: a count is shown as is, zero hides the badge and
 * large counts are capped.
 */
package com.zaldatra.flove.ui.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.message.bean.RecentInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListAdapterTest {

    /**
     * Builds an adapter with one row, creates a holder with a throwaway FrameLayout parent and
     * view type 0, binds position 0 and returns that row's badge view.
     */
    private static TextView badge(int unRead) {
        List<RecentInfo> rows = new ArrayList<>();
        rows.add(new RecentInfo(R.mipmap.head_defualt, unRead, "helper", "", "2026-01-01 10:00:00"));
        MessageListAdapter adapter = new MessageListAdapter(rows);
        BaseViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.getView(R.id.un_read_tv);
    }

    @Test
    public void unreadBadgeShowsCountHidesZeroAndCapsAt99Plus() {
        TextView some = badge(98);
        assertEquals(View.VISIBLE, some.getVisibility());
        assertEquals("98", some.getText().toString());

        // An unread count of 0 hides the badge rather than showing "0".
        assertEquals(View.GONE, badge(0).getVisibility());

        // The cap already applies at 99: 98 is shown as "98" but 99 becomes "99+".
        TextView many = badge(99);
        assertEquals(View.VISIBLE, many.getVisibility());
        assertEquals("99+", many.getText().toString());
    }
}
