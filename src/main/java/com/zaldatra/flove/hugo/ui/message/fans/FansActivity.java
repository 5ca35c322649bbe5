/*
 * Shows a screen that hosts a FansFragment, built with the msg_follow_me string, inside
 * visi_container_layout, with a back button that finishes the activity. start opens it from any
 * Context. showNeedVip lets hosted code raise a fans-type VIP dialog for another user, and the
 * dialog's button opens VIPActivity.
 */
package com.zaldatra.flove.hugo.ui.message.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.databinding.ActivityFansBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.FansFragment;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 粉丝
 */
public class FansActivity extends BaseMvActivity<ActivityFansBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Uses a plain Intent with no extras, so the screen takes no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FansActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The fragment is added here, unless already present, under the tag "fans", into
        // visi_container_layout.
        if (getSupportFragmentManager().findFragmentByTag("fans") == null) {
            FansFragment fansFragment = new FansFragment(R.string.msg_follow_me);
            getSupportFragmentManager().beginTransaction().add(R.id.visi_container_layout, fansFragment, "fans").commit();
        }
        binding.backBtn.setOnClickListener(v -> finish());
    }

    /**
     * Fills the dialog from otherUser as given, wires its click to open VIPActivity, and shows it
     * at once.
     */
    public void showNeedVip(ItemUserBean.DataBean otherUser) {
        NeedVipDialog needVipDialog = new NeedVipDialog(this, NeedVipDialog.TYPE_FANS, otherUser);
        needVipDialog.setOnClickListener(() -> startActivity(VIPActivity.class));
        needVipDialog.show();
    }
}
