/*
 * Backs the detail screen for one posted moment. It holds bindable fields for the text, photo
 * grid, single image, video cover, topic chip, audit status, and the like and comment counts, plus
 * the like list and the comment adapter. Loading comment page 1 also fetches the moment itself,
 * and refreshData then copies that data into the fields. Liking and commenting post to the server
 * and adjust the local counters. When the model is destroyed, it broadcasts a RefreshDynamicEvent
 * if those counters no longer match the loaded moment. Every request reads dynamic_id, so it must
 * be set before any load or action.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CommentDynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamicDetailBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.MomentCommentsBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.CommentListAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.JiugonggeAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class DynamicDetailsViewModel extends BaseViewModel {

    /**
     * The moment last given to refreshData. onDestroy compares the local counters against its
     * counts and writes them back into this same object.
     */
    public ObservableField<DynamicBean.DataBean> mDataBean = new ObservableField<>();
    public ObservableField<Boolean> iskeyBoardShow = new ObservableField<>(false);
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");
    /**
     * Moment id used as the path or query value for every request and matched in
     * onDeleteDynamicEvent. It starts null, so it has to be set before any network call.
     */
    public ObservableField<Integer> dynamic_id = new ObservableField<>();
    public ObservableField<Integer> is_self = new ObservableField<Integer>(0);
    /**
     * Local comment and like counters. submitComments and likeDynamic change them, so they can
     * drift from mDataBean until refreshData resets them to the server's values.
     */
    public ObservableField<Integer> commemt_num = new ObservableField<Integer>(0);
    public ObservableField<Integer> liker_num = new ObservableField<Integer>(0);
    public ObservableField<String> cover_url = new ObservableField<String>("");
    public ObservableField<String> video_cover_url = new ObservableField<String>("");
    public ObservableField<Integer> addressVisible = new ObservableField<Integer>(View.GONE);
    public ObservableField<Integer> topicVisibility = new ObservableField<Integer>(View.GONE);
    public ObservableField<Boolean> isLkerMoment = new ObservableField<Boolean>(false);
    public ObservableField<String> topic_name = new ObservableField<String>("");
    public ObservableField<Integer> topic_color = new ObservableField<>(ContextCompat.getColor(getApplication(), R.color.color_b6c));
    public ObservableField<Integer> topic_back_color = new ObservableField<>(ContextCompat.getColor(getApplication(), R.color.color_1f5));
    public ObservableField<Integer> statusVisible = new ObservableField<Integer>(View.GONE);
    public ObservableField<Integer> explainVisible = new ObservableField<Integer>(View.GONE);
    public ObservableField<String> str_status = new ObservableField<String>("已发布");
    /**
     * While this is true, refreshData skips the video cover and size setup.
     */
    public ObservableField<Boolean> initVideo = new ObservableField<Boolean>(false);
    public ObservableField<String> reply_name = new ObservableField<String>("");
    /**
     * Sent as reply_id with every new comment and starts at 0.
     */
    public ObservableField<Integer> reply_id = new ObservableField<>(0);
    /**
     * Filled by getLikeList. likedClick hands out this same list instance, so a later getLikeList
     * changes what an observer already holds.
     */
    private final ArrayList<UserInfoBean> mLikeUserList = new ArrayList<>();

    /**
     * Only written here when a later comment page fails. It is set back to that page number so the
     * next load-more asks for it again.
     */
    public int page = 1;
    public final JiugonggeAdapter jiugonggeAdapter;
    public final CommentListAdapter commentListAdapter;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events the view observes to act on the UI: ending a refresh, setting the like
     * state, opening the liker list, showing the rejection reason and sizing the video.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent<DynamicBean.DataBean> isLike = new SingleLiveEvent<>();
        public SingleLiveEvent<ArrayList<UserInfoBean>> showLikeListBy = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showExplain = new SingleLiveEvent<>();
        public SingleLiveEvent<DynamicBean.DataBean> initVideoSize = new SingleLiveEvent<>();
    }

    public DynamicDetailsViewModel(@NonNull Application application) {
        super(application);
        // Both adapters start empty. refreshData supplies the photos, and getMomentComments or
        // submitComments supply the comments.
        jiugonggeAdapter = new JiugonggeAdapter(null);
        commentListAdapter = new CommentListAdapter();
    }

    public View.OnClickListener backClick = view -> finish();

    /**
     * The server toggles the like and replies with the new state, and the count moves by one to
     * match. For example, 5 likes not yet liked plus a reply with isLike true gives 6. Both
     * LikeViews are set from the stored fields, so on error they fall back to the unchanged
     * values.
     */
    public void likeDynamic(LikeView view, LikeView view2, boolean fromDetail) {
        RxHttp.postJson(NetWorkApi.LIKE_MOMENTS, dynamic_id.get())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    isLkerMoment.set(result.isLike());
                    if (result.isLike()) {
                        liker_num.set(liker_num.get() + 1);
                    } else {
                        liker_num.set(liker_num.get() - 1);
                    }
                    view.setLike(isLkerMoment.get());
                    view.setLikeNumber(liker_num.get());
                    view2.setLike(isLkerMoment.get());
                    view2.setLikeNumber(liker_num.get());
                }, throwable -> {
                    ErrorInfo info = new ErrorInfo(throwable);
                    ToastUtils.showLong(info.getMessage());
                    // restore the like views to the last known state
                    view.setLike(isLkerMoment.get());
                    view.setLikeNumber(liker_num.get());
                    view2.setLike(isLkerMoment.get());
                    view2.setLikeNumber(liker_num.get());

                });
    }

    /**
     * An empty or null nickname gives the generic prompt. Otherwise the hint addresses the user
     * being replied to.
     */
    public String getEditHint(String nickname) {

        if (TextUtils.isEmpty(nickname)) {
            return "想说...";
        } else {
            return "回复" + "@" + nickname;
        }
    }

    /**
     * Reads the rejection reason from the loaded moment, so mDataBean must already be set when
     * this fires.
     */
    public BindingCommand explainClick = new BindingCommand<>(() -> {
        uc.showExplain.setValue(mDataBean.get().getReason());
    });

    /**
     * Opens the topic's moment list, passing the topic bean under the "topic_data" key.
     */
    public BindingCommand topicClick = new BindingCommand<>(() -> {
        VoteDetailBean.TopicBean topic = mDataBean.get().getTopic();
        Bundle bundle = new Bundle();
        bundle.putSerializable("topic_data", topic);
        startActivity(TopicDynamicListActivty.class, bundle);
    });

    /**
     * Toggles the like on one comment. On error it only shows a toast, so the comment keeps its
     * previous state.
     */
    public void commentLike(CommentDynamicBean dataBean, int position) {
        RxHttp.postJson(NetWorkApi.LIKE_COMMENT, dataBean.getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    // The comment's count is adjusted from its own local value. Its index is
                    // looked up again when the reply arrives, since the list may have shifted.
                    dataBean.setLker(result.isLike());
                    if (result.isLike()) {
                        dataBean.setLikerCount(dataBean.getLikerCount() + 1);
                    } else {
                        dataBean.setLikerCount(dataBean.getLikerCount() - 1);
                    }

                    int index = commentListAdapter.getData().indexOf(dataBean);
                    if (index >= 0) {
                        commentListAdapter.setData(index, dataBean);
                    }
                }, throwable -> {
                    ErrorInfo info = new ErrorInfo(throwable);
                    ToastUtils.showLong(info.getMessage());

                });
    }

    public Drawable getLikeIcon2(Boolean dynamicBean) {
        if (dynamicBean) {
            return ContextCompat.getDrawable(getApplication(), R.mipmap.like_icon18p);
        } else {
            return ContextCompat.getDrawable(getApplication(), R.mipmap.like_icon_no18p);
        }

    }

    public View.OnClickListener userClick = (view) -> {
        if (mDataBean.get() == null)
            return;
        UserDetailsActivity.start(view.getContext(), mDataBean.get().getUser_id());
    };

    public BindingCommand likedClick = new BindingCommand<>(() -> {
        uc.showLikeListBy.setValue(mLikeUserList);
    });

    // type 2: image grid
    public int getRvImagesVisible(int type) {
        // Each of these checks returns VISIBLE for its own type only. Types 1 to 3 therefore show
        // exactly one media view, and any other type shows none.
        return type == 2 ? View.VISIBLE : View.GONE;
    }

    // type 1: single image
    public int getSingleImageVisible(int type) {
        return type == 1 ? View.VISIBLE : View.GONE;
    }

    // type 3: video
    public int getVideoVisible(int type) {
        return type == 3 ? View.VISIBLE : View.GONE;
    }

    /**
     * Overwrites every bound field from the server bean, including the like and comment counters,
     * so local increments made before a reload are replaced.
     */
    public void refreshData(DynamicBean.DataBean dataBean) {
        mDataBean.set(dataBean);
        dynamic_id.set(dataBean.getId());
        content.set(dataBean.getContent());
        is_self.set(dataBean.getIs_self());
        commemt_num.set(dataBean.getMomentCommentCount());
        liker_num.set(dataBean.getMomentLikerCount());
        // postValue delivers on the main thread later, unlike the setValue calls elsewhere.
        uc.isLike.postValue(dataBean);
        isLkerMoment.set(dataBean.isLkerMoment());
        addressVisible.set(TextUtils.isEmpty(dataBean.getAddress()) ? View.GONE : View.VISIBLE);

        // The status label shows only on the owner's own moment that is not approved. For example,
        // is_self 1 and is_audited 0 give VISIBLE with "审核中". is_audited -1 also shows the explain
        // entry and "审核失败".
        int visibility = dataBean.getIs_self() == 1 && dataBean.getIs_audited() != 1 ? View.VISIBLE : View.GONE;
        statusVisible.set(visibility);
        visibility = dataBean.getIs_audited() == -1 ? View.VISIBLE : View.GONE;
        explainVisible.set(visibility);
        String str = dataBean.getIs_audited() == 1 ? "已发布" : dataBean.getIs_audited() == -1 ? "审核失败" : "审核中";
        str_status.set(str);

        // A single photo also becomes cover_url, so the single-image view has a source. The grid
        // adapter gets the full list either way.
        jiugonggeAdapter.setNewInstance(dataBean.getPhotos());
        if (dataBean.getPhotos().size() == 1) {
            cover_url.set(dataBean.getPhotos().get(0));

        }
        // Video setup runs only when there is a play URL and initVideo is still false. This keeps
        // later reloads from re-running initVideoSize.
        if (!TextUtils.isEmpty(dataBean.getPlay_url()) && (!initVideo.get())) {
            video_cover_url.set(dataBean.getCover_url());
            uc.initVideoSize.setValue(dataBean);

        }

        if (dataBean.getTopic() != null) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on a string it cannot parse.
            int color = Color.parseColor(dataBean.getTopic().getColor());
            int back_color = Color.parseColor(dataBean.getTopic().getBack_color());
            topic_color.set(color);
            topic_back_color.set(back_color);
            topic_name.set(dataBean.getTopic().getName());
            // A topic with an empty name hides the chip even though its colours were applied.
            if (!TextUtils.isEmpty(dataBean.getTopic().getName())) {
                topicVisibility.set(View.VISIBLE);
            } else {
                topicVisibility.set(View.GONE);
            }
        } else {
            topicVisibility.set(View.GONE);
        }


    }

    /**
     * Shows a progress dialog and sends the text with the current reply_id. On success the
     * returned comment goes to the top of the list and the counter rises, for example from 3 to 4.
     * On failure the dialog closes and only a toast appears.
     */
    public void submitComments(String content) {
        showDialog();
        RxHttp.postJson(NetWorkApi.COMMENT_MOMENTS, dynamic_id.get())
                .add("reply_id", reply_id.get())
                .add("comment", content)
                .asResponse(CommentDynamicBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    dismissDialog();
                    ToastUtils.showLong("评论成功");
                    commentListAdapter.addData(0, result);
                    commemt_num.set(commemt_num.get() + 1);
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showLong("评论失败");
                });
    }

    /**
     * Page 1 also refetches the moment. The detail and comment requests run side by side, and
     * either reply may arrive first.
     */
    public void getMomentComments(int page) {
        if (page == 1) {
            getMomentDetail();
        }
        Integer domic_id = dynamic_id.get();

        RxHttp.get(NetWorkApi.MOMENT_COMMENTS)
                .add("id", domic_id)
                .add("page", page)
                .add("type", "moment")
                .asResponse(MomentCommentsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    List<CommentDynamicBean> list = result.getData();
                    // Page 1 replaces the list and later pages append. finishRefresh receives the
                    // number of items loaded, or on error 0 for page 1 and -1 for a later page,
                    // which is not the end of the list: load-more asks for it again.
                    if (page == 1) {
                        commentListAdapter.setNewInstance(list);
                    } else {
                        commentListAdapter.addData(list);
                    }
                    uc.finishRefresh.setValue(list.size());
                }, throwable -> {
                    // Storing the failed page rewinds the page field so the same page is requested
                    // again.
                    if (page > 1) this.page = page;
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }

    /**
     * Errors are ignored, so the bound fields keep whatever refreshData last set.
     */
    public void getMomentDetail() {
        RxHttp.get(NetWorkApi.DYNAMIC_MOMENTS, dynamic_id.get())
                .add("page", 1)
                .asResponse(DynamicDetailBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    refreshData(result.getMoment());

                }, throwable -> {

                });
    }

    /**
     * Replaces the liker list contents on success. On error the list keeps its previous entries.
     */
    public void getLikeList() {
        RxHttp.get(NetWorkApi.LIKERS)
                .add("id", dynamic_id.get())
                .add("type", "moment")
                .asResponseList(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    mLikeUserList.clear();
                    mLikeUserList.addAll(result);
                }, throwable -> {

                });
    }

    /**
     * Closes the screen when an event for this same moment arrives on the main thread, for example
     * after the moment was deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(RefreshDynamicEvent event) {
        int domic_id = event.getId();
        if (domic_id == dynamic_id.get())
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts only when the comment or like count changed. For example, a loaded count of 3
        // against a local 4 sends an event carrying 4. Changing the like flag always changes
        // liker_num, so the flag is covered too.
        if (mDataBean.get() != null && (commemt_num.get().intValue() != mDataBean.get().getMomentCommentCount()
                || liker_num.get().intValue() != mDataBean.get().getMomentLikerCount())) {
            DynamicBean.DataBean dataBean = mDataBean.get();
            dataBean.setMomentCommentCount(commemt_num.get());
            dataBean.setMomentLikerCount(liker_num.get());
            dataBean.setLkerMoment(isLkerMoment.get());
            EventBus.getDefault().post(new RefreshDynamicEvent(dataBean));

        }
    }

    @Override
    public void registerRxBus() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        // Stops delivery of RefreshDynamicEvent to onDeleteDynamicEvent.
        EventBus.getDefault().unregister(this);
    }
}
