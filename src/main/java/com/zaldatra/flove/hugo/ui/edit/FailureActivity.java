/*
 * Shows the activity_failure layout through BaseActivity's initView hook, and its empty initData
 * loads and binds nothing.
 */
package com.zaldatra.flove.hugo.ui.edit;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;

public class FailureActivity extends BaseActivity {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_failure;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
