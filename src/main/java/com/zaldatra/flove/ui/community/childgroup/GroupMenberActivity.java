/*
 * Shows a paged grid of a group's members, with a header for the group and for the first member
 * listed. A start method puts either a numeric id or a string tid into the intent. initData reads
 * both, wires the grid, item clicks and the pull-to-refresh layout, then triggers an automatic
 * refresh. Refresh and load-more both go through getGroupMembers, which picks the request and
 * hands the shared observer the result. The observer uses the Sorter's page state to decide
 * whether to clear the list and rebuild the header before appending, and both its success and
 * failure paths close the active refresh indicator.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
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
import com.zaldatra.flove.common_base.network.result.bean.GroupMemberBean;
import com.zaldatra.flove.ui.bean.GroupMemberInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.interfaces.IGroupInfo;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 圈子成员
 */
public class GroupMenberActivity extends BaseActivity {
    private static final String TAG = "GroupMenberActivity";

    /**
     * Opens the member screen for a numeric group id; getGroupMembers uses this id whenever it is
     * above zero.
     */
    public static void start(Context c, int mId) {
        Intent intent = new Intent(c, GroupMenberActivity.class);
        intent.putExtra("KEY_ID", mId);
        c.startActivity(intent);
    }

    /**
     * Opens the member screen by string tid; KEY_ID is then absent, so mGroupId reads as 0 and
     * requests go by tid.
     */
    public static void startByTid(Context c, String tid) {
        Intent intent = new Intent(c, GroupMenberActivity.class);
        intent.putExtra("KEY_TID", tid);
        c.startActivity(intent);
    }

    @BindView(R.id.group_tv)
    TextView mGroupTv;
    @BindView(R.id.group_tip_tv)
    TextView mGroupTipTv;
    @BindView(R.id.group_head_layout)
    GroupHeadLayout mGroupHeadLayout;
    @BindView(R.id.imageView)
    RoundedImageView mImageView;
    @BindView(R.id.list_recyclerview)
    RecyclerView mRecyclerView;
    GroupMenbersAdapter mGroupMenbersAdapter;

    /**
     * Backing list shared with the adapter; responses clear and append to this same instance and
     * then notify the adapter.
     */
    List<IGroupInfo> mUserInfoList = new LinkedList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    int mGroupId;

    /**
     * Paging state: onRefresh resets it, each request asks it for the next page, and a successful
     * response marks that page as current.
     */
    Sorter mSorter = new Sorter();
    /**
     * Last response, read by the head image click for the community's user id; null until the
     * first success.
     */
    GroupMemberBean memberBean;
    String mGroupTid;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_menber;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        mGroupId = getIntent().getIntExtra("KEY_ID", 0);
        mGroupTid = getIntent().getStringExtra("KEY_TID");
        mGroupHeadLayout.setImageThreadLayout(8);

        // Members lay out five per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mGroupMenbersAdapter = new GroupMenbersAdapter(mUserInfoList);
        mGroupMenbersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // The cast expects each entry to be a GroupMemberInfoBean, the type the
                    // observer appends; any exception here is printed and the click is ignored.
                    GroupMemberInfoBean item = (GroupMemberInfoBean) adapter.getData().get(position);
                    GroupMenberDetailActivity.start(GroupMenberActivity.this, item.getUser_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(mGroupMenbersAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGroupMembers();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before fetching makes this response go through the page-one branch
                // that clears the list.
                mSorter.resetCurrPage();
                getGroupMembers();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // autoRefresh shows the refresh header and fires onRefresh, which loads the first page.
        refreshLayout.autoRefresh();
    }

    private void getGroupMembers() {
        // Example: start(c, 12) requests group 12, while startByTid(c, "t") leaves mGroupId at 0
        // and requests by "t".
        if (mGroupId > 0) RetrofitCommunity.getGroupMembers(mGroupId, mSorter.getNextPage(), defaultObserver);
        else RetrofitCommunity.getGroupMembersByTid(mGroupTid, mSorter.getNextPage(), defaultObserver);
    }


    DefaultObserver<GroupMemberBean> defaultObserver = new DefaultObserver<GroupMemberBean>() {
        @Override
        public void onSuccess(ResponseResult<GroupMemberBean> response) {
            try {
                // Returns early when isDisabledView reports true, leaving the views untouched.
                if (isDisabledView()) return;

                // A null or unsuccessful response goes to onException, which only closes the
                // indicator and leaves the list as it was.
                if (response == null || !response.isSuccess()) {
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                    return;
                }
                finishRefresh();
                // Paging is marked only after the success check, so a failed request leaves the
                // Sorter's current page unchanged.
                mSorter.markCurrPage();
                memberBean = response.getData();
                // On page one the list is cleared and the header rebuilt, with the tip text
                // showing the total member count from the response.
                if (mSorter.getCurrPage() == 1) {
                    mUserInfoList.clear();
                    mGroupTipTv.setText(String.format("成员·%s人", memberBean.getMembers().getTotal()));
                    GroupInfoBean groupInfoBean = memberBean.getCommunity();
                    // The group's intro is overwritten with a fixed one-owner label before the
                    // head layout draws it.
                    groupInfoBean.setIntro("群主·1人");
                    mGroupHeadLayout.initGroupHead(groupInfoBean);
                    // The first member of page one fills the separate head image and name; an
                    // empty first page leaves them unchanged.
                    if (memberBean.getMembers().getData().size() > 0) {
                        GroupMemberInfoBean item = memberBean.getMembers().getData().get(0);
                        GlideUtils.loadHeadImg(GroupMenberActivity.this, item.getUser().getPhoto(), mImageView);
                        mGroupTv.setText(item.getUser().getNickname());
                    }
                }
                List<GroupMemberInfoBean> members = memberBean.getMembers().getData();
                mUserInfoList.addAll(members);
                mGroupMenbersAdapter.notifyDataSetChanged();

                // An empty page switches load-more off; a non-empty page leaves that setting as it
                // was.
                if (members.size() == 0) {
                    refreshLayout.setNoMoreData(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onException(-500, "");
            }
        }

        @Override
        public void onException(int code, String msg) {
            finishRefresh();
        }
    };

    /**
     * Closes whichever indicator is running, finishRefresh after a pull or autoRefresh and
     * finishLoadMore after a load-more; in any other state nothing happens.
     */
    private void finishRefresh() {
        try {
            if (isDisabledView()) return;
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imageView)
    public void onViewClicked() {
        try {
            // Opens the detail screen for the community's user id from the last response; if no
            // response has arrived yet, memberBean is null and the exception is caught and
            // printed.
            GroupMenberDetailActivity.start(this, memberBean.getCommunity().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
