/*
 * Shows a user's profile card in a live-room dialog and lets the viewer follow that user or open a
 * report. initView first switches between the report-and-follow controls and the fans and follow
 * counts, depending on whether chatUId is the logged-in account. It then requests the profile from
 * ANCHOR_USER_INFO and fills the views when the profile arrives. The follow button posts to
 * FOLLOW_USERS and sets its label from the state the server returns, and onStop disposes the
 * profile request held in disposable.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.LiveUserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.report.live.LiveReportActivity;
import com.zaldatra.flove.utils.GlideUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class LiveUserInfoDialog extends BaseDialog {
    /**
     * Holds the profile request so onStop can cancel it; the follow request is instead bound to
     * the clicked view through RxLife.
     */
    private Disposable disposable;
    /**
     * Account id of the user shown. It is compared with the NIM account, passed as an argument to
     * the profile and follow requests, and handed to the report screen.
     */
    public String chatUId = "";
    public LiveUserInfoBean liveUserInfoBean;
    /**
     * When true, another user's introduction is replaced by a prompt to follow for the next
     * broadcast; the viewer's own profile still shows its introduction.
     */
    public Boolean isLookAnchor = false;

    public LiveUserInfoDialog(@NonNull @NotNull Context context) {
        super(context);
    }


    public LiveUserInfoDialog(@NonNull @NotNull Context context, String chatUId, boolean isLookwanchore) {
        super(context);
        this.chatUId = chatUId;
        this.isLookAnchor = isLookwanchore;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_live_user_info;
    }

    @Override
    public void initView() {
        View ivCancel = findViewById(R.id.iv_cancel);
        HeadImageView ivHead = findViewById(R.id.iv_head);
        TextView jubao = findViewById(R.id.jubao);
        TextView tvNickName = findViewById(R.id.tv_nick_name);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSexAge = findViewById(R.id.tv_sex_age);
        TextView tvHeight = findViewById(R.id.tv_height);
        TextView tvCity = findViewById(R.id.tv_city);
        TextView tvRealName = findViewById(R.id.tv_real_name);
        TextView tvFollowed = findViewById(R.id.tv_followed);
        CheckBox chVip = findViewById(R.id.ch_vip);

        View llFans = findViewById(R.id.ll_fans);
        TextView tvFansCount = findViewById(R.id.tv_fans_count);
        TextView tvFollowCount = findViewById(R.id.tv_follow_count);
        String s = NimUIKit.getAccount();
        // Viewing oneself hides the report link with INVISIBLE, which keeps its space, removes the
        // follow button and shows the counts. For any other user the reverse applies.
        if (s.equals(chatUId)) {
            jubao.setVisibility(View.INVISIBLE);
            tvFollowed.setVisibility(View.GONE);
            llFans.setVisibility(View.VISIBLE);
        } else {
            jubao.setVisibility(View.VISIBLE);
            tvFollowed.setVisibility(View.VISIBLE);
            llFans.setVisibility(View.GONE);
        }
        jubao.setOnClickListener(v -> {
            LiveReportActivity.start(getContext(), "mk_user", chatUId);
        });

        // observeOn moves the result onto the main thread before any view is touched.
        disposable = RxHttp.get(NetWorkApi.ANCHOR_USER_INFO, chatUId)
                .asResponse(LiveUserInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The updates are queued on ivHead's message queue, so they run after the
                    // current main-thread task finishes.
                    ivHead.post(() -> {
                        liveUserInfoBean = bean;
                        Context context = getContext();
                        GlideUtils.loadHeadImg(context, bean.getAvatar(), ivHead);
                        tvNickName.setText(bean.getNickname());
                        tvFansCount.setText("粉丝 " + bean.getFans_count());
                        tvFollowCount.setText("关注 " + bean.getFollow_count());
                        if (!isLookAnchor) {
                            tvTitle.setText(bean.getProfile_courtship().getIntroduction());
                        } else {
                            // bean.getId() is turned into a string before it is compared with the
                            // NIM account.
                            if (NimUIKit.getAccount().equals(bean.getId() + "")) {
                                tvTitle.setText(bean.getProfile_courtship().getIntroduction());
                            } else {
                                tvTitle.setText("关注Ta，订阅下次直播");
                            }
                        }
                        // Only the value 1 checks the VIP box; any other value leaves it
                        // unchecked.
                        chVip.setChecked(bean.getIsSuperRank() == 1 ? true : false);
                        // Sex 1 shows 男 with the a5ff badge; any other value shows 女 with the 4b6
                        // badge.
                        if (bean.getSex() == 1) {
                            tvSexAge.setText("男 " + bean.getAge());
                            tvSexAge.setBackgroundResource(R.drawable.shape_2dp_a5ff);
                        } else {
                            tvSexAge.setText("女 " + bean.getAge());
                            tvSexAge.setBackgroundResource(R.drawable.shape_2dp_4b6);
                        }
                        String stature = bean.getProfile_courtship().getStature();
                        // Hidden when the height is empty or "0"; otherwise 175 shows as 175cm.
                        if (TextUtils.isEmpty(stature) || stature.equals("0")) {
                            tvHeight.setVisibility(View.GONE);
                        } else {
                            tvHeight.setText(stature + "cm");
                        }
                        String city = bean.getProfile_courtship().getCity();
                        if (TextUtils.isEmpty(city)) {
                            tvCity.setVisibility(View.GONE);
                        } else {
                            tvCity.setVisibility(View.VISIBLE);
                            tvCity.setText(city);
                        }
                        if (bean.getIs_real_approved() == 1) {
                            tvRealName.setBackgroundResource(R.drawable.shape_2dp_423);
                            tvRealName.setText("已认证");
                        } else {
                            tvRealName.setBackgroundResource(R.drawable.shape_2dp_8b8);
                            tvRealName.setText("未认证");
                        }
                        // An is_follow value of 1 means the viewer already follows this user.
                        if (bean.getIs_follow() == 1) {
                            tvFollowed.setText("已关注");
                        } else {
                            tvFollowed.setText("+ 关注");
                        }
                    });
                }, (OnError) error -> ToastUtils.showShort(error.getMessage()));
        ivCancel.setOnClickListener(v -> dismiss());
        // The same endpoint toggles following. The label and the toast follow is_followed from the
        // response, not the label that was shown before.
        tvFollowed.setOnClickListener(v -> {
            RxHttp.postJson(NetWorkApi.FOLLOW_USERS, chatUId)
                    .asResponse(FollowBean.class)
                    .to(RxLife.toMain(v))
                    .subscribe(followBean -> {
                        if (followBean.isIs_followed()) {
                            tvFollowed.setText("已关注");
                        } else {
                            tvFollowed.setText("+ 关注");
                        }
                        ToastUtils.showShort(followBean.isIs_followed() ? "已成功关注" : "已取消关注");
                    }, (OnError) error -> ToastUtils.showShort(error.getMessage()));
        });
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    protected void onStop() {
        // Disposing here stops the profile callback from touching the views after the dialog
        // stops. The null check covers a stop that comes before initView has run.
        super.onStop();
        // 取消用户信息请求
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
