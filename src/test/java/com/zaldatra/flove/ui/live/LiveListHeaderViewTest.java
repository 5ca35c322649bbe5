/*
 * Checks that the live-list header shows its banner only while it has carousel entries to show.
 */
package com.zaldatra.flove.ui.live;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.live.bean.HomeLiveBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveListHeaderViewTest {

    @Test
    public void bannerShowsOnlyWhenTheHomeDataHasCarouselEntries() {
        LiveListHeaderView header = new LiveListHeaderView(RuntimeEnvironment.getApplication());
        View banner = header.findViewById(R.id.banner_normal);
        // The carousel is parsed with Gson from a one-entry JSON reply, so the test passes the
        // same list type the screen would get from the server.
        HomeLiveBean home = new Gson().fromJson(
                "{\"carousel\":[{\"photo\":\"http://127.0.0.1/a.png\",\"url\":\"http://127.0.0.1/a\"}]}", HomeLiveBean.class);

        header.setBannerData(home.getCarousel());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // An empty list and a null list must both hide the banner again, after it was shown.
        header.setBannerData(new ArrayList<>());
        assertEquals(View.GONE, banner.getVisibility());
        header.setBannerData(null);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
