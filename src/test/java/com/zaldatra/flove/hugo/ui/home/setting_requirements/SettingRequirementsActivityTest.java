/*
 * Loads the saved partner requirements into SettingRequirementsActivity and checks the age and
 * height labels. It then adds a city through the address-picker dialog, saves, and checks the body
 * of the save request, including the custom-city claim. Finally it removes the added city with its
 * close mark.
 */
package com.zaldatra.flove.hugo.ui.home.setting_requirements;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingRequirementsActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Lays a view out at full width and only as tall as it measures, so list children exist for
     * getChildAt.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The requirements page shows the saved ranges; a city picked on the address wheels (on 深圳市 at first) replaces "same city first" and is saved as a custom city. */
    @Test
    public void addsACityAndSaves() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // Ages 25 and 35 should show as 25-35岁, and heights 165 and 185 as 165-185cm.
        api.answer("api/app/preferences", "{\"min_age\":25,\"max_age\":35,\"min_height\":165,\"max_height\":185,"
                + "\"city_claim\":1,\"hometown_claim\":2,\"approve_claim\":1}");
        // Answer for the save endpoint.
        api.answer("api/app/preference", "\"ok\"");
        SettingRequirementsActivity activity = Robolectric.buildActivity(SettingRequirementsActivity.class).setup().get();
        TextView age = activity.findViewById(R.id.tv_age);
        // Preferences load asynchronously; the age label is the signal that they have arrived.
        HomeApi.await(() -> "25-35岁".equals(age.getText().toString()));
        assertEquals("165-185cm", ((TextView) activity.findViewById(R.id.tv_height)).getText().toString());

        RecyclerView cities = activity.findViewById(R.id.rv_city);
        layout(cities);
        // Child 1 of the city list opens the address picker.
        cities.getChildAt(1).performClick();
        WheelView city = ShadowDialog.getLatestDialog().findViewById(R.id.options3);
        // The third wheel starts on 深圳市.
        assertEquals("深圳市", city.getAdapter().getItem(city.getCurrentItem()));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // Confirming adds the city, so the list grows from 2 to 3.
        HomeApi.await(() -> cities.getAdapter().getItemCount() == 3);

        ((ViewGroup) activity.findViewById(R.id.cl_title)).getChildAt(2).performClick();
        // Waits until the save request has been sent.
        HomeApi.await(() -> api.request("/api/app/preference") != null);
        JsonObject body = JsonParser.parseString(api.request("/api/app/preference").body).getAsJsonObject();
        // With a custom city the claim becomes 3, where the loaded value was 1.
        assertEquals(3, body.get("city_claim").getAsInt());
        assertEquals("深圳市", body.get("city_list_claim").getAsString());
        // Values that were not edited are sent back as loaded.
        assertEquals(25, body.get("min_age").getAsInt());

        // The picked city's close mark removes it again.
        layout(cities);
        cities.getChildAt(1).findViewById(R.id.iv_close).performClick();
        // Removing the picked city brings the list back to 2 items.
        assertEquals(2, cities.getAdapter().getItemCount());
    }
}
