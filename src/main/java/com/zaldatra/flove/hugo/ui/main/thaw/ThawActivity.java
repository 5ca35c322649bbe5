/*
 * Frozen-account screen: user info from the launching intent or the stored user goes into the view
 * model and decides whether the screen offers an unlock or a customer-service call. The view model
 * performs the unlock and posts showPerfect when the profile is incomplete; the observer turns
 * that into a ThawDialog that routes to the main screen, optionally with the profile editor. Each
 * resume re-fetches the user, and the view model leaves once the account is no longer frozen.
 */
package com.zaldatra.flove.hugo.ui.main.thaw;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityThawBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;

public class ThawActivity extends BaseMvActivity<ActivityThawBinding, ThawViewModel> {
    public static final String KEY_USER_INFO = "user_info";
    private UserInfoBean userInfoBean;

    public static void start(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, ThawActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same literal as KEY_USER_INFO and initData; changing one without the others
        // loses the extra.
        bundle.putSerializable("user_info", userInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.userInfoBean = (UserInfoBean) bundle.getSerializable("user_info");
        }
        // A missing or null extra falls back to the stored user, which may itself be null;
        // initViewObservable handles that case by logging out.
        if (this.userInfoBean == null) {
            this.userInfoBean = UserManager.get().getUserInfo();
        }
        this.viewModel.userInfoBean.set(this.userInfoBean);
        NIMClient.toggleNotification(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.freeze_users);
        // Refreshing on every resume lets the screen close itself if the account was unfrozen
        // elsewhere.
        this.viewModel.getUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Closes every other activity, so nothing else is reachable behind this screen.
        ActivityUtils.finishOtherActivities(ThawActivity.class);
        UserInfoBean userInfoBean = this.userInfoBean;
        // Relies on initData having set the field; with no user there is nothing to unlock, so the
        // session is ended.
        if (userInfoBean == null) {
            LogoutHelper.get();
            LogoutHelper.logout(this);
            return;
        }
        // State 2 shows the expired texts with the switch off; any other value is treated as
        // unlockable.
        if (userInfoBean.getFrozen_state() == 2) {
            this.binding.chThaw.setChecked(false);
            this.binding.tvTitleThaw.setText("解锁已过期");
            this.binding.tvThawContent.setText("可以联系客服，帮助你解锁喔");
            this.binding.tvUnlock.setText("联系客服");
        } else {
            this.binding.chThaw.setChecked(true);
            this.binding.tvTitleThaw.setText("解锁登录状态");
            this.binding.tvThawContent.setText(String.format("Hi！%s，好久不见～%n你的账号目前为冻结状态，快来「立即解锁」你的登录状态吧！", this.userInfoBean.getNickname()));
            this.binding.tvUnlock.setText("立即解锁");
        }
        this.binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onUnlockClick(view);
            }
        });
        this.viewModel.uc.showPerfect.observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String s) {
                showThawDialog(s);
            }
        });
    }

    // Unlocks the account while unlocking is still possible, otherwise dials customer service
    private void onUnlockClick(View v) {
        // Branches on the displayed title, so it must stay equal to the text set for the
        // unlockable case above.
        if (this.binding.tvTitleThaw.getText().toString().equals("解锁登录状态")) {
            this.viewModel.unfrozen(this.userInfoBean.getUserId());
        } else {
            callPhone("4000000000");
        }
    }

    private void showThawDialog(String it) {
        ThawDialog thawDialog = new ThawDialog(this);
        thawDialog.setOnClickListener(new ThawDialog.OnClickListener() {
            @Override
            public void onPerfect() {
                // Main is started before the editor, so the editor sits on top and back from it
                // lands on main.
                ThawActivity.this.startActivity(MainActivity.class);
                ThawActivity.this.startActivity(EditInfoActivity.class);
                ThawActivity.this.finish();
            }

            @Override
            public void onHome() {
                ThawActivity.this.startActivity(MainActivity.class);
                ThawActivity.this.finish();
            }
        });
        thawDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After this screen finishes, every remaining activity is closed too.
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the exit instant.
        overridePendingTransition(0, 0);
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_thaw;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
