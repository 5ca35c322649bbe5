/*
 * Shows a paged, pull-to-refresh list of posts, either the user's own or the collected ones,
 * chosen by an int argument that one of two factories sets. initView reads that mode, wires the
 * adapter over mDynamInfoList and the refresh callbacks, then starts an automatic refresh. Each
 * refresh or load-more calls getMyDynamList, which asks the endpoint for the current mode with the
 * sorter's next page. The shared observer extends the list, or replaces it on page 1, and stops
 * the refresh indicator; mSorter keeps the paging position between calls.
 */
package com.zaldatra.flove.ui.personal.myissue;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamListBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.ImageViewPagerActivity;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.dynaml.DynamlDetailActivity;
import com.zaldatra.flove.ui.community.mainlist.DynamListAdapter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

//我的动态、收藏动态列表
public class MyDynamFragment extends BaseFragment {
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<DynamInfoBean> mDynamInfoList = new ArrayList<>();
    private DynamListAdapter mDynamListAdapter;
    private Sorter mSorter = new Sorter();
    /**
     * 0 fetches the user's own posts, any other value the collected posts.
     */
    private int mDataModel = 0;

    public static MyDynamFragment getInstance() {
        MyDynamFragment myDynamFragment = new MyDynamFragment();
        Bundle bundle = new Bundle();
        //0：我的动态，1：收藏动态
        bundle.putInt("KEY_ID", 0);
        myDynamFragment.setArguments(bundle);
        return myDynamFragment;
    }

    public static MyDynamFragment getMyCollectInstance() {
        MyDynamFragment myDynamFragment = new MyDynamFragment();
        Bundle bundle = new Bundle();
        //0：我的动态，1：收藏动态
        bundle.putInt("KEY_ID", 1);
        myDynamFragment.setArguments(bundle);
        return myDynamFragment;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_community;
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        // Needs the arguments set by getInstance or getMyCollectInstance; a fragment created
        // without them has no bundle to read.
        mDataModel = getArguments().getInt("KEY_ID");
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given this same list, so the click handlers below can index
        // mDynamInfoList with the adapter's position.
        this.mDynamListAdapter = new DynamListAdapter(mDynamInfoList);
        mDynamListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DynamlDetailActivity.startUI(getContext(), mDynamInfoList.get(position));
            }
        });
        mListRecyclerview.setAdapter(this.mDynamListAdapter);
        // Child clicks are delivered only for registered ids, so the single_image branch below
        // depends on this call.
        mDynamListAdapter.addChildClickViewIds(R.id.single_image);
        mDynamListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.single_image) {
                    // Opens the image viewer on the post's images, starting at the first one.
                    ImageViewPagerActivity.startUI(getContext()
                            , mDynamInfoList.get(position).getImages(), 0);
                }
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down resets the sorter so the fetch starts over from the beginning;
                // load-more skips the reset and asks for the following page.
                mSorter.resetCurrPage();
                getMyDynamList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMyDynamList();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Triggers onRefresh in code, which performs the first load.
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One observer serves both modes and both refresh and load-more responses.
     */
    DefaultObserver defaultObserver = new DefaultObserver<DynamListBean>() {
        @Override
        public void onSuccess(ResponseResult<DynamListBean> data) {
            try {
                if (data != null && data.isSuccess()) {
                    finishRefresh();
                    // The page is marked before the check; if the sorter then reports page 1, the
                    // response replaces the list instead of extending it, e.g. a refresh with 40
                    // items shown leaves only the items just received.
                    mSorter.markCurrPage();
                    if (mSorter.getCurrPage() == 1) {
                        mDynamInfoList.clear();
                    }
                    mDynamInfoList.addAll(data.getData().getData());
                    mDynamListAdapter.notifyDataSetChanged();
                } else {
                    // A null or unsuccessful response goes through onException so the indicator
                    // still stops.
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                }
            } catch (Exception e) {
                // Exceptions while handling the response are printed and otherwise ignored.
                e.printStackTrace();
            }
        }

        @Override
        public void onException(int code, String msg) {
            // Any failure only stops the indicator; the sorter and list stay as they were.
            finishRefresh();
        }
    };

    private void getMyDynamList() {
        // Both requests pass the sorter's next page and the same observer.
        if (mDataModel == 0) {
            RetrofitPerson.getMyDynamList(mSorter.getNextPage(),
                    defaultObserver);
        } else {
            RetrofitPerson.getMyCollectDynamlList(mSorter.getNextPage(),
                    defaultObserver);
        }

    }

    private void finishRefresh() {
        try {
            // Only the active indicator is stopped: Refreshing for pull-down, Loading for
            // load-more; exceptions from the layout are swallowed.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
        }

    }
}
