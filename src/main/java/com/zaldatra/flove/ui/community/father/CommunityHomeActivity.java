/*
 * Shows one community's page: a header with its name, intro, logo, group total and a rotating
 * carousel, above a paged list of its groups with pull-to-refresh, load-more and keyword search.
 * initData reads the community id from the intent, wires the adapter to mGroupInfoList and
 * triggers an automatic refresh. Every refresh or load-more calls getCommunityGroups. Its response
 * appends a page to the list; on the first page it also clears the old rows and rebuilds the
 * header. mSorter carries the page position between requests and mKeyWord the current search text,
 * and tapping a row or carousel card opens that group's home screen.
 */
package com.zaldatra.flove.ui.community.father;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zaldatra.flove.common_base.network.result.bean.CarouselBean;
import com.zaldatra.flove.common_base.network.result.bean.CommunityBean;
import com.zaldatra.flove.common_base.network.result.bean.CommunityGroupHomeBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupListBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.childgroup.CreateGroupActivity;
import com.zaldatra.flove.ui.community.childgroup.GroupHomeActivity;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CommunityHomeActivity extends BaseActivity {
    private static final String TAG = "CommunityHomeActivity";
    /**
     * Intent extra holding the community id; start writes it and initData reads it back, with 0 as
     * the default.
     */
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_TID = "KEY_TID";
    @BindView(R.id.list_recyclerview)
    MRecyclerView listRecyclerview;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.headIv)
    RoundedImageView headIv;
    @BindView(R.id.uNameTv)
    TextView uNameTv;
    /**
     * Bound to the timeTv id but used for the community intro text.
     */
    @BindView(R.id.timeTv)
    TextView intorTv;
    @BindView(R.id.title_tip_lly)
    ConstraintLayout titleTipLly;
    @BindView(R.id.create_btn)
    Button createBtn;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.comNameTv)
    TextView comNameTv;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.nav_logo_iv)
    ImageView navLogoIv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;

    CommunityGroupListAdapter mCommunityGroupListAdapter;
    /**
     * The same list instance is handed to the adapter, so mutating it and then calling
     * notifyDataSetChanged updates the rows. Item clicks index into it directly.
     */
    List<GroupInfoBean> mGroupInfoList = new ArrayList<>();
    /**
     * Stays 0 if the intent lacks KEY_ID.
     */
    int mCommunityId = 0;

    Sorter mSorter = new Sorter();

    /**
     * Null until the first search. After that it holds the last text searched and is sent with
     * every later page request.
     */
    String mKeyWord;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CommunityHomeActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCommunityId = getIntent().getIntExtra(KEY_ID, 0);
        listRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mCommunityGroupListAdapter = new CommunityGroupListAdapter(mGroupInfoList);
        mCommunityGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GroupInfoBean groupInfoBean = mGroupInfoList.get(position);
                GroupHomeActivity.start(CommunityHomeActivity.this, groupInfoBean.getId());
            }
        });

        listRecyclerview.setAdapter(mCommunityGroupListAdapter);
        mCommunityGroupListAdapter.addFooterView(View.inflate(this, R.layout.layout_common_footer, null));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Refresh resets mSorter before fetching, so the response is handled as a first page.
        // Load-more asks mSorter for its next page without resetting it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCommunityGroups();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSorter.resetCurrPage();
                getCommunityGroups();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // autoRefresh shows the header animation and fires onRefresh, which loads the first page.
        refreshLayout.autoRefresh();
    }


    /**
     * Relies on mCommunityBean and mGroupListBean already being set from the same response, as
     * getCommunityGroups does just before calling this.
     */
    private void initHeadView(List<CarouselBean> carousel) {
        uNameTv.setText(mCommunityBean.getGroupName());
        intorTv.setText(mCommunityBean.getIntro());
        GlideUtils.loadGroupHeadImg(mCommunityBean.getLogo(), headIv);
        comNameTv.setText("已建的社群·" + mGroupListBean.getTotal());
        // Clearing first keeps a refresh from stacking a second copy of each carousel card.
        view_flipper.removeAllViews();
        if (carousel != null && carousel.size() > 0) {
            for (int i = 0; i < carousel.size(); i++) {
                CarouselBean bean = carousel.get(i);
                View view = getLayoutInflater().inflate(R.layout.layout_add_message_roll, null);
                initFillperView(bean, view);
                view_flipper.addView(view);
                // bean is a fresh local on each iteration, so each card opens its own group.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GroupHomeActivity.start(CommunityHomeActivity.this, bean.getId());
                    }
                });
            }
            // With a null or empty carousel the flipper stays empty and no flip interval is set
            // here.
            view_flipper.setFlipInterval(3000);
            view_flipper.startFlipping();
        }
    }

    /**
     * Hides all three avatars, then shows one per member for at most the first three. For example,
     * with 2 members image1 and image2 become visible and image3 stays gone; with five members
     * only three show. Any exception is printed and swallowed, leaving the card partly filled.
     */
    private void initFillperView(CarouselBean bean, View view) {
        try {
            TextView add_tip_tv = view.findViewById(R.id.add_tip_tv);
            RoundedImageView image1 = view.findViewById(R.id.image_1);
            RoundedImageView image2 = view.findViewById(R.id.image_2);
            RoundedImageView image3 = view.findViewById(R.id.image_3);
            add_tip_tv.setText(bean.getTitle());
            List<CarouselBean.MembersBean> membersList = bean.getMembers();
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            if (membersList != null && membersList.size() > 0) {
                GlideUtils.loadHeadImg(membersList.get(0).getPhoto(), image1);
                image1.setVisibility(View.VISIBLE);
                if (membersList.size() >= 2) {
                    GlideUtils.loadHeadImg(membersList.get(1).getPhoto(), image2);
                    image2.setVisibility(View.VISIBLE);
                    if (membersList.size() >= 3) {
                        GlideUtils.loadHeadImg(membersList.get(2).getPhoto(), image3);
                        image3.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCommunityGroups() {
        // Sends the community id, the page number from mSorter and the current keyword, which is
        // null if no search has run.
        RetrofitCommunity.getCommunityGroups(mCommunityId, mSorter.getNextPage(), mKeyWord, new DefaultObserver<CommunityGroupHomeBean>() {
            @Override
            public void onSuccess(ResponseResult<CommunityGroupHomeBean> responseResult) {
                try {
                    // When isDisabledView reports true, the response is dropped before any view is
                    // touched.
                    if (isDisabledView()) {
                        return;
                    }

                    if (responseResult != null && responseResult.isSuccess() && responseResult.getData() != null) {
                        finishRefresh();
                        // mSorter is marked only on a valid response. The getCurrPage() == 1 check
                        // that follows then decides whether this response starts a new list.
                        mSorter.markCurrPage();
                        createBtn.setEnabled(true);
                        CommunityGroupHomeBean communityGroupHomeBean = responseResult.getData();
                        mGroupListBean = communityGroupHomeBean.getCommunities();
                        // On the first page the old rows are cleared before appending, and the
                        // header is rebuilt from this response's community and carousel. Later
                        // pages only append.
                        if (mSorter.getCurrPage() == 1) {
                            mGroupInfoList.clear();
                            mCommunityBean = communityGroupHomeBean.getCommunity_group();
                            initHeadView(communityGroupHomeBean.getCarousel());
                        }
                        // An empty page switches the layout to no-more-data so load-more stops.
                        // The empty list is still appended, which adds nothing.
                        if (mGroupListBean.getData().size() == 0) {
                            refreshLayout.setNoMoreData(true);
                        }
                        mGroupInfoList.addAll(mGroupListBean.getData());
                        mCommunityGroupListAdapter.notifyDataSetChanged();
                    } else {
                        // A null result, an unsuccessful status or null data all take the same
                        // failure path as a network error.
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    // Any exception while applying the response, such as a null communities
                    // object, is reported as a data error instead of escaping the callback.
                    onException(ExceptionManager.CODE_DATA_ERROR, "");
                }
            }

            @Override
            public void onException(int i, String reason) {
                try {
                    ToastUtil.showLong("获取数据失败");
                    finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    CommunityBean mCommunityBean;

    GroupListBean mGroupListBean;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ends only the animation that is active: Refreshing maps to finishRefresh, Loading maps to
     * finishLoadMore, and any other state is left alone.
     */
    private void finishRefresh() {
        if (isDisabledView()) {
            return;
        }

        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_community_home;
    }

    @OnClick({R.id.headIv, R.id.create_btn, R.id.search_tv, R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.headIv:
                break;
            case R.id.create_btn:
                CreateGroupActivity.start(this, mCommunityId);
                break;
            case R.id.search_tv:
                // The keyword is read from the edit text, and the auto refresh restarts from the
                // first page, so results for the new keyword replace the old list.
                mKeyWord = searchEdit.getText().toString();
                refreshLayout.autoRefresh();
                break;
        }
    }
}
