/*
 * Screen for editing the self-introduction. It fills the view model's content with text passed
 * under KEY_TEXT, inflates activity_self_description bound to SelfDescriptionViewModel, and logs a
 * screen view on each resume.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.self_description;

import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivitySelfDescriptionBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class SelfDescriptionActivity extends BaseMvActivity<ActivitySelfDescriptionBinding,SelfDescriptionViewModel> {

    public static final String KEY_TEXT = "text";

    @Override
     public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // A missing key gives an empty string, so content is not set to null from the extras.
            String text = extras.getString(KEY_TEXT, "");
            viewModel.content.set(text);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.edit_self_introduction);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_self_description;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
