/*
 * Account-deletion screen. The view model's confirmLogoutClick posts showSuccess, and this
 * activity answers with a PromptDialog2. Only the dialog's confirm calls cancellation; cancel adds
 * no action of its own.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation;

import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityCancellationBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;

public class CancellationActivity extends BaseMvActivity<ActivityCancellationBinding,CancellationViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        CancellationActivity activity = this;

        viewModel.uc.showSuccess.observe(activity,v->{

            // The posted value is ignored, and each event builds a fresh prompt.
            PromptDialog2 dialog = new PromptDialog2(activity, "注销账号", "确认要注销账号吗，注销后将不可恢复");

            dialog.setOnClickListener(new PromptDialog2.OnClickListener() {
                @Override
                public void confirm(){
                    viewModel.cancellation();
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show();
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cancellation;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view each time the activity resumes, not only when it is created.
        googleScreenView(R.string.account_cancellation);
    }
}
