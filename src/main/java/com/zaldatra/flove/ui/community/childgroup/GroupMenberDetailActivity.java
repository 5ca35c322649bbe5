/*
 * Shows one member's profile header and a paged list of their moments, with a button to chat or to
 * send a friend request. start passes the user id. initData builds the list with a head layout as
 * its header, wires refresh, load-more and the state view's retry, then requests page one.
 * httpGetMenberDetail resets paging before calling getMenberDetail; on page one that method fills
 * the header, image, name and button, and on every page it appends moments. addUserHttp first
 * sends the request to the server and, only if that succeeds, sends the friend request through the
 * NIM FriendService, where each callback hides progress and shows a toast.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.hugo.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupMenberDetailBean;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.dynaml.DynamlDetailActivity;
import com.zaldatra.flove.ui.community.mainlist.DynamListAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.LogUtil;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 圈子成员详情
 */
public class GroupMenberDetailActivity extends BaseActivity {
    private static final String TAG = "GroupMenberDetailActivity";

    /**
     * The user id goes under KEY_ID and is read back in initData with a default of 0.
     */
    public static void start(Context c, int userId) {
        Intent intent = new Intent(c, GroupMenberDetailActivity.class);
        intent.putExtra("KEY_ID", userId);
        c.startActivity(intent);
    }

    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;

    @BindView(R.id.add_friend_btn)
    Button mAddFriendBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.stateView)
    StateView stateView;

    @BindView(R.id.imageView)
    RoundedImageView mRoundedImage;
    @BindView(R.id.group_tv)
    TextView mGroupTv;
    @BindView(R.id.communityTv)
    TextView mCommunityTv;
    @BindView(R.id.nav_logo_iv)
    ImageView mNavLogoIv;
    @BindView(R.id.head_rly)
    RelativeLayout mHeadRly;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.share_btn)
    ImageView mShareBtn;

    /**
     * Created in code rather than bound, then added as the adapter's header so it scrolls with the
     * moments.
     */
    GroupMenberDetailHeadLayout mGroupMenberDetailHeadLayout;
    DynamListAdapter mDynamListAdapter;
    /**
     * Page state shared by refresh, load-more and retry; httpGetMenberDetail resets it and each
     * successful response marks it.
     */
    private Sorter mSorter = new Sorter();
    int mUserId;
    /**
     * Latest response, which the add-friend click reads for is_friend and the user id; null until
     * the first success.
     */
    GroupMenberDetailBean mGroupMenberDetailBean;
    List<DynamInfoBean> mDynamInfoList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_menber_detail;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        mUserId = getIntent().getIntExtra("KEY_ID", 0);

        mListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDynamListAdapter = new DynamListAdapter(mDynamInfoList);
        mDynamListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DynamlDetailActivity.startUI(GroupMenberDetailActivity.this, mDynamInfoList.get(position));
            }
        });
        mListRecyclerview.setAdapter(mDynamListAdapter);
        mGroupMenberDetailHeadLayout = new GroupMenberDetailHeadLayout(this);
        mDynamListAdapter.addHeaderView(mGroupMenberDetailHeadLayout);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMenberDetail();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull restarts from the first page, while load-more continues from the Sorter's
                // next page without a reset.
                httpGetMenberDetail();
            }
        });
        // Retry shows the progress state and reloads from page one by the same path as a pull
        // refresh.
        stateView.setOnRetryClickListener(v -> {
            stateView.showProgress();
            httpGetMenberDetail();
        });
        httpGetMenberDetail();
        stateView.showProgress();
    }

    /**
     * Refresh, retry and the first load all pass through here, so each of them resets paging
     * before the request.
     */
    private void httpGetMenberDetail() {
        mSorter.resetCurrPage();
        getMenberDetail();
    }

    private void getMenberDetail() {
        RetrofitCommunity.getGroupMenberDetail(mUserId, mSorter.getNextPage(), new DefaultObserver<GroupMenberDetailBean>() {
            @Override
            public void onSuccess(ResponseResult<GroupMenberDetailBean> response) {
                try {
                    if (response == null || !response.isSuccess()) {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                        return;
                    }
                    // The community text becomes clickable only after a response has loaded.
                    mCommunityTv.setEnabled(true);
                    finishRefresh();
                    mSorter.markCurrPage();
                    mGroupMenberDetailBean = response.getData();
                    // Page one clears earlier moments and redraws the head layout, image, nickname
                    // and button; later pages only append moments.
                    if (mSorter.getCurrPage() == 1) {
                        mDynamInfoList.clear();
                        mGroupMenberDetailHeadLayout.initData(mGroupMenberDetailBean);
                        GlideUtils.loadBigImage(GroupMenberDetailActivity.this, mGroupMenberDetailBean.getUser().getPhoto(), mRoundedImage);
                        mGroupTv.setText(mGroupMenberDetailBean.getUser().getNickname());
                        // An is_friend value of 1 labels the button for chatting and any other
                        // value for adding a friend; the click handler branches on the same field.
                        mAddFriendBtn.setText(mGroupMenberDetailBean.getUser().getIs_friend() == 1 ? "与Ta聊天" : "添加好友");
                        // The button is hidden when is_self is 1, so the user does not see it on
                        // their own profile.
                        if (mGroupMenberDetailBean.getUser().getIs_self() == 1) {
                            mAddFriendBtn.setVisibility(View.GONE);
                        } else {
                            mAddFriendBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    // Moments are appended after the page-one clear, so a refresh replaces the
                    // list and a load-more extends it.
                    mDynamInfoList.addAll(mGroupMenberDetailBean.getMoments().getData());
                    mDynamListAdapter.notifyDataSetChanged();
                    // Each successful response switches the state view to its content.
                    stateView.showContent();
                } catch (Exception e) {
                    // An exception after finishRefresh leaves the indicator closed and the state
                    // view as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {
                try {
                    finishRefresh();
                    // Every failure, including a null or unsuccessful response, shows the error
                    // text with its retry action.
                    stateView.showErrorText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Closes the refresh or load-more indicator that is running and does nothing in any other
     * state.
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

    @OnClick({R.id.back_btn, R.id.share_btn, R.id.communityTv, R.id.add_friend_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_friend_btn:
                // Existing friends go straight to a one-to-one session keyed by their user id as a
                // string; all others trigger the friend request.
                if (mGroupMenberDetailBean.getUser().getIs_friend() == 1) {
                    SessionHelper.startP2PSession(this, String.valueOf(mGroupMenberDetailBean.getUser().getUserId()));
                    return;
                }
                addUserHttp("");
                break;
            case R.id.communityTv:
                // 跳转个人详情页
                UserDetailsActivity.start(this, mUserId);
                break;
        }
    }

    /**
     * The server call runs first and the NIM friend request is sent only if it succeeds, so a
     * server failure never reaches NIM.
     */
    void addUserHttp(String content) {
        showProgress();
        RetrofitFriend.addUser(mUserId, "", new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult response) {
                if (isDisabledView()) return;
                if (response == null || !response.isSuccess()) {
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                    return;
                }
                LogUtil.i(TAG, "http success:" + response.getMessage());
                // VERIFY_REQUEST sends a request the other user has to accept, carrying content as
                // its message; the click handler passes an empty one.
                VerifyType verifyType = VerifyType.VERIFY_REQUEST;
                NIMClient.getService(FriendService.class)
                        .addFriend(new AddFriendData(String.valueOf(mUserId), verifyType, content))
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                // 添加好友成功
                                hideProgress();
                                ToastUtil.showLong("申请好友请求成功");
                            }

                            @Override
                            public void onFailed(int code) {
                                // 添加好友失败
                                hideProgress();
                                ToastUtil.showLong("申请好友请求失败");
                            }

                            @Override
                            public void onException(Throwable exception) {
                                exception.printStackTrace();
                                hideProgress();
                                ToastUtil.showLong("发送好友请求失败");
                            }
                        });
            }

            @Override
            public void onException(int code, String msg) {
                // Server failures hide progress and toast the server message, which is empty when
                // onSuccess routes a null or unsuccessful response here.
                if (isDisabledView()) return;
                hideProgress();
                ToastUtil.showLong(msg);
            }
        });
    }


}
