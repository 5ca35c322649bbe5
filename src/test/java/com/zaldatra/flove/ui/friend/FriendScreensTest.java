/*
 * Covers the user detail page and the encounter map. The detail test signs in user 7, answers the
 * viewer's info and user 8's profile, and waits for the action button before reading the name, the
 * sex-age-height line, the job and the button text. The map tests answer users whose coordinates
 * are strings and wait for markerMap to hold one marker per user, keyed by id. They then either
 * tap a marker or check that a marker's icon shows a local PNG avatar.
 */
package com.zaldatra.flove.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.model.Marker;
import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common.UserManager;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.ApiScreenTest;
import com.zaldatra.flove.ui.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The older user page shows the profile the server answers; the encounter map shows the card of
 * the user whose marker is tapped and opens that user's page.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendScreensTest extends ApiScreenTest {

    @Test
    public void userPageShowsTheServersProfile() throws Exception {
        // The viewer is user 7, which user/info also answers; the page itself is for user 8.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        answer("api/app/user/info", "{\"id\":7,\"nickname\":\"Ann\"}");
        answer("api/app/users/8", "{\"id\":8,\"nickname\":\"Cy\",\"age\":30,\"is_friend\":0,\"fans_count\":12,"
                + "\"profile\":{\"sex\":2,\"stature\":165,\"post\":\"教师\",\"degree\":\"本科\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendDetailInfoActivity.class).putExtra("KEY_ID", 8);
        FriendDetailInfoActivity page = Robolectric.buildActivity(FriendDetailInfoActivity.class, intent).setup().get();
        TextView button = page.findViewById(R.id.enter_gourp_btn);
        // Waits on the button's visibility as the sign that the profile has been bound.
        await(() -> button.getVisibility() == View.VISIBLE);

        // Other requests such as user/info may come first, so the users request is found by path
        // rather than by index.
        assertEquals("/api/app/users/8", server.requests().stream().filter(r -> r.path.contains("users")).findFirst().get().path);
        assertEquals("Cy", ((TextView) page.findViewById(R.id.uNameTv)).getText().toString());
        // sex 2, age 30 and stature 165 combine into one line. In this answer sex appears only
        // inside profile.
        assertEquals("女 30岁 165cm", ((TextView) page.findViewById(R.id.infoTv)).getText().toString());
        assertEquals("教师", ((TextView) page.findViewById(R.id.job_tv)).getText().toString());
        // is_friend 0 gives the add-friend label.
        assertEquals("添加好友", button.getText().toString());
    }

    @Test
    public void mapShowsTheTappedUsersCardAndOpensTheirPage() throws Exception {
        answer("api/app/map/users", "[{\"id\":8,\"nickname\":\"Cy\",\"age\":30,\"location_latitude\":\"39.91\",\"location_longitude\":\"116.39\"},"
                + "{\"id\":9,\"nickname\":\"Dan\",\"location_latitude\":\"39.93\",\"location_longitude\":\"116.43\"}]");
        FriendMapActivity map = Robolectric.buildActivity(FriendMapActivity.class).setup().get();
        // markerMap is read directly. Its keys are user ids as strings, as the lookup of "8"
        // shows.
        await(() -> map.markerMap.size() == 2);

        // Calls the activity's marker handler directly instead of tapping the map view.
        map.onMarkerClick(map.markerMap.get("8"));
        assertEquals(View.VISIBLE, map.findViewById(R.id.title_tip_lly).getVisibility());
        assertEquals("Cy", ((TextView) map.findViewById(R.id.uame_tv)).getText().toString());
        // Tapping the card's photo list should open the page of the tapped user.
        map.findViewById(R.id.photoListView).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A user's marker on the map shows her avatar once it has loaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mapMarkerShowsTheUsersAvatar() throws Exception {
        // NATIVE graphics mode gives bitmaps real pixels, so compress writes a true PNG and
        // getPixel reads actual colours. The file is a 40 by 40 solid blue image, and its path
        // becomes the user's photo.
        File avatar = folder.newFile("cy.png");
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer("api/app/map/users", "[{\"id\":8,\"nickname\":\"Cy\",\"photo\":\"" + avatar.getPath()
                + "\",\"location_latitude\":\"39.91\",\"location_longitude\":\"116.39\"}]");
        FriendMapActivity map = Robolectric.buildActivity(FriendMapActivity.class).setup().get();
        await(() -> map.markerMap.size() == 1);

        Marker marker = map.markerMap.get("8");
        // Polls until the centre pixel of the first icon is pure blue. The centre is sampled
        // because the avatar may be framed or clipped at its edges.
        await(() -> {
            Bitmap icon = marker.getIcons().get(0).getBitmap();
            return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) == Color.BLUE;
        });
    }
}
