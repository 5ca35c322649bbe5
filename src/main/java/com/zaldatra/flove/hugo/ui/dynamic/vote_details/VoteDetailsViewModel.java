/*
 * Backs a vote detail screen, loading the vote with its options, its paged comments and its likers
 * over HTTP, and mirroring the results into observable fields, three list adapters and one-shot UI
 * events. A page-1 comment load also reloads the vote, which goes through refreshData to reset the
 * title, counts and both option adapters. Likes, votes and new comments change the local counts,
 * and mDataBean keeps the last loaded vote as the baseline. When the screen is destroyed, a
 * changed vote is copied into a dynamic bean and sent out over EventBus so other screens can
 * update their entry.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CommentDynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.MomentCommentsBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.CommentListAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.NoVoteAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.VoteAdapter;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class VoteDetailsViewModel extends BaseViewModel {
    /**
     * Last vote loaded by refreshData; onDestroy compares the local counts against it to decide
     * whether anything changed.
     */
    public ObservableField<VoteDetailBean> mDataBean = new ObservableField<>();

    //投票列表
    public final VoteAdapter voteAdapter;
    //占总票数的列表
    public final NoVoteAdapter noVoteAdapter;
    //评论列表
    public final CommentListAdapter commentListAdapter;
    //是否点击投票
    public ObservableField<Boolean> isClickote = new ObservableField<>(false);
    //标题
    public ObservableField<String> title = new ObservableField<>("");
    //键盘是否打开
    public ObservableField<Boolean> iskeyBoardShow = new ObservableField<>(false);
    //内容
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");

    /**
     * Vote id used by every request; the caller must set it before the first comment load, since
     * the default 0 is sent as is.
     */
    public ObservableField<Integer> vote_id = new ObservableField<>(0);

    public ObservableField<Integer> commemt_num = new ObservableField<>(0);
    /**
     * Local like count, moved by one per like response: with 5 likes and a response saying liked,
     * it becomes 6.
     */
    public ObservableField<Integer> liker_num = new ObservableField<>(0);

    public ObservableField<Boolean> isLkerMoment = new ObservableField<>(false);
    //点赞的集合
    public ArrayList<UserInfoBean> mLikeUserList = new ArrayList<>();

    public ObservableField<String> reply_name = new ObservableField<>("");
    //当前回复评论的ID
    public ObservableField<Integer> reply_id = new ObservableField<>(0);

    /**
     * Passes the same list instance that getLikeList fills, so the view sees whatever has loaded
     * by the time of the click.
     */
    public BindingCommand likedClick = new BindingCommand(() -> this.uc.showLikeListBy.setValue(
            mLikeUserList));
    public View.OnClickListener backClick = v -> finish();

    //给投票点赞
    public BindingCommand likeClick = new BindingCommand(() -> {
        // Needs mDataBean to be loaded first, because the request body is that vote's id.
        RxHttp.postJson(NetWorkApi.LIKE_VOTE, mDataBean.get().getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    isLkerMoment.set(res.isLike());
                    if (res.isLike()) {
                        liker_num.set(liker_num.get() + 1);
                    } else {
                        liker_num.set(liker_num.get() - 1);
                    }

                }, (OnError) thr -> ToastUtils.showLong(thr.getMessage()));

    });

    /**
     * One-shot events the view observes, each fired once per change rather than kept as state.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
        //显示点赞用户列表
        public SingleLiveEvent<ArrayList<UserInfoBean>> showLikeListBy = new SingleLiveEvent<>();


        public SingleLiveEvent<VoteDetailBean> isLike = new SingleLiveEvent();

        public SingleLiveEvent<VoteDetailBean> refreshAdapter = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Current comment page, kept here so the view can step it for load-more.
     */
    public int page = 1;
    private final FirebaseAnalytics analytics;
    public VoteDetailsViewModel(@NonNull Application application) {
        super(application);
        analytics = FirebaseAnalytics.getInstance(application);
        // The adapters start with no data and are filled by refreshData and the comment loads.
        noVoteAdapter = new NoVoteAdapter(null);
        voteAdapter = new VoteAdapter(null);
        commentListAdapter = new CommentListAdapter();
    }

    /**
     * 获取输入框暗 提示
     *
     * @param name
     * @return
     */
    public String getEditHint(String name) {
        // A null or empty name gives the plain prompt, and any other name gives a reply prompt
        // naming that user.
        return TextUtils.isEmpty(name) ? "想说..." : "回复@" + name;
    }

    /**
     * 获取like 图标
     *
     * @param like
     * @return
     */
    public Drawable getLikeIcon2(Boolean like) {
        return like ? ContextCompat.getDrawable(getApplication(), R.mipmap.like_icon18p) : ContextCompat.getDrawable(getApplication(), R.mipmap.like_icon_no18p);
    }

    /**
     * 评论点赞
     *
     * @param commentDynamicBeans
     * @param position
     */
    public void commentLike(CommentDynamicBean commentDynamicBeans, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores repeat taps within 2 seconds of the last successful like on this comment: with
        // like_time 1000 and now 2500, the gap is 1500, so nothing is sent.
        if ((currentTimeMillis - commentDynamicBeans.getLike_time()) < 2000) {
            return;
        }
        RxHttp.postJson(NetWorkApi.LIKE_COMMENT, commentDynamicBeans.getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(VoteDetailsViewModel.this.getLifecycleOwner()))
                .subscribe(res -> {
                    commentDynamicBeans.setLker(res.isLike());
                    if (res.isLike()) {
                        commentDynamicBeans.setLikerCount(commentDynamicBeans.getLikerCount() + 1);
                    } else {
                        commentDynamicBeans.setLikerCount(commentDynamicBeans.getLikerCount() - 1);
                    }
                    // Stamped only on success, so a failed request does not block the next tap.
                    commentDynamicBeans.setLike_time(currentTimeMillis);
                    // The row is looked up again, since a new comment may have shifted the list.
                    int index = commentListAdapter.getData().indexOf(commentDynamicBeans);
                    if (index >= 0) {
                        commentListAdapter.setData(index, commentDynamicBeans);
                    }
                }, (OnError) thr -> ToastUtils.showLong(thr.getMessage()));
    }

    /**
     * 评论
     *
     * @param page
     */
    public void getMomentComments(int page) {
        // A first-page load also refreshes the vote itself, so pull-to-refresh updates the counts
        // and options as well as the comments.
        if (page == 1) {
            getVoteDetail();
        }
        RxHttp.get(NetWorkApi.MOMENT_COMMENTS)
                .add("id", vote_id.get())
                .add("page", page)
                .add("type", "vote")
                .asResponse(MomentCommentsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    List<CommentDynamicBean> commentDynamicBeans =
                            res.getData();
                    // Page 1 replaces the list, while later pages append to it.
                    if (page == 1) {
                        commentListAdapter.setNewInstance(commentDynamicBeans);
                    } else {
                        commentListAdapter.addData(commentDynamicBeans);
                    }
                    // Passes the size of the loaded page to the view, or on failure 0 for page 1
                    // and -1 for a later page, which is not the end of the list: load-more asks
                    // for it again.
                    uc.finishRefresh.setValue(commentDynamicBeans.size());
                }, (OnError) thr -> {
                    if (page > 1) this.page = page;
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }

    /**
     * 获取投票详情
     */
    public void getVoteDetail() {
        // Failures are dropped silently, which leaves the earlier detail on screen.
        RxHttp.get(NetWorkApi.MOMENT_VOTE, vote_id.get()).asResponse(VoteDetailBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> refreshData(res), (OnError) thr -> {
                });
    }

    /**
     * 刷新数据
     *
     * @param res
     */
    public void refreshData(VoteDetailBean res) {
        // Resets every displayed field from the server copy, which overwrites any local count
        // changes.
        mDataBean.set(res);
        title.set(res.getTitle());
        content.set(res.getContent());
        // The id is taken from the response, so later requests use the server's id.
        vote_id.set(res.getId());
        commemt_num.set(res.getMomentCommentCount());
        liker_num.set(res.getMomentLikerCount());
        isLkerMoment.set(res.isLkerMoment());
        // Posted rather than set, so the value reaches observers through the main-thread queue.
        uc.isLike.postValue(res);

        // Both adapters get the same option list and show it in two ways, one per layout.
        voteAdapter.setNewInstance(res.getOption());
        noVoteAdapter.setNewInstance(res.getOption());
        // Fired after the adapters are refilled, so the view can switch layouts with the new data
        // in place.
        uc.refreshAdapter.setValue(res);
    }

    /**
     * 点赞列表
     */
    public void getLikeList() {
        RxHttp.get(NetWorkApi.LIKERS)
                .add("id", vote_id.get())
                .add("type", "vote")
                .asResponseList(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(beanList -> {
                    // Clears and refills in place rather than swapping the list, so the list
                    // already handed to likedClick stays current.
                    mLikeUserList.clear();
                    mLikeUserList.addAll(beanList);
                }, (OnError) thr -> {
                });
    }

    /**
     * 投票
     *
     * @param bean
     */
    public void voteOption(VoteDetailBean.OptionBean bean) {
        analytics.logEvent(LogEventKey.VOTING_DETAILS_VOTING, null);
        // The response is passed straight to refreshData, which the compiler allows only because
        // this response type can be used as a VoteDetailBean; the whole detail, results included,
        // is redrawn from it.
        RxHttp.postJson(NetWorkApi.VOTE_OPTION, bean.getId())
                .asResponse(DynamicBean.DataBean.class)
                .to(RxLife.toMain(VoteDetailsViewModel.this.getLifecycleOwner()))
                .subscribe(res -> {
                    // Marks that a vote was cast, which on its own makes onDestroy send an update.
                    isClickote.set(true);
                    refreshData(res);
                }, (OnError) thr -> ToastUtils.showLong(thr.getMessage()));

    }

    /**
     * 评论投票
     *
     * @param commentstr 评论内容
     * @param switchType 是否同步到动态
     */
    public void voteComment(int options, String commentstr, boolean switchType) {
        showDialog();
        // The vote id goes as the JSON body, with the sync flag as 1 or 0 and the current reply
        // target added as fields.
        RxHttp.postJson(NetWorkApi.COMMENT_VOTE, options)
                .add("sync_to_moment", switchType ? 1 : 0)
                .add("reply_id", reply_id.get())
                .add("comment", commentstr)
                .asResponse(CommentDynamicBean.class)
                .to(RxLife.toMain(VoteDetailsViewModel.this.getLifecycleOwner()))
                .subscribe(res -> {
                    dismissDialog();
                    ToastUtils.showLong("评论成功");
                    // The new comment is put at the top and the count rises by one without
                    // reloading the list.
                    commentListAdapter.addData(0, res);
                    commemt_num.set(commemt_num.get() + 1);
                }, (OnError) thr -> {
                    dismissDialog();
                    ToastUtils.showLong("评论失败");
                });

    }

    @Override
    public void onDestroy() {
        // Sends an update only when a vote was cast or a count differs from the loaded vote, so an
        // unchanged visit posts no event.
        if (mDataBean.get()!=null&&(isClickote.get()
                || (commemt_num.get() != mDataBean.get().getMomentCommentCount()
                || liker_num.get() != mDataBean.get().getMomentLikerCount()))) {
            // Writes the local counts and like state back into the loaded bean before it is
            // converted.
            mDataBean.get().setMomentCommentCount(commemt_num.get());
            mDataBean.get().setMomentLikerCount(liker_num.get());
            mDataBean.get().setLkerMoment(isLkerMoment.get());
            Gson gson = new Gson();
            // Converting through JSON copies only the fields whose names match in both bean types.
            DynamicBean.DataBean dataBean = gson.fromJson(gson.toJson(mDataBean.get()), DynamicBean.DataBean.class);
            EventBus.getDefault().post(new RefreshDynamicEvent(vote_id.get(), 1, dataBean));
        }
        // Called last, so the event is posted while the fields are still readable.
        super.onDestroy();
    }

    public void likeVote(LikeView momentDetailsLike, LikeView momentDetailsLike1, boolean b) {
        // Like the likeClick command, but it also pushes the result into the two given like views.
        RxHttp.postJson(NetWorkApi.LIKE_VOTE, mDataBean.get().getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    isLkerMoment.set(res.isLike());
                    if (res.isLike()) {
                        liker_num.set(liker_num.get() + 1);
                    } else {
                        liker_num.set(liker_num.get() - 1);
                    }
                    // Both views show the same state, so they stay in step with each other.
                    momentDetailsLike.setLike(isLkerMoment.get());
                    momentDetailsLike.setLikeNumber(liker_num.get());

                    momentDetailsLike1.setLike(isLkerMoment.get());
                    momentDetailsLike1.setLikeNumber(liker_num.get());

                }, (OnError) thr -> {

                    ToastUtils.showLong(thr.getMessage());

                    // On failure the views are reset to the state held here, which undoes any
                    // change the views made on tap.
                    momentDetailsLike.setLike(isLkerMoment.get());
                    momentDetailsLike.setLikeNumber(liker_num.get());

                    momentDetailsLike1.setLike(isLkerMoment.get());
                    momentDetailsLike1.setLikeNumber(liker_num.get());
                });
    }
}
