/*
 * Shows a screen where the user picks a reason and asks the server to hide their profile. A reason
 * comes in through onRadioCheck, which keeps the text of the last checked option in mResonContent.
 * The close button then runs hiddenProfile, which refuses to send while no reason is stored, posts
 * the reason as JSON, and finishes the activity only when the request succeeds.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class CloseUserInfoActivity extends BaseActivity {
    /**
     * Null until an option is checked; only checking sets it, so unchecking an option leaves the
     * previous reason in place.
     */
    String mResonContent;

    @BindView(R.id.title_tv)
    TextView title_tv;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_close_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_tv.setText("关闭资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the close_profile string to googleScreenView each time the screen returns to the
        // foreground.
        googleScreenView(getString(R.string.close_profile));
    }
    /**
     * 跳转关闭个人资料界面
     *
     * @param context 上下文对象
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CloseUserInfoActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.back_btn, R.id.close_info_btn})
    public void onViewClicked(View view) {
        Log.i("onViewClicked","onViewClicked");
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.close_info_btn:
                hiddenProfile();
                break;
        }
    }

    /**
     * Fires for both checking and unchecking; the isCheck guards make only the newly checked
     * option count, so checking option 2 after option 1 replaces the stored reason with option 2's
     * text.
     */
    @OnCheckedChanged({R.id.check_view1, R.id.check_view2, R.id.check_view3, R.id.check_view4, R.id.check_view5, R.id.check_view6})
    public void onRadioCheck(CompoundButton btn, boolean isCheck) {
        Log.i("onRadioCheck","onRadioCheck");
        switch (btn.getId()) {
            case R.id.check_view1:
                if (isCheck) mResonContent = "已经在福恋找到伴侣了";
                break;
            case R.id.check_view2:
                if (isCheck) mResonContent = "通过其它方式找到伴侣了";
                break;
            case R.id.check_view3:
                if (isCheck) mResonContent = "被婚托，酒托骚扰";
                break;
            case R.id.check_view4:
                if (isCheck) mResonContent = "人少，看来看去就那么几个";
                break;
            case R.id.check_view5:
                if (isCheck) mResonContent = "想要找的意中人太少";
                break;
            case R.id.check_view6:
                if (isCheck) mResonContent = "其它原因";
                break;
        }
    }

    /**
     * 关闭资料
     */
    private void hiddenProfile() {
        // An empty or null reason shows a prompt and sends nothing, so the progress indicator is
        // never shown without a request behind it.
        if(TextUtils.isEmpty(mResonContent)){
            ToastUtils.showLong("请选择关闭资料原因");
            return;
        }
        showProgress();
        Map<String,String> map = new HashMap<>();
        map.put("content",mResonContent);
        // RxLife.toMain delivers both callbacks on the main thread and ties them to the activity's
        // lifecycle, so the toasts and finish run only while the screen is alive.
        RxHttp.postJson(NetWorkApi.HIDDEN_PROFILE)
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(CloseUserInfoActivity.this))
                .subscribe(backResult -> {
                    hideProgress();
                    ToastUtils.showLong("关闭资料成功");
                    finish();
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong("关闭资料失败:"+error.getMessage());
                });
    }
}
