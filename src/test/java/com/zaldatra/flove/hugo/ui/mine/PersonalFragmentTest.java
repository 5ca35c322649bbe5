/*
 * Runs MainActivity on its mine page against the local API server and checks the personal center
 * it shows and where its taps lead. setUp saves user 5 as signed in and writes the user-info and
 * sign-log answers; each test then writes its own personal-center answer before building the
 * activity. The first test taps with performClick. The second dispatches a real down/up pair at
 * the fans count's screen position through the decor view, so the event goes through the views
 * stacked over that point.
 */
package com.zaldatra.flove.hugo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsActivity;
import com.zaldatra.flove.hugo.ui.mine.my_task.MyTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        // One JSON string serves both as the saved user and as the user-info answer, so both
        // sources agree.
        String user = "{\"id\":5,\"nickname\":\"Ann\",\"access_token\":\"t5\",\"complete_base_info\":1,\"complete_other_info\":1,\"hidden_profile\":\"NONE\"}";
        MineApi.login(user);
        api.answer("api/app/user/info", user);
        api.answer("api/app/sign/logs", "{\"current_sign\":1}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The "mine" tab of the main screen shows the personal center the server returns, and its
     * menu opens the task page.
     */
    @Test
    public void showsThePersonalCenterAndOpensTasks() throws Exception {
        api.answer("api/app/personal/center", "{\"id\":5,\"nickname\":\"Ann Lee\",\"friendCount\":4,\"follow_count\":7,"
                + "\"fans_count\":9,\"preview_count\":11,\"is_photo_audited\":1,\"isSuperRank\":0}");
        // Page 3 selects the mine tab at start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.KEY_SWITCH_PAGE, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();
        // The nickname arrives with the center answer, so its presence shows the answer has been
        // bound.
        MineApi.await(() -> MineApi.withText(root, "Ann Lee") != null);
        // withText only matches visible views, and 9 and 11 (fans and visitors) differ from the
        // other counts, so each match points to one field.
        assertNotNull(MineApi.withText(root, "9"));
        assertNotNull(MineApi.withText(root, "11"));

        root.findViewById(R.id.tv_my_task).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTaskActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The header's counts lie under the scrolling menu, which hands a tap on them to the header: a
     * tap on the fans count opens the fans list.
     */
    @Test
    public void tapOnTheFansCountOpensTheFansList() throws Exception {
        api.answer("api/app/personal/center", "{\"id\":5,\"nickname\":\"Ann Lee\",\"fans_count\":9,\"isSuperRank\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.KEY_SWITCH_PAGE, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();
        MineApi.await(() -> MineApi.withText(root, "Ann Lee") != null);
        // One more idle lets pending layout finish, so the position read below is final.
        shadowOf(Looper.getMainLooper()).idle();
        View fans = root.findViewById(R.id.ll_my_fans);
        int[] at = new int[2];
        fans.getLocationOnScreen(at);
        // Centre of the view on screen: a view at (100, 300) sized 200x80 gives x = 200 and y =
        // 340.
        float x = at[0] + fans.getWidth() / 2f, y = at[1] + fans.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one time, a zero-length tap, and both go to the root, as the window
        // would deliver them.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FriendlyFollowFansVisitorsActivity.class.getName(), next.getComponent().getClassName());
        // KEY_CURRENT 2 is the fans tab; the default of -1 makes a missing extra fail.
        assertEquals(2, next.getIntExtra(FriendlyFollowFansVisitorsActivity.KEY_CURRENT, -1));
    }
}
