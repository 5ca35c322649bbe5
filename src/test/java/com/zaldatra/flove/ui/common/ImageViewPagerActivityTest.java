/*
 * Opens ImageViewPagerActivity through startUI with three image addresses and start index 1, then
 * checks the pager's current page and the position text as the page changes.
 */
package com.zaldatra.flove.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldatra.flove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageViewPagerActivityTest {

    /** A moment's images open at the tapped one, the bar counts the pages. */
    @Test
    public void opensAtTheTappedImageAndCounts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is zero-based, so the counter shows it as 2 of 3.
        ImageViewPagerActivity.startUI(host, Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png",
                "http://127.0.0.1/c.png"), 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ImageViewPagerActivity activity = Robolectric.buildActivity(ImageViewPagerActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView position = activity.findViewById(R.id.position);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", position.getText().toString());

        // Changing the page updates the counter at once, with no looper idling: page 2 shows as
        // 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", position.getText().toString());

    }
}
