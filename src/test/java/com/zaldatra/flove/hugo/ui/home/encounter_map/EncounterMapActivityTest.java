/*
 * Starts EncounterMapActivity with location permissions granted, GPS enabled and a simulated fix,
 * then checks the map-users request that the screen sends. The query must carry the fix's latitude
 * and longitude and a northeast bound.
 */
package com.zaldatra.flove.hugo.ui.home.encounter_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.zaldatra.flove.hugo.ui.home.HomeApi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class EncounterMapActivityTest {
    /**
     * Holds the canned answer files that are passed to HomeApi.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** With location on and allowed, the map centres on the device's fix and asks for the users around it. */
    @Test
    public void asksForTheUsersAroundTheFix() throws Exception {
        api = new HomeApi(tmp.getRoot());
        api.answer("api/app/map/users", "[]");
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location are granted, so the screen's permission check passes
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Location must be on as a whole and the GPS provider enabled, or the simulated fix would
        // have no provider to report it.
        location.setLocationEnabled(true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        // The fix is stamped with the current time, so it counts as a recent location.
        fix.setTime(System.currentTimeMillis());
        location.simulateLocation(fix);

        // setup runs the activity through create, start and resume, so its map and location code
        // run before the wait.
        Robolectric.buildActivity(EncounterMapActivity.class).setup();
        HomeApi.await(() -> api.request("/api/app/map/users") != null);
        // The leading "?" makes Uri.parse read the raw query string, so each parameter can be
        // fetched by name.
        Uri sent = Uri.parse("?" + api.request("/api/app/map/users").query);
        // The 0.001 tolerance allows for how the coordinates are formatted in the query.
        assertEquals(30.27, Double.parseDouble(sent.getQueryParameter("location_latitude")), 0.001);
        assertEquals(120.15, Double.parseDouble(sent.getQueryParameter("location_longitude")), 0.001);
        // Only checks that the northeast bound holds a latitude, not its exact value.
        assertTrue(sent.getQueryParameter("northeast").contains("latitude"));
    }
}
