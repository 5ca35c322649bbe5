/*
 * Account and security screen that shows the user id and links to password reset and to account
 * deletion. start puts the id in the intent extra "id", and initView reads it back with 0 as the
 * default and wires the click handlers. onClick routes each tap by view id.
 */
package com.zaldatra.flove.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.hugo.ui.login.account.ResetPasswordActivity;
import com.zaldatra.flove.view.HorizontalCommonMenu;

public class SecurityActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_btn;
    private TextView title_tv;
    private TextView tv_id;
    private ImageView moreTv;
    private HorizontalCommonMenu back_psw;
    private HorizontalCommonMenu cancellation_account;
    private int uid;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_security;
    }

    public static void start(Context context,int uid) {
        Intent intent = new Intent(context, SecurityActivity.class);
        intent.putExtra("id",uid);
        context.startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Passes the screen title to googleScreenView on every resume, so each return to this
        // screen is reported.
        googleScreenView(getString(R.string.account_and_security));
    }

    private void initView() {
        uid = getIntent().getIntExtra("id", 0);

        tv_id = findViewById(R.id.tv_id);
        back_btn = findViewById(R.id.back_btn);
        title_tv = findViewById(R.id.title_tv);
        moreTv = findViewById(R.id.more_tv);
        back_psw = findViewById(R.id.back_psw);
        cancellation_account = findViewById(R.id.cancellation_account);

        // Concatenating with an empty string turns the int into text; a missing extra shows 0.
        tv_id.setText(""+uid);
        title_tv.setText("账号与安全");
        moreTv.setVisibility(View.GONE);
        back_btn.setOnClickListener(this);
        back_psw.setOnClickListener(this);
        cancellation_account.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.back_psw:
                ResetPasswordActivity.start(this,true);
                break;

            case R.id.cancellation_account:
                // Opens the deletion request screen, where the user must tick the agreement before
                // submitting.
                CancellationActivity.start(SecurityActivity.this);
                break;

        }
    }

}
