/*
 * Shows one post above its paged comments and lets the user add a comment. The post arrives either
 * as a parcelable object or as a bare id. The header view shows the post, and the comment adapter
 * shows the rows below it from mCommentInfoList. Every load goes through getCommunityDynamDetail,
 * driven by the refresh layout: pull-to-refresh resets the Sorter page first, load-more asks for
 * the next page, and page 1 rebinds the header and replaces the list. A successful comment
 * triggers autoRefresh, so the new comment and updated counts come back through that same path.
 */
package com.zaldatra.flove.ui.community.dynaml;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.CommentInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DynamlDetailActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.comment_recyview)
    RecyclerView mCommentRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.titleTv)
    TextView titleTv;
    private static final String TAG = "CommunityTopicActivity";
    /**
     * Extra key for a parcelable post. The id-only entry point uses the separate "KEY_ID" key, and
     * initData checks this one first.
     */
    public static final String KEY_DYNAM_OBJECT = "KEY_DYNAM";
    //动态详情头
    DynamlDetailHeadLayout mDynamlDetailHeadLayout;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.comment_tv)
    TextView commentTv;
    @BindView(R.id.content_tv)
    EditText contentEdit;

    //动态详情
    DynamInfoBean mDynamInfo;
    //评论列表
    CommentListAdapter mCommentListAdapter;
    //评论列表
    List<CommentInfoBean> mCommentInfoList = new ArrayList<>();

    //动态id
    int dynamId = 0;

    /**
     * Page cursor shared by refresh and load-more. It is reset before a refresh, and markCurrPage
     * is called only after a successful response.
     */
    Sorter mSorter = new Sorter();

    /**
     * Opens the screen with a full post, so the header can be filled before the first request
     * returns.
     */
    public static void startUI(Context context, DynamInfoBean dynamInfo) {
        Intent intent = new Intent(context, DynamlDetailActivity.class);
        intent.putExtra(KEY_DYNAM_OBJECT, dynamInfo);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with only an id, so the header stays empty until the first page arrives.
     */
    public static void startUI(Context context, int dynamId) {
        Intent intent = new Intent(context, DynamlDetailActivity.class);
        intent.putExtra("KEY_ID", dynamId);
        context.startActivity(intent);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("动态详情");

        mDynamlDetailHeadLayout = new DynamlDetailHeadLayout(this);
        // A post object takes precedence. The id extra is read only when no object was passed, and
        // it defaults to 0.
        mDynamInfo = getIntent().getParcelableExtra(KEY_DYNAM_OBJECT);
        if (mDynamInfo != null){
            dynamId = mDynamInfo.getId();
            mDynamlDetailHeadLayout.initDynamlDetailData(mDynamInfo);
        }else {
            dynamId = getIntent().getIntExtra("KEY_ID", 0);
        }

        mCommentListAdapter = new CommentListAdapter(mCommentInfoList);

        // The header is added before the adapter is attached to the RecyclerView, so the post
        // appears above the comment rows.
        mCommentListAdapter.addHeaderView(mDynamlDetailHeadLayout);
        mCommentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        mCommentRecycler.setAdapter(mCommentListAdapter);
        //item子view点击监听
        mCommentListAdapter.addChildClickViewIds(R.id.headIv);
        mCommentListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.headIv) {
                }
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more and refresh share one loader. They differ only in whether the page cursor is
        // reset first, so a refresh always fetches from the first page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCommunityDynamDetail();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSorter.resetCurrPage();
                getCommunityDynamDetail();
            }
        });

        // Shows the signed-in user's avatar next to the comment box. This depends on UserManager
        // already holding user info when the screen opens.
        GlideUtils.loadHeadImg(this, UserManager.get().getUserInfo().getPhoto(), headIv);

        // autoRefresh runs the onRefresh callback above, which performs the first load. The state
        // view shows progress until that load settles, and Retry repeats the same two steps.
        refreshLayout.autoRefresh();
        stateView.showProgress();
        stateView.setOnRetryClickListener(v -> {
            stateView.showProgress();
            refreshLayout.autoRefresh();
        });
    }

    /**
     * 获取动态详情
     */
    void getCommunityDynamDetail() {
        // Requests the post plus one page of comments, using the page the Sorter reports as next.
        // On success the rows are appended or replaced. Any failure, including an exception while
        // reading the result, closes the refresh animation and shows the error state.
        RetrofitCommunity.getCommunityDynamDetail(dynamId, mSorter.getNextPage(), new DefaultObserver<DynamInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<DynamInfoBean> result) {
                // Returns early when isDisabledView() reports true, leaving every widget
                // untouched.
                if (isDisabledView()) {
                    return;
                }

                try {
                    if (result != null && result.isSuccess()) {
                        finishRefresh();
                        mSorter.markCurrPage();
                        mDynamInfo = result.getData();
                        // Page 1 is treated as a fresh load: the header is rebound with the new
                        // post data, whose counts may have changed after a comment, and old rows
                        // are cleared before the page is appended. For example, a refresh after
                        // two load-mores leaves only page 1 in the list.
                        if (mSorter.getCurrPage() == 1) {
                            mDynamlDetailHeadLayout.initDynamlDetailData(mDynamInfo);
                            mCommentInfoList.clear();
                        }

                        mCommentInfoList.addAll(mDynamInfo.getComments().getData());
                        mCommentListAdapter.notifyDataSetChanged();

                        // An empty page switches off further load-more for the refresh layout.
                        if (mDynamInfo.getComments().getData().size() == 0)
                            refreshLayout.setNoMoreData(true);

                        stateView.showContent();
                    } else {
                        // A null or unsuccessful result goes to the same error handling as a
                        // network failure.
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null comments object, is
                    // reported through onException with code -500, so the refresh animation still
                    // closes.
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String message) {
                try {
                    if (isDisabledView()) {
                        return;
                    }
                    finishRefresh();
                    stateView.showErrorText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 评论
     */
    void comment() {
        // Posts the text in the input box as a comment on this post. Empty input is rejected with
        // a toast before any request is made. On success the box is cleared and autoRefresh
        // reloads page 1, so the new comment and the updated header counts appear through
        // getCommunityDynamDetail.
        String comment = contentEdit.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showLong("评论内容不能为空");
            return;
        }
        showProgress();
        RetrofitCommunity.comment(dynamId, comment, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult result) {
                if (isDisabledView())
                    return;

                try {
                    if (result != null && result.isSuccess()) {
                        ToastUtil.showLong("评论成功");
                        contentEdit.setText("");
                        hideProgress();
                        refreshLayout.autoRefresh();

                    } else {
                        // A failed result falls through to onException, which shows the failure
                        // toast and hides the progress dialog.
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String message) {
                if (isDisabledView()) {
                    return;
                }

                ToastUtil.showLong("评论失败");
                hideProgress();
            }
        });
    }

    /**
     * Closes whichever animation the current load started: refresh for a reset load, load-more for
     * a later page. Both success and error paths call this, so the layout never stays stuck in a
     * loading state.
     */
    private void finishRefresh() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dynaml_detail;
    }

    /**
     * The click list includes views from the header layout, but only back_btn and comment_tv are
     * acted on here; the other ids reach the default branch.
     */
    @OnClick({R.id.back_btn, R.id.head_iv, R.id.recycler_view, R.id.single_image, R.id.like_list_tv, R.id.comment_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.comment_tv:
                comment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The header keeps its own view binding, which is released here. The null check covers a
        // destroy that happens before initData has created the header.
        if (mDynamlDetailHeadLayout != null)
            mDynamlDetailHeadLayout.onDestory();
    }
}
