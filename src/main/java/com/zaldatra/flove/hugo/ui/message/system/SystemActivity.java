/*
 * Lists system notifications in a paged, pull-to-refresh list, marks a tapped entry as read and
 * opens the screen that matches its type. initData sets up the list, the back-to-top button, item
 * clicks and the refresh listeners, then calls autoRefresh, which loads page 1 through onRefresh,
 * and resets the chat SDK's system-message unread count. getSystemList fetches one page of
 * notifications of type "system", and finishRefresh settles the refresh layout from the number of
 * rows received. The page field is shared by both listeners and post-incremented, so it names the
 * next page to fetch.
 */
package com.zaldatra.flove.hugo.ui.message.system;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;
import com.zaldatra.flove.ui.message.bean.SystemInfoBean;
import com.zaldatra.flove.ui.message.bean.SystemListBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class SystemActivity extends BaseActivity {

    private static final String TAG = "VisitActivity";

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.list_recyclerview)
    RecyclerView mListRecyclerview;
    /**
     * Created in initData rather than bound from the layout.
     */
    SystemListAdapter mSystemListAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Next page to request; reset to 1 on refresh.
     */
    int page = 1;

    /**
     * Plain launch with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SystemActivity.class);
        context.startActivity(intent);
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("系统通知");
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; the first page arrives through autoRefresh.
        mSystemListAdapter = new SystemListAdapter(null);
        mListRecyclerview.setAdapter(mSystemListAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The scroll listener's callback decides when the back-to-top button appears.
        mListRecyclerview.addOnScrollListener(new PreloadScrollListener() {
            @Override
            public void onShowSticky(boolean isShow) {
                ivTop.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Jumps to the first row without animation and hides the button at once.
        ivTop.setOnClickListener(v -> {
            mListRecyclerview.scrollToPosition(0);
            ivTop.setVisibility(View.INVISIBLE);
        });

        mSystemListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marking read only changes the local row: setData redraws it, and the adapter hides
            // the unread dot once the status is 1. Rows already read are not redrawn.
            SystemInfoBean systemInfoBean = mSystemListAdapter.getData().get(position);
            int status = systemInfoBean.getStatus();
            if (status != 1) {
                systemInfoBean.setStatus(1);
                mSystemListAdapter.setData(position, systemInfoBean);
            }
            String type = systemInfoBean.getType();
            // Types not listed here only mark the row read and open nothing.
            switch (type) {
                case "remind_profile_photo":
                    EditInfoActivity.start(this);
                    break;
                // Likes, comments and moments all open the same detail screen by type id; votes
                // have their own screen, and gifts open the sender's profile.
                case "like":
                    DynamicDetailsActivty.start(this, null, systemInfoBean.getType_id());
                    break;
                case "comment":
                    DynamicDetailsActivty.start(this, null, systemInfoBean.getType_id());
                    break;
                case "vote":
                    VoteDetailsActivity.start(this, null, systemInfoBean.getType_id());
                    break;
                case "moment":
                    DynamicDetailsActivty.start(this, null, systemInfoBean.getType_id());
                    break;
                case "gift":
                    UserDetailsActivity.start(this, systemInfoBean.getSend_user_id());
                    break;
            }
        });

        // Both callbacks share the page field, so a refresh during paging restarts the counter.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getSystemList(page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getSystemList(page++);
            }
        });
        // Triggers onRefresh, so the first load takes the same path as a pull by the user.
        refreshLayout.autoRefresh();
        //重置系统消息未读数
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.system_notification));
    }

    /**
     * currentPage is captured so the callback can choose between replacing and appending.
     */
    private void getSystemList(int currentPage) {
        RxHttp.get(NetWorkApi.SYSTEM_NOTICES)
                .add("page", currentPage)
                .add("type", "system")
                .asResponse(SystemListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    List<SystemInfoBean> visitorBeans = bean.getData();
                    // finishRefresh runs before the adapter update, so an empty first page already
                    // has its empty view when the empty list is set.
                    finishRefresh(visitorBeans.size());
                    if (currentPage == 1) {
                        mSystemListAdapter.setNewInstance(visitorBeans);
                    } else {
                        mSystemListAdapter.addData(visitorBeans);
                    }
                }, (OnError) info -> {
                    // Any failure is handled as the end of data: load-more stops until the next
                    // refresh. With page 3 failing, the counter already reads 4, and only a
                    // refresh brings it back to 1.
                    finishRefresh(0);
                });
    }

    /**
     * Zero rows stops load-more for good and installs the empty view once; any other count clears
     * the no-more flag and stops both indicators.
     */
    private void finishRefresh(int size) {
        if (size == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (!mSystemListAdapter.hasEmptyView()) {
                mSystemListAdapter.setEmptyView(R.layout.empty_empty_data);
            }
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called through the binding class's debounced listener; the id check keeps only back-button
     * clicks.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_system;
    }
}
