/*
 * Screen where the user confirms an account deletion request. A checkbox gates the confirm button,
 * a link opens the deletion notice, and confirming posts the request to the server. initData finds
 * the views through the private initView, and onClick routes every tap by view id. The isCheck
 * flag is the state that the checkbox handler and the confirm handler share.
 */
package com.zaldatra.flove.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class CancellationActivity extends BaseActivity implements View.OnClickListener {

    private Button determine;
    private CheckBox check_view;
    /**
     * Mirrors the checkbox and flips on each tap; the confirm button is enabled only while it is
     * true.
     */
    private Boolean isCheck = false;
    private TextView title_tv;
    private ImageView back_btn;
    private RelativeLayout re;
    private TextView notice;
    private TextView cancellation_agreement;
    private RelativeLayout relativeLayout;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Finds the views and wires their listeners; the overload below only supplies the layout
        // id.
        initView();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancellation;
    }

    /**
     * Static entry point, used by SecurityActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CancellationActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        check_view = findViewById(R.id.check_view);
        back_btn = findViewById(R.id.back_btn);
        title_tv = findViewById(R.id.title_tv);
        re = findViewById(R.id.re);
        notice = findViewById(R.id.notice);
        cancellation_agreement = findViewById(R.id.xieyi_zhuxiao);
        relativeLayout=findViewById(R.id.zhu);
        determine = findViewById(R.id.determine);



        title_tv.setText("申请注销账户");
        check_view.setOnClickListener(this);
        back_btn.setOnClickListener(this);
        cancellation_agreement.setOnClickListener(this);
        determine.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_view:
                // Each tap flips the flag and the button's enabled state together, so the two stay
                // in step.
                if (isCheck) {
                    isCheck = false;
                    determine.setEnabled(false);
                } else {
                    isCheck = true;
                    determine.setEnabled(true);
                }

                break;
            case R.id.back_btn:
                finish();

                break;


            case R.id.xieyi_zhuxiao:
                PrivacyActivity.start(this, "https://app.example/h5/#/logoutAgreement", "注销须知");
                break;
            case R.id.determine:
                // The request is sent only when the agreement is ticked; otherwise a toast asks
                // the user to tick it first.
                if (isCheck) {
                    hiddenProfile();
                    // The layout swaps as soon as the request is sent, not when the reply arrives.
                    // The error callback swaps it back and shows a toast.
                    re.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(this, "请先勾选协议", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * 提交注销账号申请
     */
        private void hiddenProfile() {
            // Posts a fixed content field as JSON. The success callback is empty because the
            // layout was already switched when the request was sent.
            Map<String, Object> params = new HashMap<>();
            params.put("content", "注销账号");
            // RxLife.toMain delivers the results on the main thread and ties the subscription to
            // this activity's lifecycle.
            RxHttp.postJson(NetWorkApi.HIDDEN_PROFILE)
                    .addAll(params)
                    .asResponse(Object.class)
                    .to(RxLife.toMain(this))
                    .subscribe(bean -> {

                            },
                            (ErrorInfo error) -> {
                                // Restores the first layout so the user can submit again.
                                relativeLayout.setVisibility(View.GONE);
                                re.setVisibility(View.VISIBLE);
                                Toast.makeText(this, "注销申请提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            });
        }


}
