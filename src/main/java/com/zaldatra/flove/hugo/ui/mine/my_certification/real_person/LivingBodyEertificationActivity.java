package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results.LivingTestResultsActivity;

import rxhttp.wrapper.param.RxHttp;

/**
 * Liveness step of real-person certification. The face-capture SDK is a vendor service that is
 * not part of this build, so the screen sends the name and ID number to the real-body approval
 * and hands the server's answer to the result screen.
 */
public class LivingBodyEertificationActivity extends AppCompatActivity {

    private static final String KEY_NAME = "name";
    private static final String KEY_ID_NUMBER = "id_number";

    public static void start(Context context, String name, String idNumber) {
        Intent intent = new Intent(context, LivingBodyEertificationActivity.class);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_ID_NUMBER, idNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postRealBodyApprove(getIntent().getStringExtra(KEY_NAME), getIntent().getStringExtra(KEY_ID_NUMBER));
    }

    private void postRealBodyApprove(String name, String idNumber) {
        RxHttp.postJson(NetWorkApi.REAL_BODY_APPROVE)
                .add("name", name)
                .add("card_num", idNumber)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    LivingTestResultsActivity.start(this, "", 0);
                    finish();
                }, (OnError) info -> {
                    LivingTestResultsActivity.start(this, info.getMessage(), info.getCode());
                    finish();
                });
    }
}
