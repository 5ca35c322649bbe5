/*
 * Hosts the newest and recommended feed pages in a ViewPager and keeps the pager and a radio group
 * in step in both directions. It registers with EventBus in initData and unregisters in onDestroy;
 * while registered, a post-success event opens a reward dialog. All GSY videos are released on
 * pause or when hidden, and when the fragment is shown again the current page fragment's onResume
 * is called.
 */
package com.zaldatra.flove.hugo.ui.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.event.PostSuccessRewardEvent;
import com.zaldatra.flove.databinding.FragmentDynamicHugoBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.adapter.ViewPagerFragmentAdapter;
import com.zaldatra.flove.hugo.ui.dialog.PostRewardDialog;
import com.zaldatra.flove.hugo.ui.dynamic.newest.NewestDynamicFragment;
import com.zaldatra.flove.hugo.ui.dynamic.recommend.RecommendDynamicFragment;
import com.zaldatra.flove.hugo.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseMvFragment<FragmentDynamicHugoBinding, DynamicViewModel> {

    /**
     * Order matters: index 0 is newest and 1 is recommended. The radio mapping, onPageSelected and
     * onHiddenChanged all rely on this order.
     */
    private final List<Fragment> fragments = new ArrayList<>( );


    @Override
    public void initData() {
        super.initData( );
        // EventBus rejects a second registration of the same subscriber, so it is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list must be filled before initViewObservable builds the pager adapter from it.
        this.fragments.add( new NewestDynamicFragment());
        this.fragments.add( new RecommendDynamicFragment());
    }

    @Override
    public void onResume() {
        super.onResume( );
        googleScreenView(getString(R.string.dynamic));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable( );
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter( adapter );
        binding.viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
            }

            @Override
            public void onPageSelected( int position ) {
                // Page 0 makes "newest" bold and checked; any other page does the same for
                // "recommend".
                if (position == 0) {
                    binding.rbRecommend.setTextAppearance(getContext(), R.style.txt_nomal);
                    binding.rbRecommend.setChecked(false);
                    binding.rbNewest.setTextAppearance(getContext(), R.style.txt_bold);
                    binding.rbNewest.setChecked(true);
                } else {
                    binding.rbRecommend.setTextAppearance(getContext(), R.style.txt_bold);
                    binding.rbRecommend.setChecked(true);
                    binding.rbNewest.setTextAppearance(getContext(), R.style.txt_nomal);
                    binding.rbNewest.setChecked(false);
                }

            }

            @Override
            public void onPageScrollStateChanged( int state ) {
            }
        } );

        // Reverse mapping of onPageSelected: rb_newest goes to page 0 and rb_recommend to page 1.
        binding.rgNavigation.setOnCheckedChangeListener( (group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_newest:
                    binding.viewPager.setCurrentItem( 0 );
                    break;
                case R.id.rb_recommend:
                    binding.viewPager.setCurrentItem( 1 );
                    break;
                default:
                    break;
            }
        } );

    }


    /**
     * With POSTING mode and priority 10, this subscriber runs before lower-priority ones, and
     * cancelling delivery below keeps them from receiving the same event, so only one reward
     * dialog appears. EventBus allows cancelEventDelivery only from POSTING subscribers.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    public void onEvent(PostSuccessRewardEvent event) {
        PostRewardDialog dialog = new PostRewardDialog(getActivity(),event.getSuccessRewardBG());
        // Assumes the host activity is MainActivity; a dialog click switches it to tab index 3.
        dialog.setOnClickListener(() -> {((MainActivity) getActivity()).setCurrentItem(3);});
        dialog.show();
        EventBus.getDefault().cancelEventDelivery(event);
    }

    @Override
    public int initContentView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {

        return R.layout.fragment_dynamic_hugo;
    }

    /**
     * 变量关联
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            // Hiding does not pause the fragment, so videos are released here to stop playback
            // behind another tab.
            GSYVideoManager.releaseAllVideos();
        }else{
            if(this.fragments.size() > 0){
                // Show and hide do not change the fragment lifecycle, so the current page's
                // onResume is called by hand to refresh it.
                this.fragments.get(binding.viewPager.getCurrentItem()).onResume();
            }
        }
    }

    @Override
    public void onPause() {
        // Releasing videos comes before super.onPause, so playback stops while the fragment is
        // still active.
        GSYVideoManager.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
