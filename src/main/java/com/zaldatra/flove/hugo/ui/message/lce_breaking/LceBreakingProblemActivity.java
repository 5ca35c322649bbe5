/*
 * A screen where the user picks or types an icebreaker question. On setup it asks the view model
 * for the suggested questions and shows them in a vertical list. It also fills the editable
 * content with the question stored in the cached user info, if there is one. Item taps, reloading
 * and saving are all handled by the view model.
 */
package com.zaldatra.flove.hugo.ui.message.lce_breaking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityLceBreakingProblemBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class LceBreakingProblemActivity extends BaseMvActivity<ActivityLceBreakingProblemBinding, LceBreakingProblemViewModel> {

    /**
     * Launches the screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LceBreakingProblemActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.ice_breaking_problem));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getFriendQuestions();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvProblem.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProblem.setAdapter(viewModel.adapter);

        UserInfoBean bean = UserManager.get().getUserInfo();
        // Without cached user info, content keeps its empty default.
        if (bean != null) {
            viewModel.content.set(bean.getFriend_question());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lce_breaking_problem;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
