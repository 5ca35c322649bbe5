/*
 * Shows the current user's real-person and education certification state. The user comes from the
 * launch extras or, failing that, from UserManager, and is handed to MyCertificationViewModel. On
 * every resume the view model fetches a fresh copy from the server. The activity listens to the
 * view model's showUnderReview event and opens a dialog when it fires.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.databinding.ActivityMyCertificationBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.SuccessfulWithdrawalDialog;

public class MyCertificationActivity extends BaseMvActivity<ActivityMyCertificationBinding, MyCertificationViewModel> {
    public static final String KEY_USER_INFO = "user_info";

    /**
     * A null user falls back to the one cached in UserManager, so the extra is always present,
     * though it can still be null if no user is cached.
     */
    public static void start(Context context, UserInfoBean userInfoBean) {
        UserInfoBean user = userInfoBean == null ? UserManager.get().getUserInfo() : userInfoBean;
        Intent intent = new Intent(context, MyCertificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_USER_INFO, user);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_certification;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        UserInfoBean userInfoBean = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(KEY_USER_INFO)) {
            userInfoBean = (UserInfoBean) bundle.getSerializable(KEY_USER_INFO);
        } else {
            userInfoBean = UserManager.get().getUserInfo();
        }
        // Resets the OPEN_AUTHENTICATION preference to false each time this screen initialises.
        SPUtils.getInstance().put(CommonKeyUtil.OPEN_AUTHENTICATION, false);
        // Without a user the view model keeps its default fields, and its click handlers stay
        // inactive until getUserInfo succeeds.
        if (userInfoBean != null) {
            viewModel.initViewDate(userInfoBean);
        }

        viewModel.uc.showUnderReview.observe(this, s -> {
            showUnderReview();
        });
    }

    public void showUnderReview() {
        SuccessfulWithdrawalDialog dialog = new SuccessfulWithdrawalDialog();
        dialog.setOnClickListener(
                () -> {

                }
        );
        dialog.show(getSupportFragmentManager(), "SuccessfulWithdrawalDialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.my_certification));
        // Runs on every resume, so the server copy replaces whatever user arrived through the
        // intent.
        viewModel.getUserInfo();
    }

}
