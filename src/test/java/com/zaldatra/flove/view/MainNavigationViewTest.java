/*
 * Builds the bottom navigation view directly on the application context and checks the message
 * tab, its third child, for tap handling and the unread badge.
 */
package com.zaldatra.flove.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainNavigationViewTest {

    /** A tapped tab is selected and reported; the message tab's count hides at 0 and caps at 99+. */
    @Test
    public void tabsAndUnreadCount() {
        MainNavigationView nav = new MainNavigationView(RuntimeEnvironment.getApplication());
        List<Integer> selected = new ArrayList<>();
        nav.setOnTabSelectListener(selected::add);

        ViewGroup messageCell = (ViewGroup) nav.getChildAt(2);
        messageCell.performClick();
        assertEquals(List.of(2), selected);
        // Child 0 of the cell takes the selected state, and child 1 is the count badge.
        assertTrue(messageCell.getChildAt(0).isSelected());

        TextView badge = (TextView) messageCell.getChildAt(1);
        nav.setMesgNum(0);
        assertEquals(View.GONE, badge.getVisibility());
        // 120 is over the cap, so the badge shows 99+ instead of the number.
        nav.setMesgNum(120);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
    }
}
