/*
 * Shows incoming friend requests of type "friend" from NetWorkApi.FRIEND_REQUEST_LOGS, page by
 * page, with pull-to-refresh and load-more. When opened through notificationStart, the matching
 * request on page 1 opens its decision dialog at once. Tapping a row opens that dialog for an
 * undecided request or the sender's profile otherwise, and clears the row's unread mark locally. A
 * decision made in the dialog is posted to FRIEND_REQUEST_NOTICES; on success the row is redrawn,
 * and accepting opens a one-to-one chat.
 */
package com.zaldatra.flove.hugo.ui.message.friend_request;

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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.FriendRequestBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.ui.dialog.RequestFriendDialog;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class FriendRequestActivity extends BaseActivity implements OnItemClickListener {


    /**
     * Id of the request to open on arrival; 0 means none.
     */
    private int message_id;
    private FriendRequestAdapter friendRequestAdapter;
    private TextView tvTitle;
    private ImageView tvMore;
    private ImageView btnBack;
    private SmartRefreshLayout smartrefreshlayout;
    private RecyclerView recyclerView;

    /**
     * Next page to fetch; each call site passes it and then increments it.
     */
    private int page = 1;

    /**
     * Starts the screen without a message_id extra, so initData reads the default 0 and no dialog
     * opens automatically.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FriendRequestActivity.class);
        context.startActivity(intent);
    }
    public static void notificationStart(Context context, int message_id) {
        Intent intent = new Intent(context, FriendRequestActivity.class);
        intent.putExtra("message_id", message_id);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend_request;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.friend_request));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing extra gives 0, which the page-1 handler treats as no target request.
        message_id = getIntent().getIntExtra("message_id", 0);

        tvTitle = findViewById(R.id.tv_title);
        btnBack = findViewById(R.id.btn_back);
        tvMore = findViewById(R.id.more_tv);
        smartrefreshlayout = findViewById(R.id.smartrefreshlayout);
        recyclerView = findViewById(R.id.recyclerView);

        // INVISIBLE keeps the view's space in the title bar while hiding it.
        tvMore.setVisibility(View.INVISIBLE);

        tvTitle.setText("好友请求");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        friendRequestAdapter = new FriendRequestAdapter();
        friendRequestAdapter.addChildClickViewIds(R.id.headIv);
        friendRequestAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(friendRequestAdapter);


        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                friendRequestLogs(page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Refresh reloads page 1 and leaves the counter at 2.
                friendRequestLogs(page++);
            }
        });

        // Initial load of page 1.
        friendRequestLogs(page++);

        btnBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void friendRequestLogs(int page) {
        RxHttp.get(NetWorkApi.FRIEND_REQUEST_LOGS)
                .add("page", page)
                .add("type", "friend")
                .asResponse(FriendRequestBean.class)
                .to(RxLife.toMain(this))
                .subscribe(beans -> {
                    List<FriendRequestBean.DataBean> datas = beans.getData();
                    // Page 1 replaces the list, so index i in datas is also the adapter position
                    // used below.
                    if (page == 1) {
                        friendRequestAdapter.setNewInstance(datas);

                        // opened from a notification: show the dialog for that request
                        if (message_id != 0) {
                            // Only page-1 items are searched; the first request whose id equals
                            // message_id gets the dialog.
                            for (int i = 0; i < datas.size(); i++) {
                                FriendRequestBean.DataBean dataBean = datas.get(i);
                                if (dataBean.getId() == message_id) {
                                    showRequestFriendDialog(dataBean, i);
                                    break;
                                }
                            }
                        }

                    } else {
                        friendRequestAdapter.addData(datas);
                    }

                    finishRefresh(datas);
                }, (OnError) error -> {
                    // An error is handled the same as an empty page.
                    finishRefresh(null);
                });
    }


    /**
     * An empty or null result ends load-more with no more data and shows the empty view;
     * hasEmptyView keeps it from being set again on every empty result. Otherwise the no-more-data
     * mark from an earlier empty result is cleared so load-more works again after a refresh.
     */
    private void finishRefresh(List<FriendRequestBean.DataBean> beans) {
        if (beans == null || beans.size() == 0) {
            smartrefreshlayout.finishLoadMoreWithNoMoreData();

            if (!friendRequestAdapter.hasEmptyView()) {
                friendRequestAdapter.setEmptyView(R.layout.empty_empty_data);
            }
        } else {
            smartrefreshlayout.resetNoMoreData();
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FriendRequestBean.DataBean bean = (FriendRequestBean.DataBean) adapter.getData().get(position);

        // Deal status 0 is undecided, so the user gets the dialog to decide; any other status goes
        // straight to the sender's profile.
        if (bean.getDeal_status() == 0) {
            showRequestFriendDialog(bean, position);
        } else {
            UserDetailsActivity.start(FriendRequestActivity.this, bean.getSend_user_id());
        }

        // Status 0 is what shows the unread dot in the adapter; setting 1 and calling setData
        // redraws the row without it. The change is local only, and no request is sent here.
        if (bean.getStatus() == 0) {
            bean.setStatus(1);
            friendRequestAdapter.setData(position, bean);
        }
    }

    /**
     * position must be the row's index in the adapter, since the success handler redraws the row
     * with setData(position, bean).
     */
    private void showRequestFriendDialog(FriendRequestBean.DataBean bean, int position) {
        RequestFriendDialog dialog = new RequestFriendDialog(bean);
        dialog.setOnClickListener((id, status) -> {
            showProgress();
            // id is passed to postJson as an argument that RxHttp formats into the URL, and the
            // chosen status goes in the JSON body.
            RxHttp.postJson(NetWorkApi.FRIEND_REQUEST_NOTICES, id)
                    .add("status", status)
                    .asResponse(Object.class)
                    .to(RxLife.toMain(this))
                    .subscribe(o -> {
                        hideProgress();
                        // Storing the new deal status lets the adapter show its accepted, refused
                        // or expired text in place of the request message.
                        bean.setDeal_status(status);
                        friendRequestAdapter.setData(position, bean);
                        // Status 1 is acceptance, so a chat with the sender opens right away.
                        if (status == 1) {
                            SessionHelper.startP2PSession(this, String.valueOf(bean.getSend_user_id()));
                        }
                    }, (OnError) error -> {
                        // On failure the row is left unchanged and the server's message is shown.
                        hideProgress();
                        ToastUtils.showShort(error.getMessage());
                    });

        });
        dialog.show(getSupportFragmentManager(), "RequestFriendDialog");
    }
}
