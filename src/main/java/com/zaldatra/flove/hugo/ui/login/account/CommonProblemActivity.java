/*
 * Shows a help screen with a tappable customer-service number. Tapping the number opens the system
 * dialer with that number filled in, and the back icon closes the screen. initView supplies the
 * layout, initData wires the back icon and builds the styled text, and onResume reports the screen
 * name to analytics.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.util.RichTextUtil;

public class CommonProblemActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv5)
    TextView tv5;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, CommonProblemActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.common_problem));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_problem;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        // RichTextUtil colors the number inside the sentence and attaches the click callback. The
        // callback dials the same number that is shown.
        CharSequence phone = RichTextUtil.getColorString("3>若切换网络还是不行，请拨打客服电话 4000000000帮您处理", "4000000000", getResources().getColor(R.color.color_380), v -> callPhone("4000000000"));
        // Clickable spans react to taps only when the TextView uses a link movement method.
        tv5.setMovementMethod(LinkMovementMethod.getInstance());//启动超链接
        tv5.setText(phone);
    }

    /**
     * 跳到拨号界面
     */
    public void callPhone(String strPhoneNumber) {
        // ACTION_DIAL opens the dialer with the number pre-filled but does not place the call, so
        // the call permission is not needed.
        Intent myIntentDial = new Intent("android.intent.action.DIAL");
        myIntentDial.setData(Uri.parse("tel:" + strPhoneNumber));
        startActivity(myIntentDial);
    }

}
