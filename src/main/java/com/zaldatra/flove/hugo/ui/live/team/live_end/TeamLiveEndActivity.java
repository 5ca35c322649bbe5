/*
 * Shows the summary screen after a team live ends, filling TeamLiveEndViewModel from intent extras
 * and then drawing the views from it. initData has two branches: the anchor gets stats copied from
 * a serialized CloseTeamLivesBean, and any other user gets the user id, team id, follow state and
 * super-rank flag as separate extras. initViewObservable then reads the user id and live duration
 * that initData stored, to load the blurred background, the avatar and the duration text. The
 * follow button hands off to the view model.
 */
package com.zaldatra.flove.hugo.ui.live.team.live_end;

import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.CloseTeamLivesBean;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.databinding.ActivityTeamLiveEndBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.utils.GlideUtils;

public class TeamLiveEndActivity extends BaseMvActivity<ActivityTeamLiveEndBinding, TeamLiveEndViewModel> {
    public static final String KEY_IS_ANCHOR = "is_anchor";
    public static final String KEY_CLOSE_LIVES_DATA = "close_lives_data";
    public static final String KEY_TEAM_ID = "team_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_IS_FOLLOWED = "is_followed";
    public static final String KEY_IS_SUPER_RANK = "is_super_rank";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_live_end;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // If this extra is missing, data is null and the anchor branch below sets nothing
            // more, so the view model's defaults stay in place.
            CloseTeamLivesBean data = (CloseTeamLivesBean) b.getSerializable(KEY_CLOSE_LIVES_DATA);
            boolean isAnchor = b.getBoolean(KEY_IS_ANCHOR, false);
            viewModel.is_anchor.set(isAnchor);
            // Only the anchor branch sets click_num, fans_count and live_duration, so a viewer's
            // screen shows the view model defaults for these.
            if (isAnchor) {
                if (data != null) {
                    viewModel.userId.set(data.getUser_id());
                    // The display name is resolved from the team and user ids carried in the bean,
                    // not from separate extras.
                    viewModel.userName.set(TeamHelper.getDisplayNameWithoutMe(data.getTeam_id(), data.getUser_id()));
                    viewModel.click_num.set(data.getClick_num());
                    viewModel.fans_count.set(data.getFans_count());
                    viewModel.live_duration.set(data.getLive_duration());
                    viewModel.isSuperRank.set(data.getAnchor().getIsSuperRank());
                }
            } else {
                // getString returns null when a key is absent, while getInt returns 0, so a
                // missing follow or super-rank extra reads as 0.
                String userId = b.getString(KEY_USER_ID);
                String teamId = b.getString(KEY_TEAM_ID);
                int is_followed = b.getInt(KEY_IS_FOLLOWED);
                int isSuperRank = b.getInt(KEY_IS_SUPER_RANK);
                viewModel.isSuperRank.set(isSuperRank);
                viewModel.userId.set(userId);
                viewModel.is_followed.set(is_followed);
                viewModel.userName.set(TeamHelper.getDisplayNameWithoutMe(teamId, userId));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.end_of_group_broadcast));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The avatar URL comes from the user info provider for the stored user id, so that id must
        // already be set by initData.
        GlideUtils.blurryLoad(this, NimUIKit.getUserInfoProvider().getUserInfo(viewModel.userId.get()).getAvatar(), binding.ivBg, 25, R.drawable.live_bg);
        binding.ivHead.loadBuddyAvatar(viewModel.userId.get());
        // For a viewer live_duration is never set, so it keeps the default of 1L seconds from the
        // view model.
        binding.tvDuration.setText("直播时长 " + TimeUtils.secToTime(viewModel.live_duration.get()));
        // Taps are passed on directly; throttling and the network call happen in followTheAnchor.
        binding.tvFollow.setOnClickListener(view -> viewModel.followTheAnchor());
    }
}
