/*
 * Screen where the user picks a reason and hides their profile. Checking a radio button copies its
 * label and id into the view model. The view model's closeClick posts showConfirm, which this
 * activity answers with a CloseProfileDialog. Only the dialog's confirm path calls hiddenProfile,
 * so the request is sent only after this second confirmation.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.close_profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityCloseProfileBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.CloseProfileDialog;

public class CloseProfileActivity extends BaseMvActivity<ActivityCloseProfileBinding,CloseProfileViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        CloseProfileActivity activity = this;
        // The checked button's label becomes the reason that hiddenProfile sends, and its id is
        // stored in checkedId alongside it.
        binding.radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            String txet = radioButton.getText().toString();
            viewModel.mResonContent.set(txet);
            viewModel.checkedId.set(checkedId);
        });
        viewModel.uc.showConfirm.observe(this,v->{
            // Each event builds a new dialog; confirm dismisses it before hiddenProfile shows the
            // loading dialog.
            CloseProfileDialog closeProfileDialog = new CloseProfileDialog(activity);
            closeProfileDialog.setOnClickListener(new CloseProfileDialog.OnClickListener() {
                @Override
                public void cancel() {
                    closeProfileDialog.dismiss();
                }

                @Override
                public void confirm() {
                    closeProfileDialog.dismiss();
                    viewModel.hiddenProfile();
                }
            });
            closeProfileDialog.show();
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_close_profile;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CloseProfileActivity.class);
        context.startActivity(intent);
    }
}
