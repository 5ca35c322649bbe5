/*
 * Shows one paged order list whose model, 0 or 1, comes from the "KEY_ID" argument.
 * Pull-to-refresh resets the Sorter's page and load-more asks for the next one. Both call
 * getMyActiveList, which queries MY_MEMBERSHIP_ORDER with a page and a type. Results go into
 * mActiveInfoList, the list the adapter displays. finishRefresh closes whichever indicator is
 * running, on success or error. Tapping a row opens OrderDetailActivity for that order's id.
 */
package com.zaldatra.flove.ui.personal.myorder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.interfaces.IOrder;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfoListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.active.OrderDetailActivity;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyOrderFragment extends BaseFragment {

    private MyOrderAdapter mMyApplyAdapter;
    /**
     * The adapter holds this same list instance, so every change to it must be followed by a
     * notify call.
     */
    private List<IOrder> mActiveInfoList = new ArrayList<>();
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A response counts as the first page when getCurrPage() returns 1 after markCurrPage; only
     * then is the list cleared.
     */
    private Sorter mSorter = new Sorter();
    private int mDataModel = 0;

    public MyOrderFragment() {
    }
    /**
     * The model is stored in the arguments Bundle, so it survives when the system recreates the
     * fragment.
     */
    public static MyOrderFragment getInstance(int model) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ID", model);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_community;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Model 0 is reported as the member-order screen; any other model is reported as the
        // activity-order screen.
        if (mDataModel == 0) {
            googleScreenView(getString(R.string.member_order));
        } else {
            googleScreenView( getString(R.string.active_order) );
        }
    }
    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created through
        // getInstance.
        mDataModel = getArguments().getInt("KEY_ID");
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyApplyAdapter = new MyOrderAdapter(mActiveInfoList, mDataModel);
        mMyApplyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Any exception from the lookup or the launch is ignored, so a stale position does
            // nothing.
            try {
                IOrder item = mActiveInfoList.get(position);
                OrderDetailActivity.start( getContext(),item.getId());
            } catch (Exception e) {
            }
        } );
        mListRecyclerview.setAdapter(mMyApplyAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getMyActiveList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The page is reset before the fetch so that the refresh asks for the first page
                // again.
                mSorter.resetCurrPage();
                getMyActiveList();

            }
        });
        refreshLayout.setEnableRefresh(true);
        // Triggers onRefresh, which performs the initial load.
        refreshLayout.autoRefresh();
        return view;
    }

    /**
     * 获取订单列表
     */

    private void getMyActiveList() {
        Map<String,Object> params = new HashMap<>();
        params.put( "page",mSorter.getNextPage() );
        // A model other than 0 or 1 sends the request with no type parameter.
        if (mDataModel == 0) {
            params.put( "type","rank" );

        } else if (mDataModel == 1) {
            params.put( "type","activity" );

        }
        RxHttp.get( NetWorkApi.MY_MEMBERSHIP_ORDER)
                .addAll( params )
                .asResponse( OrderInfoListBean.class )
                .to( RxLife.toMain( this ))
                .subscribe( applyInfoListBean -> {
                    finishRefresh();
                    // markCurrPage is called only on this success path; the error handler below
                    // does not call it.
                    mSorter.markCurrPage();
                    if (mSorter.getCurrPage() == 1) {
                        mActiveInfoList.clear();
                    }
                    // Page 1 replaces the list, because it was cleared just above; later pages are
                    // appended to the end.
                    mActiveInfoList.addAll(applyInfoListBean.getData()  );
                    mMyApplyAdapter.notifyDataSetChanged();
                } ,(OnError) (ErrorInfo errorInfo) -> {
                    // On failure only the indicator is closed, and the list keeps what it already
                    // showed.
                    finishRefresh();
                } );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Checks the layout's state so that only the running indicator is finished; in any other state
     * nothing happens. Any exception thrown here is ignored.
     */
    private void finishRefresh() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

}
