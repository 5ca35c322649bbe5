/*
 * Runs the likers dialog against a MomentsApi test server. The dialog is built with one known
 * liker, the server answers two, and the test checks the request's id and type. It then checks
 * that the list holds the server's two and that tapping a row starts user details with that row's
 * id as a string. setUp saves the static NetWorkApi.URL and tearDown restores it and stops the
 * server, so later tests do not keep this run's address.
 */
package com.zaldatra.flove.ui.dialog;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LikeListByDynamicDialogFmTest {
    /**
     * JUnit creates this folder before each test and deletes it after; MomentsApi is given a fresh
     * subfolder of it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * This stays null if a test fails before the server is started, which is why tearDown checks
     * it.
     */
    private MomentsApi api;
    private String defaultUrl;

    @Before
    public void setUp() {
        defaultUrl = NetWorkApi.URL;
    }

    @After
    public void tearDown() {
        if (api != null) {
            api.server.stop();
        }
        NetWorkApi.URL = defaultUrl;
    }

    /** A moment's likers, as its details screen opens them: the server's list replaces the one handed in; a row opens that user. */
    @Test
    public void showsTheServersLikersAndOpensOne() throws Exception {
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/likers", "[{\"id\":9,\"nickname\":\"Leo\"},{\"id\":12,\"nickname\":\"Mia\"}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfoBean known = new Gson().fromJson("{\"id\":9,\"nickname\":\"Leo\"}", UserInfoBean.class);
        new LikeListByDynamicDialogFm(7, "moment", Arrays.asList(known)).show(host.getSupportFragmentManager(), "LikeListByDynamicDialogFm");

        // waitFor polls until the condition holds. last returns null until a request to that path
        // has arrived.
        waitFor(() -> api.last("/api/app/likers") != null);
        assertTrue(api.last("/api/app/likers").query.contains("id=7"));
        assertTrue(api.last("/api/app/likers").query.contains("type=moment"));
        LikeListByDynamicDialogFm dialog = (LikeListByDynamicDialogFm) host.getSupportFragmentManager().findFragmentByTag("LikeListByDynamicDialogFm");
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        // The dialog starts with one handed-in liker. A count of 2 means the server's list
        // replaced it; appending would give 3.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED specs. The explicit layout then gives the list a 1000
        // by 2000 box, so the rows become children that getChildAt can reach.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Mia", ((TextView) list.getChildAt(1).findViewById(R.id.uNameTv)).getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The id arrives as a string extra: 12, from the second row, Mia.
        assertEquals("12", started.getStringExtra(UserDetailsActivity.KEY_ID));
    }
}
