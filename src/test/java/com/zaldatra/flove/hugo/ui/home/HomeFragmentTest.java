/*
 * Robolectric tests open the main screen's home tab against HomeApi. The first test writes its own
 * answers and checks the recommended list, the sign-in label and the search launch. The second
 * serves answers from the src/test/resources/start folder and follows a recommended user to that
 * user's page. tearDown restores NetWorkApi.URL and stops the server.
 */
package com.zaldatra.flove.hugo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.home.search.SearchUserActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** The home tab of the main screen lists the recommended singles under its header, shows the unsigned day and opens the search. */
    @Test
    public void listsRecommendedUsers() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // A logged-in user whose base and other info are complete, with an accid and token under
        // wyy_user.
        String me = "{\"id\":7,\"access_token\":\"t7\",\"complete_base_info\":1,\"complete_other_info\":1,\"hidden_profile\":\"NONE\","
                + "\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"}}";
        HomeApi.login(me);
        IMManager.get().login(null);
        api.answer("api/app/user/info", me);
        // current_sign 0 means no sign-in today, so the label is expected to show the sign-in
        // text.
        api.answer("api/app/sign/logs", "{\"current_sign\":0}");
        api.answer("api/app/users", "{\"data\":[{\"id\":11,\"nickname\":\"Lin\",\"profile\":{}},{\"id\":12,\"nickname\":\"Ann\",\"profile\":{}}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_single_square);
        // Three rows: the header plus the two users.
        HomeApi.await(() -> list.getAdapter().getItemCount() == 3 && api.request("/api/app/sign/logs") != null);
        HomeApi.await(() -> "签到".equals(((TextView) activity.findViewById(R.id.tv_sign_in)).getText().toString()));
        // The first list load asks for page 1.
        assertEquals("page=1", api.request("/api/app/users").query);

        activity.findViewById(R.id.iv_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchUserActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With the README's start answers, a recommended user on the home list opens that user's page, its interests and the labels others gave. */
    @Test
    public void startAnswersLeadToARecommendedUsersPage() throws Exception {
        // Answers come from the resource folder instead of files written by the test.
        api = new HomeApi(new File("src/test/resources/start"));
        HomeApi.login("{\"id\":7,\"access_token\":\"t7\",\"complete_base_info\":1,\"complete_other_info\":1,\"hidden_profile\":\"NONE\","
                + "\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"}}");
        IMManager.get().login(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rc_single_square);
        // Three rows, counting the header.
        HomeApi.await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        // Position 1 is the first user below the header.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The user page's label strip animates on and on: frames then come with the clock, as in StartRunner.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        UserDetailsActivity page = Robolectric.buildActivity(UserDetailsActivity.class, next).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Cleared on each poll because findViewsWithText appends to the list.
        HomeApi.await(() -> {
            found.clear();
            page.getWindow().getDecorView().findViewsWithText(found, "摄影", View.FIND_VIEWS_WITH_TEXT);
            page.getWindow().getDecorView().findViewsWithText(found, "爱笑", View.FIND_VIEWS_WITH_TEXT);
            // Both labels are shown: an interest and a label from other users.
            return found.size() == 2;
        });
        assertEquals("Lin", ((TextView) page.findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
