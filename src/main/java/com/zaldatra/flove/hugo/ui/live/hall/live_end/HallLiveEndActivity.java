/*
 * Shows the summary screen for a finished hall live stream. initData copies the values from the
 * launching Intent's extras into the HallLiveEndViewMode observable fields. initViewObservable
 * then reads the avatar and duration back from those fields to set the background image and the
 * duration text. The other fields reach the layout through data binding, and the close and follow
 * actions live in the view model.
 */
package com.zaldatra.flove.hugo.ui.live.hall.live_end;

import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.databinding.ActivityHallLiveEndBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class HallLiveEndActivity extends BaseMvActivity<ActivityHallLiveEndBinding, HallLiveEndViewMode> {

    public static final String KEY_IS_ANCHOR = "is_anchor";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_NAME = "user_name";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_FANS_COUNT = "fans_count";
    public static final String KEY_CLICK_NUM = "click_num";
    public static final String KEY_IS_SUPER_RANK = "is_super_rank";
    public static final String KEY_LIVE_DURATION = "live_duration";
    public static final String KEY_IS_FOLLOWED = "is_followed";


    @Override
    public void initData() {
        super.initData();
        // The Intent must carry extras, because every read below goes through this Bundle. A
        // missing key yields false, null, 0 or 0L, so an absent KEY_LIVE_DURATION replaces the
        // view model's default of 1 with 0.
        Bundle extras = getIntent().getExtras();
        boolean is_anchor = extras.getBoolean(KEY_IS_ANCHOR, false);
        String userId = extras.getString(KEY_USER_ID);
        String userName = extras.getString(KEY_NAME);
        String avatar = extras.getString(KEY_AVATAR);
        int fans_count = extras.getInt(KEY_FANS_COUNT);
        int click_num = extras.getInt(KEY_CLICK_NUM);
        long live_duration = extras.getLong(KEY_LIVE_DURATION);
        int is_followed = extras.getInt(KEY_IS_FOLLOWED);
        int isSuperRank = extras.getInt(KEY_IS_SUPER_RANK);
        viewModel.is_anchor.set(is_anchor);
        viewModel.userId.set(userId);
        viewModel.userName.set(userName);
        viewModel.avatar.set(avatar);
        viewModel.fans_count.set(fans_count);
        viewModel.click_num.set(click_num);
        viewModel.live_duration.set(live_duration);
        viewModel.is_followed.set(is_followed);
        viewModel.isSuperRank.set(isSuperRank);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view, named by the interaction_end_livet string, each time the screen
        // comes to the foreground, not only when it is created.
        googleScreenView(R.string.interaction_end_livet);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBg.setImage(viewModel.avatar.get(), R.mipmap.live_bg);
        binding.tvDuration.setText("直播时长 " + TimeUtils.secToTime(viewModel.live_duration.get()));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hall_live_end;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 ID
        return 1;
    }
}
