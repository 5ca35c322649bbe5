package com.zaldatra.flove.hugo.ui.home.setting_requirements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.HomeApi;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter.CustomizeAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingRequirementsCitiesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** A custom city's close button removes it again, and "same city first" is checked once no city is left. */
    @Test
    public void removesACustomCity() throws Exception {
        api = new HomeApi(tmp.getRoot());
        api.answer("api/app/preferences", "{\"min_age\":25,\"max_age\":35,\"min_height\":165,\"max_height\":185,"
                + "\"city_claim\":1,\"hometown_claim\":2,\"approve_claim\":1}");
        SettingRequirementsActivity activity = Robolectric.buildActivity(SettingRequirementsActivity.class).setup().get();
        RecyclerView cities = activity.findViewById(R.id.rv_city);
        HomeApi.await(() -> cities.getAdapter().getItemCount() == 2);
        layout(cities);
        cities.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        HomeApi.await(() -> cities.getAdapter().getItemCount() == 3);

        layout(cities);
        cities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_close).performClick();
        assertEquals(2, cities.getAdapter().getItemCount());
        assertTrue(((CustomizeAdapter) cities.getAdapter()).getData().get(0).isCheck());
    }
}
