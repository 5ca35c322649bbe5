/*
 * Real-name verification screen that fetches the user's verification status when it opens and
 * again when it receives a new intent, then switches layouts by that status. Approved status shows
 * the stored name and ID number and refreshes the cached user info. Pending status shows a waiting
 * panel with the submit date and service phone. Any other status shows the entry form, and if
 * approve_time is 0 it opens the manual upload screen. The confirm button submits the name and ID
 * number only when the agreement box is ticked, then fetches the status again so the layout
 * follows the server.
 */
package com.zaldatra.flove.ui.personal.certif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.ApproveInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.PrivacyActivity;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

/**
 * 实名认证
 */
public class CertifActivity extends BaseActivity {

    CheckBox mCheckBox;

    @BindView(R.id.approve_layout)
    NestedScrollView approveLayout;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.body_lly)
    LinearLayout bodyLly;

    @BindView(R.id.check_view)
    CheckBox checkView;

    @BindView(R.id.config_btn)
    Button configBtn;

    @BindView(R.id.id_edit)
    EditText idEdit;

    @BindView(R.id.id_view)
    TextView idView;

    @BindView(R.id.ids_layout)
    LinearLayout idsLayout;

    @BindView(R.id.name_tv)
    EditText nameEdit;

    @BindView(R.id.name_id_view)
    TextView nameIdView;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.tip_tv)
    TextView tipTv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;

    @BindView(R.id.privacy_policy)
    TextView mPrivacyPolicy;

    @BindView(R.id.xieyi_tv)
    TextView xieyi_tv;

    /**
     * Launched with no extras, because all content comes from the status request.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CertifActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_person_certifi, null);
        mCheckBox = view.findViewById(R.id.check_view);
        return R.layout.activity_person_certifi;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("实名认证");
        getApproveInfo();
    }

    /**
     * Fetches the status again when a new intent arrives, so the layout matches the server after
     * the user returns from another screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getApproveInfo();
    }

    @OnClick({R.id.back_btn, R.id.config_btn, R.id.check_view, R.id.privacy_policy, R.id.xieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.config_btn:
                // Submitting requires the agreement checkbox to be ticked; otherwise a toast asks
                // the user to tick it.
                if (checkView.isChecked()) {
                    appProve();
                } else {
                    ToastUtils.showLong("请勾选协议内容");
                }
                break;
            // The service agreement and privacy policy each open in PrivacyActivity with their own
            // title text.
            case R.id.privacy_policy:
                PrivacyActivity.start(CertifActivity.this, "https://service.example/ls/#/serviceAgreement", "用户服务协议");
                break;
            case R.id.xieyi_tv:
                PrivacyActivity.start(CertifActivity.this, "https://service.example/ls/#/PrivacyAgreement", "隐私政策");
                break;
        }
    }

    /**
     * Shows progress and requests the status, hiding progress on success and on failure. RxLife
     * delivers results on the main thread and ties the request to this activity's lifecycle.
     */
    void getApproveInfo() {
        showProgress();
        RxHttp.get(NetWorkApi.CERTIFICATION_INFORMATION)
                .asResponse(ApproveInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(approveInfoBean -> {
                    hideProgress();
                    // Replaces the form with the read-only ID panel, then refreshes the cached
                    // user info through getEditUserInfo.
                    if (approveInfoBean.getIs_approved() == 1) { // 审核已通过
                        idsLayout.setVisibility(View.VISIBLE);
                        bodyLly.setVisibility(View.GONE);
                        nameIdView.setText(approveInfoBean.getName());
                        idView.setText(approveInfoBean.getCard_num());
                        getEditUserInfo();
                    } else if (approveInfoBean.getIs_approved() == 2) {
                        titleTv.setText("认证审核中");
                        approveLayout.setVisibility(View.GONE);
                        waitLayout.setVisibility(View.VISIBLE);
                        timeTv.setText(approveInfoBean.getApprove_date());
                        tipTv.setText(tipTv.getText().toString() + approveInfoBean.getService_mobile());
                    } else {
                        idsLayout.setVisibility(View.GONE);
                        bodyLly.setVisibility(View.VISIBLE);
                        if (approveInfoBean.getApprove_time() == 0) { // 可以进行审核
                            CertifUploadActivity.start(this);
                        }
                    }
                }, (OnError) throwable -> {
                    // On failure only a toast is shown, and the layout stays as it was.
                    ToastUtils.showLong("获取数据失败");
                    hideProgress();
                });
    }

    /**
     * Sends the name and ID number exactly as typed, with no local checks. On success the status
     * is fetched again so the layout switches.
     */
    void appProve() {
        String nameStr = this.nameEdit.getText().toString();
        String idStr = this.idEdit.getText().toString();
        showProgress();
        RxHttp.postJson(NetWorkApi.APPROVE)
                .add("name", nameStr)
                .add("card_num", idStr)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    hideProgress();
                    getApproveInfo();
                }, (OnError) throwable -> {
                    hideProgress();
                    // The server message is shown only if it is non-empty.
                    if (!TextUtils.isEmpty(throwable.getMessage())) {
                        ToastUtils.showLong(throwable.getMessage());
                    }
                    // Error code 1 also triggers a status refresh, so the screen shows the server
                    // state even after this failure. Other codes only show the message.
                    if (throwable.getCode() == 1) {
                        getApproveInfo();
                    }
                });
    }

    /**
     * Stores the fetched user info in UserManager so other screens see the updated profile.
     * Failures are ignored with no message.
     */
    void getEditUserInfo() {
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(userInfoBean -> {
                    UserManager.get().setUserInfo(userInfoBean);
                }, (OnError) throwable -> {
                });
    }


}
