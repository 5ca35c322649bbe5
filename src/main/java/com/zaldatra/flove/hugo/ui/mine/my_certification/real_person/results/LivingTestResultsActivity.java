/*
 * Shows the outcome of a certification check. start packs a result code and a message into the
 * launching intent. initData copies them into the view model's observable fields, which the bound
 * layout reads, and then asks the view model to refresh the stored user info.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivitySuccessBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class LivingTestResultsActivity extends BaseMvActivity<ActivitySuccessBinding, LivingTestResultsViewModel> {

    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";

    /**
     * Both values travel in one Bundle; initData reads them back under the same two keys.
     */
    public static void start(Context context, String message, int result_code) {
        Intent intent = new Intent(context, LivingTestResultsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CODE, result_code);
        bundle.putString(KEY_MESSAGE, message);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.test_completed));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_success;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // These defaults are kept when there are no extras, because getExtras then returns null
        // and the exception is caught. Code 0 is the view model's success case (button label 完成
        // and the success icon).
        int code = 0;
        String message = "";
        try {
            Bundle bundle = getIntent().getExtras();
            code = bundle.getInt(KEY_CODE);
            message = bundle.getString(KEY_MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before getUserInfo so the result screen content does not depend on that request.
        viewModel.result_code.set(code);
        viewModel.message.set(message);

        //获取用户信息
        viewModel.getUserInfo();
    }
}
