/*
 * Real-person verification screen that shows either the already verified name and ID number or a
 * form for entering them. State is drawn first from the cached user info, then redrawn from a
 * server request with the returned name and card number. The confirm button is enabled only while
 * both fields hold text. On click, the ID is checked with RegexUtils.isIDCard18 and camera
 * permission is ensured; then the liveness screen is started with the entered values and this
 * screen closes. Separate links open manual certification and customer service.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.ApproveInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.view.ConfirmDialog;

import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.utils.RegexUtils;

import rxhttp.wrapper.param.RxHttp;

public class IDNumberActivity extends BaseActivity  {
    private RxPermissions rxPermissions;
    @BindView(R.id.body_lly)
    View body_lly;
    @BindView(R.id.ll_certified)
    View llCertified;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_id)
    EditText ed_id;
    @BindView(R.id.tv_config)
    TextView tv_config;
    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.tv_artificial)
    TextView tvArtificial;
    @BindView(R.id.tv_has_problem)
    TextView tvHasProblem;
    /**
     * Customer service id read from preferences in initData. While it is empty, the help link does
     * nothing.
     */
    private String serviceId;

    public static void start(Context context){
        Intent intent = new Intent(context,IDNumberActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view on every resume, not only on the first launch.
        googleScreenView(getString(R.string.real_person_authentication));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_id_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cached status is drawn first with a blank name and number, so the correct panel
        // appears before the request returns. getApproveInfo then fills in the text.
        int isRealApproved = UserManager.get().getUserInfo().getIs_real_approved();
        setInitView(isRealApproved,"","");
        getApproveInfo();
        serviceId = SPfUtil.getInstance().getString(CommonKeyUtil.CUSTOMER_SERVICE_ID);
        // Stores false under OPEN_AUTHENTICATION each time this screen's data is set up.
        SPUtils.getInstance().put(CommonKeyUtil.OPEN_AUTHENTICATION, false);
        // Both watchers rerun configEnabled after every edit, so the button follows the two fields
        // together.
        ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                configEnabled();
            }
        });
        ed_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                configEnabled();
            }
        });
        tvArtificial.setOnClickListener(v -> {
            ArtificialCertificationActivity.start(IDNumberActivity.this);
        });
    }

    private void configEnabled(){
        String name = ed_name.getText().toString().trim();
        String id_number = ed_id.getText().toString().trim();
        // Values are trimmed, so fields holding only spaces keep the button disabled.
        tv_config.setEnabled((!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id_number)));

    }

    @OnClick({R.id.back_btn,R.id.tv_config,R.id.tv_has_problem})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.tv_config:
                config();
                break;
            case R.id.tv_has_problem:
                // Without a service id the click is ignored and no analytics event is logged.
                if (TextUtils.isEmpty(serviceId)){
                    return;
                }
                FirebaseAnalytics.getInstance(this).logEvent(LogEventKey.MSG_CUSTOMER_SERVICE, null);
                SessionHelper.startCustomerServiceSession(this, serviceId);
                break;
        }
    }

    private void config(){
        String name = ed_name.getText().toString().trim();
        String id_number = ed_id.getText().toString().trim();
        // The format check comes before the permission step, so an invalid number never leads to a
        // camera request.
        if (!RegexUtils.isIDCard18(id_number)){
            ToastUtils.showLong("请输入正确的身份证号");
            return;
        }
        // When camera access is missing, a ConfirmDialog is built whose confirm action requests
        // it. Only a grant starts the liveness screen and closes this one. A refusal shows a toast
        // and leaves the form open.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)){
            new ConfirmDialog(this, "真人认证需要您同意相机权限，点击同意即可继续", () -> {
                rxPermissions = new RxPermissions(IDNumberActivity.this);
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(hasPermission -> {
                    if (hasPermission) {
                        LivingBodyEertificationActivity.start(IDNumberActivity.this,name,id_number);
                        finish();
                    }else {
                        ToastUtils.showShort("未授权照相权限！");
                    }
                });
            });

        }else {
            // Permission is already held, so the flow goes straight on. Finishing removes this
            // screen from the back stack, so going back from the liveness screen does not return
            // here.
            LivingBodyEertificationActivity.start(IDNumberActivity.this,name,id_number);
            finish();
        }
    }

    @SuppressLint("CheckResult")
    public void getApproveInfo(){
        // Failures are ignored, which leaves the view as drawn from the cached user info.
        RxHttp.get(NetWorkApi.CERTIFICATION_INFORMATION)
            .asResponse(ApproveInfoBean.class)
            .to(RxLife.toMain(this))
            .subscribe((Consumer<ApproveInfoBean>) bean -> {
                setInitView(bean.getIs_real_approved(),bean.getName(),
                    bean.getCard_num());
            }, (OnError) errorInfo -> {

            });
    }

    public void setInitView(int isRealApproved, String name, String cardNum){
        // Only 1 counts as verified; every other value shows the entry form.
        if (isRealApproved == 1){
            llCertified.setVisibility(View.VISIBLE);
            body_lly.setVisibility(View.GONE);
            tv_name.setText(name);
            tv_id_card.setText(cardNum);
        }else {
            llCertified.setVisibility(View.GONE);
            body_lly.setVisibility(View.VISIBLE);
        }
    }
}
