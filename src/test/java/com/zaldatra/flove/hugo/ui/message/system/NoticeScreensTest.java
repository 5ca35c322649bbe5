/*
 * Checks two notice lists of the message tab against a local API server fed by answer files. Both
 * screens request the same notices path with a different type parameter. SystemActivity maps each
 * notice type to the screen it opens and clears a row's unread mark on tap. FollowMeActivity lets
 * a user whose isSuperRank is 0 open only the first three followers and puts up a VIP dialog for
 * the fourth.
 */
package com.zaldatra.flove.hugo.ui.message.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.ui.message.MessageApi;
import com.zaldatra.flove.hugo.ui.message.follow_me.FollowMeActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The notice screens of the message tab: system notices and who followed the user. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        // isSuperRank 0 makes this a non-member, which the follower test relies on.
        MessageApi.login("{\"id\":1,\"isSuperRank\":0,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** A tapped notice loses its unread dot and opens what it is about: a liked moment, a gift's sender. */
    @Test
    public void systemNoticeOpensItsSubjectAndIsRead() throws Exception {
        // The first notice has status 0 and points at moment 55; the second has status 1 and a
        // sender id of 8, which its tap uses.
        api.answer("api/app/system/notices", "{\"data\":["
                + "{\"type\":\"like\",\"type_id\":55,\"status\":0,\"title\":\"New like\",\"body\":\"Ann liked your moment\",\"created_at\":\"2026-12-01 10:00:00\"},"
                + "{\"type\":\"gift\",\"send_user_id\":8,\"status\":1,\"title\":\"Gift\",\"body\":\"A rose\",\"created_at\":\"2026-12-01 09:00:00\"}]}");
        SystemActivity activity = Robolectric.buildActivity(SystemActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_recyclerview);
        // Both notices must be rows before either is checked.
        MessageApi.await(() -> list.getAdapter().getItemCount() == 2);
        // The system list asks for page 1 with type=system.
        assertEquals("page=1&type=system", api.server.requests().get(0).query);

        View like = MessageApi.row(list, 0).itemView;
        assertEquals("Ann liked your moment", ((TextView) like.findViewById(R.id.tv_content)).getText().toString());
        // Status 0 shows the unread dot.
        assertEquals(View.VISIBLE, like.findViewById(R.id.v_unread).getVisibility());
        like.performClick();
        Intent moment = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicDetailsActivty.class.getName(), moment.getComponent().getClassName());
        // The default of 0 makes a missing extra fail rather than pass.
        assertEquals(55, moment.getIntExtra(DynamicDetailsActivty.KEY_DYNAMIC_ID, 0));
        // The row is fetched again because tapping rebinds it. INVISIBLE, not GONE, means the
        // dot's space is kept.
        assertEquals(View.INVISIBLE, MessageApi.row(list, 0).itemView.findViewById(R.id.v_unread).getVisibility());

        // The gift row opens the sender's profile.
        MessageApi.row(list, 1).itemView.performClick();
        Intent sender = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), sender.getComponent().getClassName());
    }

    /** Followers show to a non-member up to the third; more of them bring up the unlock bar, and the fourth asks for VIP. */
    @Test
    public void followersBeyondTheThirdNeedVip() throws Exception {
        // Builds four follow notices with sender ids 41 to 44 and nicknames F1 to F4; the leading
        // comma is skipped for the first entry.
        StringBuilder data = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= 4; i++) {
            data.append(i > 1 ? "," : "").append("{\"type\":\"follow\",\"send_user_id\":").append(40 + i)
                    .append(",\"created_at\":\"2026-12-01 10:00:00\",\"other_user\":{\"nickname\":\"F").append(i).append("\"}}");
        }
        api.answer("api/app/system/notices", data.append("]}").toString());
        FollowMeActivity activity = Robolectric.buildActivity(FollowMeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        MessageApi.await(() -> list.getAdapter().getItemCount() == 4);
        // The same path as the system list, with type=follow.
        assertEquals("page=1&type=follow", api.server.requests().get(0).query);
        // Moves the main looper's clock on by a second before the unlock bar is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sh_unlock).getVisibility());

        // Row 2 is the third follower, whose id is 40 + 3 = 43, passed on as a string extra.
        MessageApi.row(list, 2).itemView.performClick();
        assertEquals("43", shadowOf(activity).getNextStartedActivity().getStringExtra(UserDetailsActivity.KEY_ID));
        MessageApi.row(list, 3).itemView.performClick();
        // The fourth tap brings up the dialog, possibly after some work on the looper, so it is
        // polled for.
        MessageApi.await(() -> ShadowDialog.getLatestDialog() instanceof NeedVipDialog);
        // The queue was emptied at the earlier getNextStartedActivity, so null here shows the
        // fourth tap started no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
