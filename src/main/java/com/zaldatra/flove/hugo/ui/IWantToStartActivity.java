/*
 * A "start broadcast" screen with two check boxes, each showing or hiding its own edit panel, a
 * currency field filled from an amount-picker dialog, and a code-entry view for a room password.
 * ButterKnife binds the views and routes clicks from the close, currency and start controls into
 * one handler. The start control checks the password rule and then closes the screen.
 */
package com.zaldatra.flove.hugo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tuo.customview.VerificationCodeView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.ui.dialog.ChooseAmountDialog;

public class IWantToStartActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ch_charge)
    CheckBox chCharge;
    @BindView(R.id.ch_private)
    CheckBox chPrivate;
    @BindView(R.id.ll_edit_currency)
    LinearLayout llEditCurrency;
    @BindView(R.id.ll_edit_private)
    LinearLayout llEditPrivate;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.icv)
    VerificationCodeView codeView;

    /**
     * Launches the screen with a plain explicit intent and no extras, so any state it needs must
     * come from its own views.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IWantToStartActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view under the localized title each time the activity comes back to the
        // foreground, not only on first creation.
        googleScreenView(getString(R.string.i_want_to_start));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我要开播");

        // Each check box drives only its own panel: checked makes the panel VISIBLE, unchecked
        // makes it GONE so it takes no layout space.
        chCharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            llEditCurrency.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        chPrivate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            llEditPrivate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
    }

    @OnClick({R.id.ll_close, R.id.tv_currency, R.id.but_start_broadcast})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                finish();
                break;
            case R.id.tv_currency:
                // The dialog callback writes the chosen amount straight into tvCurrency, which is
                // where the start branch later reads it back.
                new ChooseAmountDialog(amount -> tvCurrency.setText(amount)).show(getSupportFragmentManager(), "ChooseAmountDialog");
                break;
            case R.id.but_start_broadcast:
                String amount = tvCurrency.getText().toString().trim();
                String privatePassword = codeView.getInputContent().trim();
                boolean charge = chCharge.isChecked();
                boolean privateRoom = chPrivate.isChecked();
                // A private room needs a password of at least four characters after trimming, so
                // "12" shows the toast and returns without closing. When the room is not private
                // the password is not checked at all.
                if (privateRoom && (privatePassword == null || privatePassword.length() < 4)) {
                    ToastUtils.showLong("请输入房间密码");
                    return;
                }

                // Reached only when validation passes or the room is not private; the screen then
                // simply closes.
                finish();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_i_want_to_start;
    }
}
