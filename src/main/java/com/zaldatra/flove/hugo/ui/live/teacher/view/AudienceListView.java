/*
 * Shows the live room header: the host's avatar, name and hot count, a horizontal strip of current
 * viewers and a capped viewer count. It also shows either a follow button with a close icon or a
 * close text, chosen once from the isAudience attribute. Room data arrives through
 * refreshViewDtat, viewer data through onAudienceChanged and onUserCountChanged, and taps go to
 * one OnAudienceListViewClick listener. The head tap, the viewer-count tap and the follow request
 * all need the LiveInfo stored by refreshViewDtat and do nothing without it. The follow button is
 * the only control that calls the server itself, and it sets its label from the reply.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.R;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;
import com.zaldatra.flove.hugo.ui.live.teacher.adapter.AudienceListAdapter;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class AudienceListView extends FrameLayout {

    private RoundedImageView ivHead;
    private View llHead;
    private TextView tvUserName;
    private TextView tvHot;
    private TextView tvFollowed;
    private View ivCancel;
    private View tvCancel;
    private RecyclerView rvUser;
    private TextView tvUserCount;
    private View llUserCount;
    /**
     * Fixed at construction from the styleable; nothing later changes which controls are visible.
     */
    private boolean isAudience;
    private AudienceListAdapter audienceListAdapter;
    /**
     * Starts true, so an audience layout first shows the followed label until setFollowed or a
     * follow reply says otherwise.
     */
    private boolean isFollowed = true;
    /**
     * Null until refreshViewDtat runs; the head, viewer-count and follow handlers read it at tap
     * time and ignore taps while it is null.
     */
    private LiveInfo liveInfo;

    private OnAudienceListViewClick onAudienceListViewClick;

    public AudienceListView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public AudienceListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AudienceListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public OnAudienceListViewClick getOnAudienceListViewClick() {
        return onAudienceListViewClick;
    }

    public void setOnAudienceListViewClick(OnAudienceListViewClick onAudienceListViewClick) {
        this.onAudienceListViewClick = onAudienceListViewClick;
    }

    private void initView(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so the styleable defaults apply and
        // isAudience ends up true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudienceListView);
        // index 0: whether the view is shown to an audience member
        isAudience = typedArray.getBoolean(0, true);
        typedArray.recycle();


        LayoutInflater.from(getContext()).inflate(com.zaldatra.flove.R.layout.host_information_audience_layout, this);
        llHead = findViewById(com.zaldatra.flove.R.id.ll_head);
        ivHead = findViewById(com.zaldatra.flove.R.id.iv_head);
        tvUserName = findViewById(com.zaldatra.flove.R.id.tv_user_name);
        rvUser = findViewById(com.zaldatra.flove.R.id.rv_user);
        tvUserCount = findViewById(com.zaldatra.flove.R.id.tv_user_count);
        llUserCount = findViewById(com.zaldatra.flove.R.id.ll_user_count);
        tvHot = findViewById(com.zaldatra.flove.R.id.tv_hot);
        tvFollowed = findViewById(com.zaldatra.flove.R.id.tv_followed);
        ivCancel = findViewById(com.zaldatra.flove.R.id.iv_cancel);
        tvCancel = findViewById(com.zaldatra.flove.R.id.tv_cancel);

        rvUser.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        audienceListAdapter = new AudienceListAdapter();
        rvUser.setAdapter(audienceListAdapter);

        // The position indexes into the adapter's current data, which onAudienceChanged replaces.
        // The viewer's accountId is sent with isHost false, while a tap on the host head sends the
        // room uid with isHost true.
        audienceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudienceInfo audienceInfo = audienceListAdapter.getData().get(position);
            if (onAudienceListViewClick != null) {
                onAudienceListViewClick.onLookUserInfo(audienceInfo.accountId,false);
            }
        });
        ((SimpleItemAnimator) rvUser.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, list replacements from onAudienceChanged appear at once, without
        // change or move animations.
        rvUser.setItemAnimator(null);


        // Audience mode shows the follow button and the close icon; host mode hides both and shows
        // the close text instead. Both close controls lead to onFinish.
        if (isAudience) {
            setFollowed(isFollowed);
            tvFollowed.setVisibility(VISIBLE);
            ivCancel.setVisibility(VISIBLE);
            tvCancel.setVisibility(GONE);
        } else {
            tvFollowed.setVisibility(GONE);
            ivCancel.setVisibility(GONE);
            tvCancel.setVisibility(VISIBLE);
        }
        llUserCount.setOnClickListener(view -> {
            if (onAudienceListViewClick != null && liveInfo != null) {
                onAudienceListViewClick.moreViewers(liveInfo.chatRoomId);
            }
        });
        ivCancel.setOnClickListener(view -> {
            if (onAudienceListViewClick != null) {
                onAudienceListViewClick.onFinish();
            }
        });
        llHead.setOnClickListener(view -> {
            if (onAudienceListViewClick != null && liveInfo != null) {
                onAudienceListViewClick.onLookUserInfo(liveInfo.roomUid,true);
            }
        });
        tvCancel.setOnClickListener(view -> {
            if (onAudienceListViewClick != null) {
                onAudienceListViewClick.onFinish();

            }
        });
        // Uses liveInfo.roomUid; taps before refreshViewDtat has supplied it are ignored. The label
        // is set from the server's returned follow state, not flipped locally. RxLife delivers the
        // result on the main thread, tied to this view's lifecycle.
        tvFollowed.setOnClickListener(view -> {
            if (liveInfo == null) {
                return;
            }
            // The room uid is sent as the JSON body. On failure the error message is shown as a
            // toast and the label keeps its previous text.
            RxHttp.postJson(NetWorkApi.FOLLOW_USERS, liveInfo.roomUid)
                .asResponse(FollowBean.class)
                .to(RxLife.toMain(view))
                .subscribe(followBean -> {
                    setFollowed(followBean.isIs_followed());
                    ToastUtils.showShort(followBean.isIs_followed() ? "已成功关注" : "已取消关注");
                }, (OnError) error -> ToastUtils.showShort(error.getMessage()));
        });


    }

    /**
     * Replaces the clickNum text set by refreshViewDtat; the count is shown as a plain decimal
     * with no cap, unlike the viewer count.
     */
    public void setHot(int count) {
        tvHot.setText(count + "");
    }

    /**
     * Must run before the head, viewer-count or follow taps do anything, since they all read the
     * stored LiveInfo. The argument must not be null, as its fields are read directly.
     */
    public void refreshViewDtat(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
        GlideUtils.loadHeadImg(getContext(), liveInfo.avatar, ivHead);
        tvUserName.setText(liveInfo.nickname);
        tvHot.setText(liveInfo.clickNum + "");
    }

    public void onAudienceChanged(List<AudienceInfo> audienceInfoList) {
        if (audienceListAdapter != null) {
            // Replaces the whole data set with the given list rather than merging, so callers pass
            // the full current viewer list each time.
            audienceListAdapter.setNewInstance(audienceInfoList);
        }
    }

    public void onUserCountChanged(int count) {
        if (tvUserCount == null) {
            return;
        }

        // A count of zero or less hides the count area, which also removes its moreViewers tap
        // target.
        if (count >= 1) {
            llUserCount.setVisibility(VISIBLE);
        } else {
            llUserCount.setVisibility(GONE);
        }
        // Counts above 999 are capped in the label: 1200 shows 999+, while 999 and 42 show as they
        // are.
        if (count > 999) {
            tvUserCount.setText("999+");
        } else {
            tvUserCount.setText(String.valueOf(count));
        }
    }

    /**
     * Keeps isFollowed and the label in step. It is called at start-up in audience mode and after
     * each follow reply.
     */
    public void setFollowed(boolean followed) {
        isFollowed = followed;
        if (tvFollowed != null) {
            if (!isFollowed) {
                tvFollowed.setText("关注");
            } else {
                tvFollowed.setText("已关注");
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }
    }

    /**
     * moreViewers receives the chat room id. onLookUserInfo receives a viewer's account id, or the
     * room uid when isHost is true. onFinish comes from whichever close control is visible.
     */
    public interface OnAudienceListViewClick {
        void moreViewers(String chatRoomId);

        void onLookUserInfo(String id,boolean isHost);

        void onFinish();
    }
}
