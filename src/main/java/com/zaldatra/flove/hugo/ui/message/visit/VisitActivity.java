/*
 * Shows the visitor list inside the message section. On setup the activity places one
 * VisitorsFragment, titled with the visit-record string, into its container, and the back button
 * closes the screen. showNeedVip is public and opens a guest-type VIP prompt for one user entry;
 * tapping the prompt's action leads to the VIP screen.
 */
package com.zaldatra.flove.hugo.ui.message.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.databinding.ActivityMessageVisitBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.VisitorsFragment;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VisitActivity extends BaseMvActivity<ActivityMessageVisitBinding, BaseViewModel> {
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, VisitActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_visit;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The fragment is added under the tag "visit" unless one is already present.
        if (getSupportFragmentManager().findFragmentByTag("visit") == null) {
            // After the activity is recreated, the fragment manager restores the fragment it added
            // earlier. The tag lookup then finds that fragment, so a second copy is not stacked
            // over it.
            VisitorsFragment visitorsFragment = new VisitorsFragment(R.string.msg_visit_record);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.visi_container_layout, visitorsFragment, "visit").commit();
        }


        binding.backBtn.setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * A new dialog is built on every call. The item is passed through to the dialog unchanged. The
     * click starts VIPActivity through the base class's class-based startActivity and leaves this
     * screen open underneath.
     */
    public void showNeedVip(ItemUserBean.DataBean item) {
        NeedVipDialog needVipDialog = new NeedVipDialog(this, NeedVipDialog.TYPE_GUEST, item);
        needVipDialog.setOnClickListener(() -> {
            startActivity(VIPActivity.class);
        });
        needVipDialog.show();
    }

}
