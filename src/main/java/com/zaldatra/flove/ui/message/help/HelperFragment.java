/*
 * Loads assistant notices page by page from the network and shows them in a pull-to-refresh list.
 * A pull-down resets mSorter and fetches again, a pull-up fetches the next page, and the initial
 * autoRefresh triggers the first load. Each response is appended to mHelperInfoList, the list the
 * adapter was built on, and a first-page result clears it first. Success and failure both stop the
 * running refresh or load-more animation.
 */
package com.zaldatra.flove.ui.message.help;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.message.bean.HelperInfoBean;
import com.zaldatra.flove.ui.message.bean.HelperInfoListBean;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class HelperFragment extends BaseFragment {

    /**
     * The adapter holds this same list instance, so it is changed in place and never replaced.
     */
    private final List<HelperInfoBean> mHelperInfoList = new ArrayList<>();
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;

    private final int mIndex = 0;
    private final Sorter mSorter = new Sorter();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HelperAdapter mHelperAdapter;

    public static HelperFragment getInstance() {
        return new HelperFragment();
    }

    @Override
    public View initView(View rootView, @Nullable Bundle savedInstanceState) {
        rootView.setBackgroundColor(getResources().getColor(R.color.color_customer));
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mHelperAdapter = new HelperAdapter(mHelperInfoList);
        mHelperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        mListRecyclerview.setAdapter(mHelperAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getAssistantNotices();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting mSorter before the fetch lets a pull-down reload from the start;
                // load-more skips this and continues from the last marked page.
                mSorter.resetCurrPage();
                getAssistantNotices();
            }
        });

        refreshLayout.setEnableRefresh(true);
        // autoRefresh fires onRefresh, so the first page loads without a user gesture.
        refreshLayout.autoRefresh();

        return rootView;
    }

    private void getAssistantNotices() {
        // mSorter supplies the page parameter. RxLife.toMain delivers the result on the main
        // thread and drops it once this fragment is destroyed, so the callbacks can touch views.
        RxHttp.get(NetWorkApi.ASSISTANT_NOTICES)
                .add("page", mSorter.getNextPage())
                .asResponse(HelperInfoListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean ->{
                    finishRefresh();
                    // Only a successful response calls markCurrPage, so a failure leaves the page
                    // counter unchanged and the next load-more requests the same page.
                    mSorter.markCurrPage();
                    // On page 1, as after a refresh, the old rows are cleared and the new page
                    // replaces them; later pages are appended.
                    if (mSorter.getCurrPage() == 1) {
                        mHelperInfoList.clear();
                    }
                    mHelperInfoList.addAll(bean.getData());
                    mHelperAdapter.notifyDataSetChanged();
                }, (OnError) errorInfo -> {
                    finishRefresh();
                });
    }

    private void finishRefresh() {
        try {
            // Stops only the animation that is running: Refreshing after a pull-down, Loading
            // after a pull-up; any other state leaves the layout unchanged.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_community;
    }
}
