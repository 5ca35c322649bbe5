/*
 * Screen for applying to become an anchor. On data init it records in shared preferences that the
 * user has opened the application flow, and it reports a screen view on each resume. It shows a
 * customer-service dialog whenever the view model fires its contact event.
 */
package com.zaldatra.flove.hugo.ui.live.hall.apply_for_anchor;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.databinding.ActivityApplyForAnchorBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.ContactCustomerServiceDialog;

public class ApplyForAnchorActivity extends BaseMvActivity<ActivityApplyForAnchorBinding, ApplyForAnchorViewModel> {
    @Override
    public void initData() {
        super.initData();
        //标记用户是否之前申请过主播身份
        SPUtils.getInstance().put(CommonKeyUtil.WHETHER_TO_APPLY_FOR_ANCHOR,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.anchor_application);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_for_anchor;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model posts this event only while the user's real-person verification status is
        // 2. The posted value is ignored here, and each event opens a new dialog.
        viewModel.uc.showContactCustomerService.observe(this, result -> showContactCustomerService());
    }

    /**
     * 显示联系客服弹窗
     */
    private void showContactCustomerService() {
        new ContactCustomerServiceDialog(this).show();
    }
}
