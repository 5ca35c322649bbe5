/*
 * Vertical header for the all-groups screen that shows how many groups the user joined, how many
 * groups the response lists, and a list of the joined ones. Construction inflates its layout into
 * itself and binds the views; initData fills the counts and builds a new list adapter on each
 * call; the owner must call onDestory to release the bindings. Tapping the all-groups label opens
 * the joined-groups screen, and tapping a joined group opens that group's home.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.AllCommunityBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.ui.community.father.CommunityGroupListAdapter;

/**
 * @Description 全部社群界面中的头部布局
 */
public class AllGroupHeadLayout extends LinearLayout {
    /**
     * Binding handle created in init and released in onDestory.
     */
    Unbinder mBinder;
    @BindView(R.id.all_group_tv)
    TextView mAllGroupTv;
    @BindView(R.id.join_group_tv)
    TextView mJoinGroupTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bottom_lly)
    LinearLayout mBottomLly;
    @BindView(R.id.body_lly)
    LinearLayout mBodyLly;
    @BindView(R.id.all_community_tv)
    TextView mAllCommunityTv;
    View mRootView;
    CommunityGroupListAdapter mCommunityGroupListAdapter;

    public AllGroupHeadLayout(Context context) {
        super(context);
        init();
    }

    public AllGroupHeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AllGroupHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as parent attaches the layout's children to it, so the returned
        // root is this layout itself, which is then bound.
        mRootView = inflate(getContext(), R.layout.layout_all_group_head, this);
        mBinder = ButterKnife.bind(mRootView);
    }

    public void initData(AllCommunityBean bean) {
        try {
            // The first label uses the joined list size and the second the size of the groups page
            // data; for example 3 joined and 12 groups give labels ending in ·3 and ·12.
            int groupCount = bean.getGroups().getData().size();
            mJoinGroupTv.setText("我加入的社群·" + bean.getJoined_communities().size());
            mAllCommunityTv.setText("现有分类·" + groupCount);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new adapter is made on each call, so every page-1 reload replaces the previous
            // list.
            mCommunityGroupListAdapter = new CommunityGroupListAdapter(bean.getJoined_communities());
            mCommunityGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Reads from the same bean the adapter was built with, so the position matches
                    // the row shown.
                    GroupInfoBean groupInfoBean = bean.getJoined_communities().get(position);
                    GroupHomeActivity.start(getContext(), groupInfoBean.getId());
                }
            });
            mRecyclerView.setAdapter(mCommunityGroupListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbinds the views; safe to call when binding never happened because of the null check.
     */
    public void onDestory() {
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    @OnClick(R.id.all_group_tv)
    public void onViewClicked() {
        // Opens the screen of groups the user has joined.
        MyJoinAllGroupActivity.start(getContext());
    }
}
