/*
 * Shows one post with its paged comments and lets the current user like it or comment on it. The
 * post is drawn into a header view that is inflated once and placed above the comment list.
 * initData wires the list, the pull-to-refresh layout and the state view, then starts a refresh.
 * Each refresh or load-more calls getMomentDetail, which stores the response in mDynamInfo,
 * replaces or appends comments by page and redraws the header through setHeaderData. Liking
 * changes mDynamInfo in place, redraws the header and posts the changed post on EventBus; the
 * likers dialog reads mLikeUserList, which getLikeList fills.
 */
package com.zaldatra.flove.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.gms.common.util.CollectionUtils;
import com.luck.picture.lib.PictureSelector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.CommonExtsKt;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.event.DeleteDynamicSuccessEvent;
import com.zaldatra.flove.event.RefreshSingleDynamicEvent;
import com.zaldatra.flove.model.RetrofitDynamic;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.CommentInfoBean;
import com.zaldatra.flove.ui.bean.DynamicBean;
import com.zaldatra.flove.ui.bean.DynamicDetailBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.dynaml.CommentListAdapter;
import com.zaldatra.flove.ui.dialog.LikeListByDynamicDialogFm;
import com.zaldatra.flove.ui.dynamic.adapter.DynamicImageAdapter;
import com.zaldatra.flove.ui.friend.FriendDetailInfoActivity;
import com.zaldatra.flove.ui.personal.certif.CertifActivity;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.PictureSelectorUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.AlertDialog;
import com.zaldatra.flove.view.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Header clicks go through this class's View.OnClickListener implementation. Bottom-bar clicks are
 * bound by ButterKnife to onViewClicked.
 */
public class NewDynamlDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CommunityTopicActivity";

    public static final String KEY_DYNAM_OBJECT = "KEY_DYNAM";

    @BindView(R.id.comment_recyview)
    RecyclerView mCommentRecycler;

    @BindView(R.id.head_iv)
    RoundedImageView headIv;

    @BindView(R.id.content_tv)
    EditText contentEdit;

    @BindView(R.id.comment_tv)
    TextView commentTv;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.stateView)
    StateView stateView;

    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * mCommentListAdapter is built over this same list. getMomentDetail clears or appends to it in
     * place and then notifies the adapter, so the list object is never swapped.
     */
    List<CommentInfoBean> mCommentInfoList = new ArrayList<>();
    CommentListAdapter mCommentListAdapter;

    /**
     * Inflated in initHeaderView, where every header view field below is looked up inside it. It
     * therefore has to exist before the adapter adds it and before setHeaderData runs.
     */
    View mDynamlDetailHeadLayout;

    private ImageView iv_head;

    private TextView tv_release_date;

    private TextView tv_release_user_name;

    private TextView tv_age;

    private ExpandableTextView tv_release_content;

    private RecyclerView rv_dynamic_images;

    private FrameLayout iv_more;

    private TextView tv_location;

    private TextView tv_like;

    private TextView tv_comment;

    private TextView tv_comment_count;

    private TextView tv_like_list;

    private TextView tv_is_audited;

    private ImageView iv_explain;

    private LinearLayout ll_status;

    private ImageView iv_single_image;

    private FrameLayout fl_video;

    private FrameLayout fl_content;

    private ImageView iv_video_image;


    /**
     * Latest detail response, null until the first successful getMomentDetail. The header click
     * cases, like() and setHeaderData read it. onException uses null to choose between the error
     * page and keeping the content already shown.
     */
    DynamicDetailBean mDynamInfo;
    /**
     * Users who liked the post. getLikeList replaces it as a whole; an empty list makes the likers
     * button show a toast instead of the dialog.
     */
    ArrayList<UserInfoBean> mLikeUserList = new ArrayList<>();

    /**
     * Comment paging state: reset on pull-to-refresh, asked for the page to request, and marked
     * after each successful load.
     */
    Sorter mSorter = new Sorter();

    /**
     * Post id read from the "id" extra that startUI sets; it stays 0 if the extra is missing.
     */
    int dynamId = 0;

    /**
     * Puts the post id under "id", the same key initData reads back.
     */
    public static void startUI(Context context, int dynamId) {
        Intent intent = new Intent(context, NewDynamlDetailActivity.class);
        intent.putExtra("id", dynamId);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_dynaml_detail;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("动态详情");

        // The header has to be inflated before it is added to the adapter below.
        initHeaderView();

        dynamId = getIntent().getIntExtra("id",0);
        mCommentListAdapter = new CommentListAdapter(mCommentInfoList);
        mCommentListAdapter.addHeaderView(mDynamlDetailHeadLayout);
        // Layout shown in the list when there are no comments.
        mCommentListAdapter.setEmptyView(R.layout.layout_empty_comment);
        mCommentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommentListAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mCommentRecycler.setAdapter(mCommentListAdapter);


        mCommentListAdapter.addChildClickViewIds(R.id.headIv);
        mCommentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.headIv:
                    break;

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more fetches the next comment page only. Refresh resets paging and reloads both the
        // likers and page one of the detail.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMomentDetail();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first means the success handler sees page 1 and clears the old
                // comments instead of appending a second copy.
                mSorter.resetCurrPage();
                getLikeList();
                getMomentDetail();
            }
        });

        GlideUtils.loadHeadImg(this, UserManager.get().getUserInfo().getPhoto(), headIv);
        // autoRefresh runs onRefresh. The progress state stays until a success calls showContent,
        // or until a failure with no data yet shows the error text.
        refreshLayout.autoRefresh();
        stateView.showProgress();
        // Retry goes back through the same refresh path.
        stateView.setOnRetryClickListener(v -> {
            stateView.showProgress();
            refreshLayout.autoRefresh();
        });
        // Loads the likers here as well. Each response replaces mLikeUserList, so repeated loads
        // don't pile up.
        getLikeList();
    }

    private void initHeaderView() {
        // Inflated with no parent and not attached; the adapter places it as the list header.
        mDynamlDetailHeadLayout = getLayoutInflater().inflate(R.layout.header_dynamic_detail, null, false);
        iv_head = mDynamlDetailHeadLayout.findViewById(R.id.iv_head);
        tv_release_date = mDynamlDetailHeadLayout.findViewById(R.id.tv_release_date);
        tv_release_user_name = mDynamlDetailHeadLayout.findViewById(R.id.tv_release_user_name);
        tv_age = mDynamlDetailHeadLayout.findViewById(R.id.tv_age);
        tv_release_content = mDynamlDetailHeadLayout.findViewById(R.id.tv_release_content);
        fl_content = mDynamlDetailHeadLayout.findViewById(R.id.fl_content);
        rv_dynamic_images = mDynamlDetailHeadLayout.findViewById(R.id.rv_dynamic_images);
        iv_single_image = mDynamlDetailHeadLayout.findViewById(R.id.iv_single_image);
        fl_video = mDynamlDetailHeadLayout.findViewById(R.id.fl_video);
        iv_video_image = mDynamlDetailHeadLayout.findViewById(R.id.iv_video_image);
        tv_location = mDynamlDetailHeadLayout.findViewById(R.id.tv_location);
        iv_more = mDynamlDetailHeadLayout.findViewById(R.id.iv_more);
        tv_like = mDynamlDetailHeadLayout.findViewById(R.id.tv_like);
        tv_comment = mDynamlDetailHeadLayout.findViewById(R.id.tv_comment);
        tv_comment_count = mDynamlDetailHeadLayout.findViewById(R.id.tv_comment_count);
        tv_like_list = mDynamlDetailHeadLayout.findViewById(R.id.tv_like_list);
        tv_is_audited = mDynamlDetailHeadLayout.findViewById(R.id.tv_is_audited);
        iv_explain = mDynamlDetailHeadLayout.findViewById(R.id.iv_explain);
        ll_status = mDynamlDetailHeadLayout.findViewById(R.id.ll_status);

        // Posts with several photos use a three-column grid; a single photo uses iv_single_image
        // instead (see setHeaderData).
        rv_dynamic_images.setLayoutManager(new GridLayoutManager(this, 3));


        // Every header click is sent to onClick, which switches on the view id.
        iv_head.setOnClickListener(this);
        fl_video.setOnClickListener(this);
        iv_single_image.setOnClickListener(this);
        tv_comment.setOnClickListener(this);
        tv_like.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        tv_like_list.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The head, video, single-image and more cases read mDynamInfo directly, so they rely on a
        // detail load having succeeded.
        switch (v.getId()) {
            case R.id.iv_head:
                FriendDetailInfoActivity.start(this, mDynamInfo.getMoment().getUser_id());
                break;
            case R.id.fl_video:
                PictureSelector.create(this).externalPictureVideo(mDynamInfo.getMoment().getPlay_url());
                break;
            case R.id.iv_single_image:
                PictureSelectorUtils.INSTANCE.previewImage(this, 0, mDynamInfo.getMoment().getPhotos());
                break;
            case R.id.tv_like:
                like();
                break;
            case R.id.tv_like_list:
                if (!CollectionUtils.isEmpty(mLikeUserList)) {
                    // The dialog gets the post id, the type string "moment" and the likers already
                    // loaded.
                    LikeListByDynamicDialogFm fragment = new LikeListByDynamicDialogFm(dynamId, "moment", mLikeUserList);
                    fragment.show(getSupportFragmentManager(), "LikeListByDynamicDialogFm");
                } else {
                    ToastUtil.showLong("该评论还没人点赞哦");
                }

                break;
            case R.id.iv_more:
                // Passes whether the post is the user's own (is_self equal to 1) and the post id
                // as a string.
                DynamicMoreOperateFragment.Companion.Go(getSupportFragmentManager(), mDynamInfo.getMoment().is_self() == 1, Integer.toString(dynamId));
                break;
            case R.id.tv_comment:
                // Opens another instance of this same screen for the same post id.
                startUI(this, dynamId);
                break;
        }
    }

    /**
     * Closes this screen when a DeleteDynamicSuccessEvent arrives; the event's contents aren't
     * checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(DeleteDynamicSuccessEvent deleteDynamicSuccessEvent) {

        finish();
    }

    /**
     * Redraws the whole header from mDynamInfo. It runs after every successful detail load and
     * after every successful like, and needs mDynamInfo and its moment to be non-null.
     */
    private void setHeaderData() {
        final DynamicBean dynamicBean = mDynamInfo.getMoment();
        DynamicBean.User user = dynamicBean.getUser();
        if (user != null) {
            tv_release_user_name.setText(user.getNickname());
            GlideUtils.loadAvatarImg(this, user.getPhoto(), iv_head);
            // The age badge is hidden for anonymised posts (flag 1) but still filled in. Sex 1
            // gets the male colour, background and icon; any other value gets the female ones.
            tv_age.setVisibility(dynamicBean.is_anonymised() == 1 ? View.GONE : View.VISIBLE);
            tv_age.setText(user.getAge() + "");
            if (user.getSex() == 1) {
                tv_age.setTextColor(CommonExtsKt.getColorFromBase(this, R.color.color_2AAFF5));
                tv_age.setBackgroundResource(R.drawable.shape_dynamic_male_bg);
                CommonExtsKt.setDrawableLeft(this, tv_age, R.mipmap.male);
            } else {
                tv_age.setTextColor(CommonExtsKt.getColorFromBase(this, R.color.color_ED3866));
                tv_age.setBackgroundResource(R.drawable.shape_dynamic_female_bg);
                CommonExtsKt.setDrawableLeft(this, tv_age, R.mipmap.female);
            }
        }


        // The post fields are read again from mDynamInfo here rather than through dynamicBean;
        // both point at the same moment.
        tv_release_date.setText(DateUtils.getShortTime(mDynamInfo.getMoment().getCreated_at()));

        tv_location.setText(mDynamInfo.getMoment().getAddress());
        tv_comment.setText(mDynamInfo.getMoment().getMomentCommentCount() + "");
        tv_like.setText(mDynamInfo.getMoment().getMomentLikerCount() + "");

        // Uses the server's total only when at least one comment is loaded. With none loaded, the
        // label reads 0 whatever the total says.
        if(CollectionUtils.isEmpty(mCommentInfoList)){
            tv_comment_count.setText("评论·0");
        }
        else {
            tv_comment_count.setText("评论·" + mDynamInfo.getComments().getTotal());
        }

        // An empty or null address hides the location row; otherwise it is shown again, because
        // the same views are reused on every redraw.
        if (TextUtils.isEmpty(mDynamInfo.getMoment().getAddress())) {
            tv_location.setVisibility(View.GONE);
        } else {
            tv_location.setVisibility(View.VISIBLE);
        }

        // With a topic, the text becomes "#", the topic name, a space, then the content: topic
        // "Travel" and content "hi" give "#Travel hi". Without a topic, the content alone is used.
        if (mDynamInfo.getMoment().getTopic() == null) {
            tv_release_content.setText(mDynamInfo.getMoment().getContent());
        } else {
            StringBuffer content = new StringBuffer();

            content.append("#").append(mDynamInfo.getMoment().getTopic().getName())
                    .append(" ").append(mDynamInfo.getMoment().getContent());
            tv_release_content.setText(content.toString());
        }

        // Passes the composed text to the expandable view. Its link click opens the post list for
        // this post's topic.
        tv_release_content.setContent(tv_release_content.getText().toString());
        tv_release_content.setLinkClickListener((linkType, content, selfContent) -> {
            DynamicListByTopicActivity.Companion.Go(NewDynamlDetailActivity.this, mDynamInfo.getMoment().getTopic());
        });

        // A liked post gets the red icon and colour; otherwise the grey ones. like() flips this
        // flag before redrawing.
        if (mDynamInfo.getMoment().isLkerMoment()) {
            CommonExtsKt.setDrawableLeft(this, tv_like, R.mipmap.ic_like_red);
            tv_like.setTextColor(CommonExtsKt.getColorFromBase(this, R.color.color_D92553));
        } else {
            CommonExtsKt.setDrawableLeft(this, tv_like, R.mipmap.ic_like_gray);
            tv_like.setTextColor(CommonExtsKt.getColorFromBase(this, R.color.color_gray_666666));
        }

        // Picks the media to show. With no photos, the video frame appears only if play_url is
        // set, and its thumbnail is loaded from that URL. With more than one photo, the grid is
        // used. With exactly one photo, the single image is used.
        if (CollectionUtils.isEmpty(mDynamInfo.getMoment().getPhotos())) {
            iv_single_image.setVisibility(View.GONE);
            rv_dynamic_images.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mDynamInfo.getMoment().getPlay_url())) {
                fl_video.setVisibility(View.GONE);
            } else {
                fl_video.setVisibility(View.VISIBLE);
                GlideUtils.load(this, mDynamInfo.getMoment().getPlay_url(), iv_video_image);
            }
        } else {
            if (mDynamInfo.getMoment().getPhotos().size() > 1) {
                // A new adapter is made on every redraw. Tapping a grid cell previews the photos
                // starting from that cell's position.
                DynamicImageAdapter dynamicImageAdapter = new DynamicImageAdapter(this, mDynamInfo.getMoment().getPhotos());
                dynamicImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        PictureSelectorUtils.INSTANCE.previewImage(NewDynamlDetailActivity.this, position, mDynamInfo.getMoment().getPhotos());
                    }
                });
                rv_dynamic_images.setAdapter(dynamicImageAdapter);
                iv_single_image.setVisibility(View.GONE);
                rv_dynamic_images.setVisibility(View.VISIBLE);
                fl_video.setVisibility(View.GONE);
            } else {
                GlideUtils.load(this, mDynamInfo.getMoment().getPhotos().get(0), iv_single_image);
                iv_single_image.setVisibility(View.VISIBLE);
                rv_dynamic_images.setVisibility(View.GONE);
                fl_video.setVisibility(View.GONE);
            }
        }
    }

    private void getMomentDetail() {
        // Asks for the page Sorter reports as next. Both callbacks stop any running refresh or
        // load-more indicator.
        RetrofitDynamic.getMomentDetail(dynamId, mSorter.getNextPage(), new DefaultObserver<DynamicDetailBean>() {
            @Override
            public void onSuccess(ResponseResult<DynamicDetailBean> response) {
                // Returns early once the activity's views can no longer be used.
                if (isDisabledView()) {
                    return;
                }
                try {
                    if (response != null && response.isSuccess()) {
                        finishRefresh();
                        // After markCurrPage, page 1 means this load came from a refresh. The old
                        // comments are dropped before the new ones are added; later pages append.
                        mSorter.markCurrPage();
                        mDynamInfo = response.getData();
                        if (mSorter.getCurrPage() == 1) {
                            mCommentInfoList.clear();
                        }

                        mCommentInfoList.addAll(mDynamInfo.getComments().getData());
                        mCommentListAdapter.notifyDataSetChanged();

                        setHeaderData();

                        // An empty page turns on the layout's no-more-data state, so load-more is
                        // no longer offered.
                        if (mDynamInfo.getComments().getData().size() == 0) {
                            refreshLayout.setNoMoreData(true);

                        }

                        stateView.showContent();

                    } else {
                        // A null or failed response goes down the same path as a network failure.
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    // Any exception while applying the response is reported through onException
                    // with code -500, for example a response with no comments block.
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {
                try {
                    if (isDisabledView()) {
                        return;
                    }

                    finishRefresh();
                    // Shows the error page only if nothing has loaded yet. A failed refresh or
                    // load-more keeps the content already shown.
                    if (mDynamInfo == null) {
                        stateView.showErrorText();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the text typed in the bottom bar. It returns early on empty input or for users
     * UserManager doesn't report as approved.
     */
    private void comment() {

        String content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLong("评论内容不能为空");
            return;
        }
        // Unapproved users get a dialog whose confirm button opens CertifActivity, and nothing is
        // sent.
        if (!UserManager.get().isApproved()) {
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setGone().setMsg("您还未实名认证，需实名认证才可以评论哦～赶快去认证吧！")
                    .setNegativeButton("取消", R.color.gray7, v -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton("去认证", R.color.color_redd, v -> {
                        CertifActivity.start(NewDynamlDetailActivity.this);
                        dialog.dismiss();
                    }).show();
            return;
        }
        // Progress is shown before the request. It is hidden on success and in onException, which
        // also handles non-success responses.
        showProgress();
        RetrofitDynamic.comment(dynamId, content, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult response) {
                if (isDisabledView()) {
                    return;
                }
                try {
                    if (response != null && response.isSuccess()) {
                        ToastUtil.showLong("评论成功");
                        contentEdit.setText("");
                        hideProgress();
                        // After the input is cleared, a full refresh reloads page one so the new
                        // comment shows up.
                        refreshLayout.autoRefresh();
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {
                if (isDisabledView()) {
                    return;
                }
                ToastUtil.showLong("评论失败");
                hideProgress();
            }
        });
    }


    /**
     * SmartRefreshLayout has separate finish calls for refresh and load-more, so this picks one by
     * the current state. It does nothing when neither is running, for example after a load started
     * by the retry path once it has already ended.
     */
    private void finishRefresh() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.back_btn, R.id.comment_tv, R.id.head_iv, 2131297535, 2131297707, R.id.content_tv})
    public void onViewClicked(View view) {
        // Only the back button and the send button have cases; the other bound ids fall through
        // with no action.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.comment_tv:
                comment();
                break;
        }
    }

    /**
     * 点赞
     */
    private void like() {
        // The response's isLike gives the new state. The count is changed locally by one instead
        // of being fetched again: 5 becomes 6 when liked and 4 when unliked.
        RetrofitDynamic.like(dynamId, new DefaultObserver<LikeBean>() {
            @Override
            public void onSuccess(ResponseResult<LikeBean> response) {
                try {
                    if (response != null && response.isSuccess()) {
                        // Fetches the likers again so the dialog matches the new state.
                        getLikeList();
                        mDynamInfo.getMoment().setLkerMoment(response.getData().isLike());
                        if (response.getData().isLike()) {
                            mDynamInfo.getMoment().setMomentLikerCount(mDynamInfo.getMoment().getMomentLikerCount() + 1);
                        } else {
                            mDynamInfo.getMoment().setMomentLikerCount(mDynamInfo.getMoment().getMomentLikerCount() - 1);
                        }

                        setHeaderData();
                        // Sends the updated moment on EventBus as a RefreshSingleDynamicEvent so
                        // subscribers can update their own copy of the post.
                        EventBus.getDefault().post(new RefreshSingleDynamicEvent(mDynamInfo.getMoment()));

                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    // Exceptions here, such as a null response body, end in the same toast as a
                    // request failure.
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {
                if (isDisabledView()) {
                    return;
                }
                ToastUtil.showLong("点赞失败");
            }
        });
    }

    /**
     * Fetches the users who liked this post. On success the list replaces mLikeUserList; on
     * failure the previous list is kept and nothing is shown.
     */
    private void getLikeList() {
        RetrofitDynamic.getLikeList(dynamId, new DefaultObserver<ArrayList<UserInfoBean>>() {
            @Override
            public void onSuccess(ResponseResult<ArrayList<UserInfoBean>> response) {

                try {
                    if (response != null && response.isSuccess()) {
                        // Keeps the response's list object itself, which the likers dialog is
                        // later given.
                        mLikeUserList = response.getData();
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onException(int code, String msg) {
            }
        });
    }

}
