/*
 * Hosts a tabbed screen whose tabs are chosen by the integer "KEY_ID" intent extra: member and
 * activity orders, income and withdrawal pages, or a single feedback page. initData fills a title
 * list and a fragment list side by side, then MyPagerAdapter reads both lists to feed the
 * ViewPager, which the SlidingTabLayout mirrors as tabs. A page-change listener records the last
 * selected position. Image-picker results that reach this activity are passed on over EventBus as
 * a CommonEvent.
 */
package com.zaldatra.flove.ui.personal.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.Config;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.hugo.ui.wallet.source_of_income.SourceOfIncomeFragment;
import com.zaldatra.flove.hugo.ui.wallet.withdrawals_record.WithdrawalsRecordFragment;
import com.zaldatra.flove.ui.personal.help.FeedbackFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout homeTablayout;
    @BindView(R.id.view_pager)
    ViewPager homeViewPage;

    /**
     * Created only after both lists are filled, because getCount and getPageTitle read them live.
     */
    private MyPagerAdapter mPagerAdapter;
    /**
     * Parallel to mHomeTabChannelList: the fragment at index i is shown under the title at index
     * i.
     */
    private List<Fragment> mTabFragments = new ArrayList<>();
    @BindView(R.id.backbtn)
    ImageView backBtn;
    private List<String> mHomeTabChannelList = new ArrayList<>();
    /**
     * Holds the last position reported by onPageSelected; until a page is selected it keeps its
     * initial value of 1.
     */
    int mSelectPrePage = 1;
    /**
     * Type read from the intent; values 0 to 5 pick a tab set, and its parity picks the starting
     * tab.
     */
    int mIndex = 0;

    // Fragment
    FeedbackFragment mFeedbackFragment;
    /**
     * @param type 0、1：会员订单/活动订单；2、3：收益来源/提现记录；4、5：意见反馈。奇数时默认选中第二个选项卡
     */
    public static void start(Context context, int type) {
        // The extra key must match the one read in initData; there a missing extra counts as type
        // 0.
        Intent starter = new Intent(context, MyOrderActivity.class);
        starter.putExtra("KEY_ID", type);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIndex = getIntent().getIntExtra("KEY_ID", 0);
        switch (mIndex) {
            case 0:
            case 1:
                mHomeTabChannelList.add("会员订单");
                mHomeTabChannelList.add("活动订单");
                // Model 0 lists member orders and model 1 lists activity orders; MyOrderFragment
                // maps them to the request types "rank" and "activity".
                mTabFragments.add(MyOrderFragment.getInstance(0));
                mTabFragments.add(MyOrderFragment.getInstance(1));

                break;
            case 2:
            case 3:
                mHomeTabChannelList.add("收益来源");
                mHomeTabChannelList.add("提现记录");
                //收益来源
                mTabFragments.add(new SourceOfIncomeFragment());
                // 添加提现记录
                mTabFragments.add(new WithdrawalsRecordFragment());

                break;
            case 4:
            case 5:

                mHomeTabChannelList.add("意见反馈");
                mFeedbackFragment = FeedbackFragment.getInstance();
                mTabFragments.add(mFeedbackFragment);
                // This set has one tab only, so type 5 opens the same single page as type 4.
                break;

            // Any other type leaves both lists empty, so the pager reports zero pages and shows
            // nothing.
            default:
        }

        // The tab layout builds its tabs from the pager's adapter titles, so the adapter is set
        // before setViewPager.
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        homeViewPage.setAdapter(mPagerAdapter);
        homeTablayout.setViewPager(homeViewPage);
        // There are at most two tabs, so a limit of 2 keeps every page's fragment view alive while
        // the user switches tabs.
        homeViewPage.setOffscreenPageLimit(2);
        homeViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //记录选中的页面
                mSelectPrePage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Odd types open the second tab when the set has one. For example, type 3 opens 提现记录 and type 2 opens 收益来源.
        if (mIndex % 2 < mTabFragments.size()) {
            homeTablayout.setCurrentTab(mIndex % 2);
        }
    }

    @OnClick({R.id.backbtn})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.backbtn:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onActivityResult( int requestCode,  int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Acts only on RESULT_CODE_ITEMS for request IMAGE_PICKER. It posts the first picked image's path
        // as CommonEvent EVENT_IMAGE, and a null or empty image list posts nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Config.IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra( "extra_result_items" );
                if (images != null && images.size() > 0) {
                    EventBus.getDefault().post(new CommonEvent( Configs.EVENT_IMAGE, images.get( 0 ).path ) );
                }
            }
        }
    }
    /**
     * Reads the activity's lists directly instead of keeping its own copy. getItem returns the
     * prebuilt instances, and FragmentPagerAdapter asks for an item only when the manager holds no
     * fragment for that position.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * 总共的条目
         */
        @Override
        public int getCount() {
            return mTabFragments.size();
        }

        /**
         * 获取标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title when the title list is shorter than the fragment list.
            // initData always fills both lists to the same length.
            if (mHomeTabChannelList.size() > position) {
                return mHomeTabChannelList.get(position);
            }
            return "";
        }

        /**
         * 获取显示的Fragment
         */
        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }
}
