/*
 * Hosts two swipeable tabs, a fans list and a visitors list, built from FansFragment and
 * VisitorsFragment and joined to the ViewPager by the sliding tab layout. showNeedVip shows a
 * dialog for a given user that leads to the VIP screen.
 */
package com.zaldatra.flove.hugo.ui.message.fans_and_visitors;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.databinding.ActivityFansAndVisitorsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.FansFragment;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.VisitorsFragment;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;

import java.util.ArrayList;

public class FansAndVisitorsActivity extends BaseMvActivity<ActivityFansAndVisitorsBinding, FansAndVisitorsViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Titles are matched to fragments by index, so their order must follow the order of
        // mFragments below.
        String[] mTitles = {"粉丝", "访客"};
        ArrayList<Fragment> mFragments = new ArrayList<>();

        // Each fragment is given the string resource for its own text.
        mFragments.add(new FansFragment(R.string.msg_follow_me));
        mFragments.add(new VisitorsFragment(R.string.msg_visit_record));
        binding.slidingtablayout.setViewPager(binding.viewpager, mTitles, FansAndVisitorsActivity.this, mFragments);

    }

    /**
     * Builds the dialog from the user and the resource id passed in; its click handler opens
     * VIPActivity.
     */
    public void showNeedVip(ItemUserBean.DataBean bean, int resId){
        NeedVipDialog vipDialog = new NeedVipDialog(this , resId, bean);
        vipDialog.setOnClickListener(() -> startActivity(VIPActivity.class));
        vipDialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans_and_visitors;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
