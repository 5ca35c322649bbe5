/*
 * Covers picking a location while publishing a moment. A Robolectric shadow replaces Geocoder, so
 * address lookups return the places the test sets. Location permissions and a GPS position are set
 * on the shadow LocationManager. ReleaseDynamicActivity then opens MyPositionActivity, which lists
 * the places. The tapped place is shown on the publishing screen and sent, with its coordinates,
 * in the publish request.
 */
package com.zaldatra.flove.hugo.ui.dynamic.my_position;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;
import com.zaldatra.flove.hugo.ui.dynamic.release.ReleaseDynamicActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import backend.ApiServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The shadows entry installs DeviceGeocoder for every Geocoder used while tests of this class run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyPositionActivityTest.DeviceGeocoder.class)
public class MyPositionActivityTest {
    /** The device's geocoder, knowing the places of this test (Robolectric's own keeps them per instance). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so every Geocoder instance the app creates sees the same list. The test sets it
         * before the position screen opens.
         */
        static List<Address> places;

        @Implementation
        protected static boolean isPresent() {
            // Reporting the geocoder as present lets the app go on to request addresses.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates are ignored and the first maxResults places are returned. For
            // example, maxResults 1 gives only the first place, and any value of 2 or more gives
            // both. Math.min keeps the end index inside the list.
            return places.subList(0, Math.min(maxResults, places.size()));
        }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        UserManager.get().logout();
        api.server.stop();
    }

    /**
     * Builds a place from a feature name, one address line, a locality and coordinates. The
     * locality and the feature name later make up the label shown on the publishing screen.
     */
    private static Address place(String name, double lat, double lng) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, "福田区 " + name);
        a.setLocality("深圳市");
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    /**
     * From publishing a moment, the position screen lists the places the device's geocoder knows
     * around its fix; the one tapped is shown on the moment and sent with it.
     */
    @Test
    public void listsPlacesNearTheFixAndSendsThePickedOneWithTheMoment() throws Exception {
        // The publish path is answered with give_hint 0; the user is set after the server has
        // started.
        api = new MomentsApi(tmp.newFolder()).start().answer("api/app/publish/moment", "{\"give_hint\":0}");
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        Context app = RuntimeEnvironment.getApplication();
        // Both coarse and fine location permissions are granted, so the app can ask for a
        // position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.55);
        fix.setLongitude(114.06);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation makes this the latest GPS position the shadow manager reports.
        shadowOf(manager).simulateLocation(fix);
        // The second place's coordinates differ from the device position, so the request body can
        // show which one was sent.
        DeviceGeocoder.places = Arrays.asList(place("莲花山公园", 22.556, 114.059), place("市民中心", 22.543, 114.058));

        ReleaseDynamicActivity release = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        release.findViewById(R.id.tv_location).performClick();
        MyPositionActivity position = Robolectric.buildActivity(MyPositionActivity.class,
                shadowOf(release).getNextStartedActivity()).setup().get();
        RecyclerView list = position.findViewById(R.id.rv_positon);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) is UNSPECIFIED in both directions; the layout then gives the list a 1080
        // by 1920 pixel area.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("市民中心", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(position.isFinishing());
        // The shown label joins the locality and the feature name with a middle dot.
        assertEquals("深圳市·市民中心", ((TextView) release.findViewById(R.id.tv_location)).getText().toString());
        ((EditText) release.findViewById(R.id.et_content)).setText("Evening walk");
        release.findViewById(R.id.tv_release).performClick();
        waitFor(() -> api.last("/api/app/publish/moment") != null);
        ApiServer.Request sent = api.last("/api/app/publish/moment");
        assertTrue(sent.body, sent.body.contains("\"address\":\"深圳市·市民中心\""));
        // The coordinates sent are the picked place's 22.543 and 114.058, not the device's 22.55
        // and 114.06, and both are sent as strings.
        assertTrue(sent.body, sent.body.contains("\"location_latitude\":\"22.543\"") && sent.body.contains("\"location_longitude\":\"114.058\""));
    }
}
