/*
 * Shows the paged list of friend requests, with pull-to-refresh and load-more sharing one fetch
 * method, and marks system messages read when the screen opens. The page field holds the next page
 * to request: each fetch uses it and then advances it, and a refresh first resets it to 1. Page 1
 * replaces the adapter's list and later pages append to it, then the refresh layout is told
 * whether more may follow. Tapping a handled request opens the sender's profile, and a pending one
 * opens a dialog whose answer is sent while a progress indicator shows.
 */
package com.zaldatra.flove.ui.hugo.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.demo.main.helper.SystemMessageUnreadManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.FriendRequestBean;
import com.zaldatra.flove.ui.friend.FriendDetailInfoActivity;
import com.zaldatra.flove.ui.hugo.ui.dialog.RequestFriendDialog;

import java.util.List;

public class FriendRequestActivity extends BaseActivity implements OnItemClickListener {
    public static void start(Context context) {
        Intent starter = new Intent(context, FriendRequestActivity.class);
        context.startActivity(starter);
    }

    /**
     * Next page to fetch; it starts at 1 and each fetch call moves it on with page++.
     */
    private int page = 1;
    private TextView tvTitle;
    private ImageView btnBack;
    private ImageView tvMore;
    private SmartRefreshLayout smartrefreshlayout;
    private RecyclerView recyclerView;
    private FriendRequestAdapter friendRequestAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        btnBack = findViewById(R.id.btn_back);
        tvMore = findViewById(R.id.more_tv);
        smartrefreshlayout = findViewById(R.id.smartrefreshlayout);
        recyclerView = findViewById(R.id.recyclerView);
        tvMore.setVisibility(View.INVISIBLE);
        tvTitle.setText("好友请求");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        friendRequestAdapter = new FriendRequestAdapter();
        friendRequestAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(friendRequestAdapter);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment passes the current value and then advances the field. After the
                // first load the field is 2, so the first load-more requests 2 and leaves 3.
                friendRequestLogs(page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes this fetch replace the list instead of appending to it.
                page = 1;
                friendRequestLogs(page++);
            }
        });
        // Initial load of page 1, which leaves the field at 2.
        friendRequestLogs(page++);
        btnBack.setOnClickListener(view -> finish());
        //将未读的系统消息设置为已读
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
        //更新未读消息数量
        SystemMessageUnreadManager.getInstance().setSysMsgUnreadCount(0);
    }

    /**
     * 好友请求
     */
    private void friendRequestLogs(int page) {
        RetrofitFriend.friendRequestLogs(page, new DefaultObserver<FriendRequestBean>() {
            @Override
            public void onSuccess(ResponseResult<FriendRequestBean> responseResult) {
                try {
                    if (responseResult != null && responseResult.isSuccess()) {
                        List<FriendRequestBean.DataBean> datas = responseResult.getData().getData();
                        // This page is the parameter, not the field, so it is the page that was
                        // requested even though the field has already moved on.
                        if (page == 1) {
                            friendRequestAdapter.setNewInstance(datas);
                        } else {
                            friendRequestAdapter.addData(datas);
                        }
                        // Only the newly received page, not the adapter's whole list, decides
                        // whether more data may follow.
                        finishRefresh(datas);
                    } else {
                        onException(-500, "");
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing data object, is
                    // handled like a failed request.
                    e.printStackTrace();
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int code, String msg) {
                // Passing null ends both refresh and load-more and marks that no more data
                // follows.
                finishRefresh(null);
            }
        });

    }

    private void finishRefresh(List<FriendRequestBean.DataBean> dataBeanList) {
        // An empty or null page ends loading and disables load-more. A non-empty one re-enables it
        // with resetNoMoreData, which matters when a refresh follows an earlier end of data.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            smartrefreshlayout.resetNoMoreData();
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter built in initData holds FriendRequestBean.DataBean items, so this cast
        // matches it.
        FriendRequestBean.DataBean itemData = (FriendRequestBean.DataBean) adapter.getData().get(position);
        if (itemData.getDeal_status() == 1) {//已处理
            FriendDetailInfoActivity.start(this, itemData.getSend_user_id());
        } else {
            RequestFriendDialog requestFriendDialog = new RequestFriendDialog(itemData.getId());
            requestFriendDialog.setName(itemData.getOther_user().getNickname());
            requestFriendDialog.setHead(itemData.getOther_user().getPhoto());
            requestFriendDialog.setSex(itemData.getOther_user().getSex());
            requestFriendDialog.setMessage(itemData.getMessage());
            // The dialog hands back the request id and chosen status, which go to the server as
            // given. Either result only hides the progress.
            requestFriendDialog.setOnClickListener((id, status) -> {
                showProgress();
                RetrofitFriend.requestNotices(id, status, new DefaultObserver() {
                    @Override
                    public void onSuccess(ResponseResult responseResult) {
                        hideProgress();
                    }

                    @Override
                    public void onException(int code, String msg) {
                        hideProgress();
                    }
                });
            });

            requestFriendDialog.show(getSupportFragmentManager(), "RequestFriendDialog");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend_request;
    }
}
