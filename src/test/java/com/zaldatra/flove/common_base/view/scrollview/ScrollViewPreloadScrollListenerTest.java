/*
 * Calls ScrollViewPreloadScrollListener's onScrollChange by hand, twice, on a NestedScrollView
 * holding one unmeasured child, and counts how often onLoadMore runs.
 */
package com.zaldatra.flove.common_base.view.scrollview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollViewPreloadScrollListenerTest {

    /** A load that finishes at once lets the next scroll near the bottom load again. */
    @Test
    public void aLoadFinishedAtOnceAllowsTheNext() {
        Context context = RuntimeEnvironment.getApplication();
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.addView(new View(context));
        int[] loads = {0};
        ScrollViewPreloadScrollListener listener = new ScrollViewPreloadScrollListener() {
            @Override
            public void onLoadMore() {
                loads[0]++;
                // finishLoadMore is called inside onLoadMore itself, so each load is over before
                // onScrollChange returns. The second scroll, from y 10 to 20, must then load
                // again, which makes two loads.
                finishLoadMore();
            }
        };
        listener.onScrollChange(scrollView, 0, 10, 0, 0);
        listener.onScrollChange(scrollView, 0, 20, 0, 10);
        assertEquals(2, loads[0]);
    }
}
