/*
 * Checks TeamLiveEndActivity, the screen shown after a group live ends, by reading its
 * data-binding object back from the content view. For the anchor, the screen is given the close
 * answer's bean and must show the host block with viewer and fan counts. For a member, it is given
 * only ids and the follow flag; the host block stays hidden and the follow button posts a follow
 * for the anchor.
 */
package com.zaldatra.flove.hugo.ui.live.team.live_end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.zaldatra.flove.common_base.network.result.CloseTeamLivesBean;
import com.zaldatra.flove.databinding.ActivityTeamLiveEndBinding;
import com.zaldatra.flove.hugo.ui.live.LiveApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A group live's end screen shows the close answer's numbers to the anchor, and lets a member follow. */
@RunWith(RobolectricTestRunner.class)
public class TeamLiveEndActivityTest {
    @Rule public LiveApi api = new LiveApi();

    /**
     * Opens the screen with the given extras and fetches the binding of the content's first child,
     * so the layout must have been set through data binding for this to return one.
     */
    private ActivityTeamLiveEndBinding open(Intent extras) {
        TeamLiveEndActivity end = api.open(TeamLiveEndActivity.class, extras).get();
        return DataBindingUtil.getBinding(((ViewGroup) end.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void anchorSeesTheCloseNumbers() throws Exception {
        LiveApi.login(71, "Tia");
        NIMClient.getService(TeamService.class).createTeam("t71", "group", "71", Arrays.asList("71"));
        // The close answer is built with Gson into the same bean the anchor's screen passes along.
        CloseTeamLivesBean closed = new Gson().fromJson("{\"team_id\":\"t71\",\"user_id\":\"71\",\"click_num\":5,"
                + "\"fans_count\":3,\"live_duration\":30,\"anchor\":{\"isSuperRank\":1}}", CloseTeamLivesBean.class);
        ActivityTeamLiveEndBinding b = open(new Intent().putExtra("close_lives_data", closed).putExtra("is_anchor", true));
        // The anchor sees the host block, with click_num 5 as viewers and fans_count 3 as fans.
        assertEquals(View.VISIBLE, b.llHost.getVisibility());
        assertEquals("5", b.tvViewers.getText().toString());
        assertEquals("3", b.tvFans.getText().toString());
    }

    @Test
    public void memberFollowsTheAnchor() throws Exception {
        LiveApi.login(82, "Viv");
        api.answer("api/app/follow/users/81", "{\"is_followed\":true}");
        // A member gets the anchor's user_id 81 and is_followed 0 in place of a close bean.
        ActivityTeamLiveEndBinding b = open(new Intent().putExtra("is_anchor", false).putExtra("user_id", "81")
                .putExtra("team_id", "t81").putExtra("is_followed", 0));
        // The host block stays hidden for a member.
        assertEquals(View.GONE, b.llHost.getVisibility());
        assertNotNull(b.ivHead.getDrawable());   // the default avatar for an anchor without one
        // The follow button sends a POST for user 81.
        b.tvFollow.performClick();
        LiveApi.await(() -> api.request("follow/users/81") != null);
        assertEquals("POST", api.request("follow/users/81").method);
    }
}
