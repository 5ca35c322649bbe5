/*
 * Shows a paged list of the groups the user has joined, filtered by the text in the search box.
 * Pull-to-refresh and the search button reset paging. Load-more asks for the next page. Both paths
 * end in search(), which calls RetrofitCommunity.getJoinedGroups and merges the result into
 * mGroupInfoList, the same list the adapter displays. mSorter holds the paging state: search takes
 * the page number from it before the request and records the page only after a successful
 * response.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupListBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.father.CommunityGroupListAdapter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyJoinAllGroupActivity extends BaseActivity {

    private static final String TAG = "MyJoinAllGroupActivity";
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.title_lly)
    LinearLayout mTitleLly;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;

    /**
     * This list object is handed to the adapter, and the code changes it in place and then calls
     * notifyDataSetChanged. Assigning a new list here would disconnect the adapter.
     */
    List<GroupInfoBean> mGroupInfoList = new ArrayList<>();

    CommunityGroupListAdapter mCommunityGroupListAdapter;

    /**
     * Starts the screen with an intent that carries no extras, so the query depends only on the
     * keyword and the page.
     */
    public static void start(Context context){

        context.startActivity(new Intent(context,MyJoinAllGroupActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_join_all_group;
    }

    /**
     * Shared by refresh, load-more and the search button, so each of them moves the same page
     * counter.
     */
    Sorter mSorter = new Sorter();
    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        mListRecyclerview.setLayoutManager(new LinearLayoutManager(MyJoinAllGroupActivity.this));
        mCommunityGroupListAdapter = new CommunityGroupListAdapter(mGroupInfoList);
        mCommunityGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mGroupInfoList directly, the list the adapter was given.
                GroupHomeActivity.start(MyJoinAllGroupActivity.this,mGroupInfoList.get(position).getId());
            }
        });
        mListRecyclerview.setAdapter(mCommunityGroupListAdapter);


        refreshLayout.setRefreshHeader(new ClassicsHeader(MyJoinAllGroupActivity.this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(MyJoinAllGroupActivity.this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Only refresh resets the page. Load-more keeps the counter, so it asks for the
                // page after the last successful one.
                mSorter.resetCurrPage();
                search();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                search();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // autoRefresh fires onRefresh, so the first load takes the same reset-and-search path as a
        // pull.
        refreshLayout.autoRefresh();
    }

    void search(){

        // The keyword is read on every call, so load-more uses whatever the box holds now, even if
        // page one was loaded with different text.
        String keyword = mSearchEdit.getText().toString();

        // requestPage is captured so the failure path can tell whether the failed request was for
        // page one.
        final int requestPage = mSorter.getNextPage();
        RetrofitCommunity.getJoinedGroups(requestPage, keyword, new DefaultObserver<GroupListBean>(){

            @Override
            public void onSuccess(ResponseResult<GroupListBean> result) {

                // When isDisabledView() is true, the response is dropped without touching any view
                // or list.
                if(isDisabledView()){
                    return;
                }
                try{

                    if(result!=null && result.isSuccess()){
                        finishRefresh();
                        // The page is recorded before the check below. After a reset, a successful
                        // page-one response makes getCurrPage() return 1, so old rows are cleared
                        // and replaced instead of appended.
                        mSorter.markCurrPage();

                        if(mSorter.getCurrPage()==1){
                            mGroupInfoList.clear();
                        }
                        // If the nested data is null, addAll throws. The catch below turns that
                        // into onException(-500).
                        mGroupInfoList.addAll(result.getData().getData());
                        mCommunityGroupListAdapter.notifyDataSetChanged();
                    }else {
                        // A null result or an unsuccessful one goes down the same failure path as
                        // a network error.
                        onException(ExceptionManager.CODE_RESULT_NULL,"");
                    }


                }catch (Exception e){
                    onException(-500,"");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {

                if(isDisabledView()){
                    return;
                }

                // Stops any running refresh or load-more animation. Only a failed page-one request
                // empties the list; a failed later page keeps the rows already shown. markCurrPage
                // is not called on failure.
                finishRefresh();

                if(requestPage==1){
                    mGroupInfoList.clear();
                }
                mCommunityGroupListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only one animation can be active at a time. A search started from the button sets neither
     * state, so nothing is finished in that case.
     */
    private void finishRefresh(){
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }else if(refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.back_btn, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_tv:

                // Resets to page one, so a successful result replaces the list instead of adding
                // to it.
                mSorter.resetCurrPage();
                search();
                break;
        }
    }


}
