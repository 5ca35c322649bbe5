/*
 * Shows the blacklist as a paged pull-to-refresh list with keyword search and removal by long
 * press. initData wires the adapter, the refresh layout and the search box, then calls
 * autoRefresh. Its onRefresh resets the page counter in mSorter and calls getBlackList, while
 * load-more calls getBlackList without resetting. search stores mKeyword and refreshes, so the
 * keyword goes with every later page request until it changes. Removal passes through a
 * confirmation dialog to deleteBalckUser, which deletes on the server and then updates the
 * adapter, the shared total and the title.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog;
import com.zaldatra.flove.hugo.ui.mine.settings.adapter.BlackUserListAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 黑名单
 */

public class BlackListActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.search_edit)
    EditText mEditTextSearch;

    BlackUserListAdapter mBlackUserListAdapter;
    /**
     * Rows handed to the adapter; getBlackList clears them when page 1 arrives and appends the
     * rows of later pages.
     */
    private final List<UserInfoBean> mUserInfoList = new ArrayList<>();
    private final Sorter mSorter = new Sorter();
    /**
     * Keyword set by search(); while it is null or empty, no keyword parameter is sent.
     */
    private String mKeyword;

    /**
     * Count from the last page response, lowered by one on each successful removal and shown in
     * the title.
     */
    private int total;
    public static void start(Context context) {
        Intent intent = new Intent(context, BlackListActivity.class);
        context.startActivity(intent);
    }

    public BlackListActivity() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.blacklist));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_tv.setText("黑名单");

        mListRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        mBlackUserListAdapter = new BlackUserListAdapter(mUserInfoList);
        // Opens the tapped user's details. An exception from the cast or the profile lookup is
        // caught and only printed, so that tap does nothing.
        mBlackUserListAdapter.setOnItemClickListener((adapter,view,position)->{
            try {
                UserDetailsActivity.start(BlackListActivity.this, ((UserInfoBean) adapter.getData().get(position)).getProfile().getUser_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A long press hands both the row's bean and its position to the confirmation dialog.
        mBlackUserListAdapter.setOnItemLongClickListener((adapter,view,position)->{
            showPromptDialog((UserInfoBean)adapter.getData().get(position),position);
            // Returns true, so the long press is reported as consumed after the dialog is
            // shown.
            return true;
        });

        mListRecyclerview.setAdapter(mBlackUserListAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getBlackList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at the first page, so the success handler sees page 1 and
                // replaces the list instead of appending to it.
                mSorter.resetCurrPage();
                getBlackList();
            }
        });

        refreshLayout.setEnableRefresh(true);
        // Starts the first load: autoRefresh puts the layout into the refreshing state, which
        // fires onRefresh above.
        refreshLayout.autoRefresh();

        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming means input of only spaces becomes "", and getBlackList then sends
                    // no keyword, which clears the search.
                    String keywords = mEditTextSearch.getText().toString().trim();
                    search(keywords);
                    return true;
                }
                return false;
            }
        });
    }

    private void showPromptDialog(UserInfoBean info, int position){
        PromptDialog dialog = new PromptDialog(this, "提示", "是否移除黑名单？");
        dialog.setOnClickListener(new PromptDialog.OnClickListener() {
            @Override
            public void confirm() {
                // Confirming deletes the user; cancel does nothing.
                deleteBalckUser(info, position);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    /**
     * 从黑名单中删除用户
     * @param bean
     */
    private void deleteBalckUser(UserInfoBean bean, int position){
        showProgress();
        // Sends a JSON DELETE with the user id. RxLife.toMain delivers the result on the main
        // thread and ties the request to this activity's lifecycle.
        RxHttp.deleteJson(NetWorkApi.DELETE_BLACKLIST_USERS,bean.getProfile().getUser_id())
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(data->{
                    hideProgress();
                    // Removes the row by its bean rather than by the position that was passed in.
                    mBlackUserListAdapter.remove(bean);
                    ToastUtils.showShort("移除成功");
                    // The title keeps a count while rows remain. For example, a total of 3 with
                    // one removal shows (2); once the adapter is empty, the plain title is shown.
                    total--;
                    if(mBlackUserListAdapter.getData().size()>0){
                        title_tv.setText("黑名单("+total+")");
                    }else{
                        title_tv.setText("黑名单");
                    }
                },(OnError) (ErrorInfo info)->{
                    // On failure the progress indicator is hidden and the server's message is
                    // shown; the list and total stay unchanged.
                    hideProgress();
                    ToastUtils.showShort(info.getMessage());
                });
    }


    private void getBlackList() {

        Map<String, Object> params = new HashMap<>();
        // The page number comes from mSorter; the keyword is added only when it is non-empty.
        params.put("page", mSorter.getNextPage());
        if (!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }
        RxHttp.get(NetWorkApi.BLACKLIST).addAll(params).asResponse(UserInfoListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    // Ends the refresh or load-more animation before the data is handled.
                    finishRefresh();
                    // Marks the page only on success; the error handler below just stops the
                    // spinner and leaves mSorter untouched.
                    mSorter.markCurrPage();
                    // A first-page response replaces the old rows; any later page appends to them.
                    if (mSorter.getCurrPage() == 1) {
                        mUserInfoList.clear();
                    }
                    mUserInfoList.addAll(data.getData());
                    mBlackUserListAdapter.notifyDataSetChanged();
                    total = data.getTotal();
                    // The title depends on this response's row count. A non-empty page with a
                    // total of 12 shows (12); an empty page shows the plain title.
                    if(data.getData().size()>0){
                        title_tv.setText("黑名单("+total+")");
                    }else{
                        title_tv.setText("黑名单");
                    }
                }, (OnError) (ErrorInfo info) -> {
                    finishRefresh();
                });
    }

    /**
     * Ends whichever indicator is active, refresh or load-more; in any other state it does
     * nothing, and exceptions are only printed.
     */
    private void finishRefresh() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the keyword, then autoRefresh goes through onRefresh, so the search starts again at
     * page 1.
     */
    public void search(String keywords) {
        mKeyword = keywords;
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_black_list;
    }
}
