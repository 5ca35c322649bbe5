/*
 * A help screen that shows the common-problems layout and a back button that finishes it. One line
 * of text has its service number turned into a coloured span whose handler opens the phone dialer
 * with that number filled in.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.util.RichTextUtil;

public class CommonProblemActivity extends BaseActivity {



    public CommonProblemActivity() {
    }

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity,CommonProblemActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_problem;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {






        ivBack.setOnClickListener(view -> finish());

        CharSequence text = RichTextUtil.getColorString("3>若切换网络还是不行，请拨打客服电话 4001234567帮您处理", "4001234567", getResources().getColor(R.color.color_380), view -> callPhone("4001234567"));
        // LinkMovementMethod lets spans in tv5 receive taps; without it the number would show in
        // colour but never call callPhone.
        tv5.setMovementMethod(LinkMovementMethod.getInstance());
        tv5.setText(text);

    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv5)
    TextView tv5;

    //打电话
    public void callPhone(String num)
    {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + num);
        intent.setData(data);
        startActivity(intent);

    }


}
