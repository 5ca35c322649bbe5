/*
 * Shell screen that binds the activity_check_the_map layout to CheckTheMapViewModel through
 * BaseMvActivity; it adds nothing beyond the layout and the binding variable id.
 */
package com.zaldatra.flove.hugo.ui.mine.active.check_the_map;

import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityCheckTheMapBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class CheckTheMapActivity extends BaseMvActivity<ActivityCheckTheMapBinding, CheckTheMapViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_the_map;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
