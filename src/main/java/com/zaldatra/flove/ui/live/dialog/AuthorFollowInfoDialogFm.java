/*
 * Shows a bottom dialog with a live-room user's profile card, with follow, report, profile, kick
 * and gift actions. The constructors copy their values into the arguments bundle, and initData
 * reads them back before it binds the views, so a recreated fragment gets the same state. mModel
 * picks the layout: 1 shows a single follow button, while 2 and 3 show fan and follow counts, the
 * introduction and a bottom bar, and 3 also reloads the user from the server and renders again.
 * Follow requests write the server's is_followed value into mLiveUserInfo and pass the updated
 * object to an optional FollowViewNotify listener.
 */
package com.zaldatra.flove.ui.live.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.LiveShowGiftViewEvent;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.report.live.LiveReportActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class AuthorFollowInfoDialogFm extends BaseDialogFragment {
    private static final String TAG = "AuthorFollowInfoDialogFm";
    /**
     * Layout mode, defaulting to 1; initDataView handles 1, 2 and 3 apart, and any other value
     * only makes the single follow button visible.
     */
    private int mModel = 1;
    TextView mNameTv;
    TextView mAgeTv;
    TextView mShengGaoTv;
    TextView mAddrTv;
    TextView mShimingTv;
    TextView mFollowTv;
    RoundedImageView mHeadIv;
    ImageView mVipIv;
    /**
     * Kept as a string because both the server kick request and the chat-room kick take it in that
     * form; it stays empty unless the four-argument constructor set it.
     */
    private String roomId = "";
    private boolean isCreator;

    FollowViewNotify mFollowViewNotify;

    LiveUserInfo mLiveUserInfo;

    /**
     * Puts only the user info into the arguments, so mModel stays 1, roomId stays empty and
     * isCreator stays false.
     */
    public AuthorFollowInfoDialogFm(LiveUserInfo liveUserInfo) {
        this.mLiveUserInfo = liveUserInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mLiveUserInfo", liveUserInfo);
        setArguments(bundle);
    }

    /**
     * Used when the framework recreates the fragment; all state then comes from the arguments
     * bundle read in initData.
     */
    public AuthorFollowInfoDialogFm() {

    }

    /**
     * The int room id becomes a string, and all four values go into the arguments so they survive
     * recreation.
     */
    public AuthorFollowInfoDialogFm(LiveUserInfo mLiveUserInfo, int mModel, int roomId, boolean isCreator) {
        this.mLiveUserInfo = mLiveUserInfo;
        this.roomId = String.valueOf(roomId);
        this.isCreator = isCreator;
        this.mModel = mModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mLiveUserInfo", mLiveUserInfo);
        bundle.putInt("mModel", mModel);
        bundle.putString("roomId", this.roomId);
        bundle.putBoolean("isCreator", isCreator);
        setArguments(bundle);
    }

    View mAuthorRootView;


    @Override
    public int getContentViewResId() {
        return R.layout.dialog_anchor_follow_info;
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state, where a plain commit would throw; the transaction may then be lost if that state is
     * restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private ImageView dismissIv;

    private TextView mJubao;

    @Override
    public View initData(View v) {
        // Each read falls back to the current field, so a bundle built by the one-argument
        // constructor, which has no mModel key, keeps mode 1.
        if (getArguments() != null) {
            mLiveUserInfo = (LiveUserInfo) getArguments().getSerializable("mLiveUserInfo");
            mModel = getArguments().getInt("mModel", mModel);
            roomId = getArguments().getString("roomId", roomId);
            isCreator = getArguments().getBoolean("isCreator", isCreator);
        }
        mAuthorRootView = v.findViewById(R.id.author_root_view);
        mJubao = v.findViewById(R.id.jubao);
        mJubao.setOnClickListener(v1 -> {
            // The report screen gets the category "mk_user" in mode 1 and "user" in every other
            // mode, always with this user's id.
            if (mModel == 1) {
                LiveReportActivity.start(getContext(), "mk_user", String.valueOf(mLiveUserInfo.getId()));
            } else {
                LiveReportActivity.start(getContext(), "user", String.valueOf(mLiveUserInfo.getId()));
            }
        });
        mNameTv = v.findViewById(R.id.name_tv);
        dismissIv = v.findViewById(R.id.dis);
        dismissIv.setOnClickListener(v1 -> dismiss());
        mAgeTv = v.findViewById(R.id.age_tv);
        mShengGaoTv = v.findViewById(R.id.sheng_tv);
        mAddrTv = v.findViewById(R.id.addr_tv);
        mShimingTv = v.findViewById(R.id.shiming_tv);
        mFollowTv = v.findViewById(R.id.flow_btn);
        mHeadIv = v.findViewById(R.id.head_iv);
        mVipIv = v.findViewById(R.id.vip_iv);
        // The same listener serves this button and mAddFollowTv, and it updates the text of
        // whichever view was tapped.
        mFollowTv.setOnClickListener(followOnClickListener);
        mHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直播详细用户
                UserDetailsActivity.start(AuthorFollowInfoDialogFm.this.getContext(), mLiveUserInfo.getId());
            }
        });
        //直播界面用户信息
        mFansLayout = v.findViewById(R.id.noarml_layout);
        mFansNumView = v.findViewById(R.id.fans_num_tv);
        mFollowNumTv = v.findViewById(R.id.follow_num_tv);
        mTipView = v.findViewById(R.id.tip_tv);
        mBottomUtilView = v.findViewById(R.id.bottom_util_layout);
        mAddFollowTv = v.findViewById(R.id.follow_add_tv);
        mAddFollowTv.setOnClickListener(followOnClickListener);

        mTichuView = v.findViewById(R.id.tichu_tv);
        // What this bottom button does depends on isCreator: the room creator kicks the user, and
        // anyone else closes the dialog and asks the live screen to open the gift panel.
        mTichuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCreator) {
                    kickMember();
                } else {
                    dismiss();
                    //执行送礼功能
                    EventBus.getDefault().post(new LiveShowGiftViewEvent());
                }
            }
        });
        // The first render uses the data passed in; in mode 3 a fresh copy is fetched and the
        // views are filled again when it arrives.
        initDataView();
        if (mModel == 3) {
            getLiveMemberUserInfo();
        }
        return v;
    }

    /**
     * RxLife.toMain(this) delivers the result on the main thread and ties the request to this
     * fragment; errors are ignored, so the first render stays on screen.
     */
    private void getLiveMemberUserInfo() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_USERS, mLiveUserInfo.getId())
                .asResponse(LiveUserInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(liveUserInfo -> {
                    mLiveUserInfo = liveUserInfo;
                    initDataView();
                }, (OnError) info -> {

                });
    }

    View.OnClickListener followOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //防止重复点击
            v.setEnabled(false);
            RxHttp.postJson(NetWorkApi.FOLLOW_USERS, mLiveUserInfo.getId())
                    .asResponse(FollowBean.class)
                    .to(RxLife.toMain(v))
                    .subscribe(bean -> {
                        v.setEnabled(true);
                        // The local flag takes the server's answer rather than flipping its own
                        // value, and the toast, button text and listener all read the updated
                        // object.
                        mLiveUserInfo.setIs_followed(bean.isIs_followed());
                        showFollowTip(mLiveUserInfo);
                        initFollowTv((TextView) v);
                        //跟新信息
                        if (mFollowViewNotify != null) {
                            mFollowViewNotify.uploadView(mLiveUserInfo);
                        }
                    }, (OnError) info -> {
                        v.setEnabled(true);
                        ToastUtils.showLong(info.getMessage());
                    });
        }
    };

    /**
     * The text follows mLiveUserInfo's flag, not the view's current text, so it must run after the
     * flag is updated.
     */
    final void initFollowTv(TextView v) {
        if (mLiveUserInfo.isIs_followed()) {
            v.setText("已关注");
        } else {
            v.setText("关注");
        }
    }

    TextView mTipView;

    public static void showFollowTip(LiveUserInfo mLiveUserInfo) {
        // For example, with is_followed true and nickname "Ann" the toast reads "成功关注Ann"; with
        // false it reads "已取消关注Ann".
        String tip = mLiveUserInfo.isIs_followed() ? "成功关注" + mLiveUserInfo.getNickname() : "已取消关注" + mLiveUserInfo.getNickname();
        ToastUtils.showShort(tip);
    }

    //踢出去
    TextView mTichuView;

    /**
     * Runs in two steps: the server kick request first, then, only when it succeeds, the chat-room
     * kick through the NIM service. The dialog is dismissed before the chat-room result comes
     * back, so that outcome appears only as a toast and a log line. If the server request fails,
     * the chat-room kick is never attempted.
     */
    public void kickMember() {
        RxHttp.postJson(NetWorkApi.LIVE_KICKING_PEOPLE, roomId, mLiveUserInfo.getId())
                .asResponse(Object.class)
                .to(RxLife.toMain(getActivity()))
                .subscribe(result -> {
                    dismiss();
                    Map<String, Object> ext = new HashMap<>();
                    // The extension map passed with the kick carries only a "reason" key with an
                    // empty value.
                    ext.put("reason", "");
                    NIMClient.getService(ChatRoomService.class)
                            .kickMember(roomId, String.valueOf(mLiveUserInfo.getId()), ext)
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void void1) {
                                    ToastUtils.showLong("踢人成功");
                                }

                                @Override
                                public void onFailed(int i) {
                                    LogUtil.i(TAG, "kick member failed:" + i);
                                    ToastUtils.showLong("踢人失败");
                                }

                                @Override
                                public void onException(Throwable throwable) {
                                    LogUtil.i(TAG, "kick member exception:" + throwable);
                                    ToastUtils.showLong("踢人失败");
                                }
                            });
                }, (OnError) info -> {
                    dismiss();
                    ToastHelper.showToast(getActivity(), "踢人失败");
                });
    }

    View mFansLayout;

    View mBottomUtilView;

    TextView mFansNumView;

    TextView mFollowNumTv;

    TextView mAddFollowTv;

    /**
     * Returns early when the user info or its courtship profile is null, which leaves the views in
     * their layout defaults. Any exception is printed and swallowed, so a failure partway through
     * leaves some views filled and others not.
     */
    private void initDataView() {
        try{
                if (mLiveUserInfo == null || mLiveUserInfo.getProfile_courtship() == null)
                    return;
                if (mModel == 1) {
                    //展示用户信息
                    mFansLayout.setVisibility(View.GONE);
                    mBottomUtilView.setVisibility(View.GONE);
                    initFollowTv(mFollowTv);
                    mFollowTv.setVisibility(View.VISIBLE);
                } else if (mModel == 2 || mModel == 3) {
                    mFollowTv.setVisibility(View.GONE);
                    mFansNumView.setText("粉丝  " + mLiveUserInfo.getFollow_count());
                    mFollowNumTv.setText("关注  " + mLiveUserInfo.getFollower_count());
                    mBottomUtilView.setVisibility(View.VISIBLE);
                    mTipView.setText(mLiveUserInfo.getProfile_courtship().getIntroduction());
                    initFollowTv(mAddFollowTv);
                } else {
                    mFollowTv.setVisibility(View.VISIBLE);
                }


                mNameTv.setText(mLiveUserInfo.getNickname());
                mTichuView.setText(isCreator ? "踢出房间" : "送Ta礼物");

                // Sex 1 gives "男 " and every other value gives "女 ", followed by the age; for
                // example, sex 1 with age 25 shows "男 25".
                mAgeTv.setText((mLiveUserInfo.getSex() == 1 ? "男 " : "女 ") + mLiveUserInfo.getAge());
                if (mLiveUserInfo.getProfile_courtship() != null) {
                    mShengGaoTv.setText(mLiveUserInfo.getProfile_courtship().getStature() + "cm");
                    mAddrTv.setText(mLiveUserInfo.getProfile_courtship().getCity());
                }
                // Only is_approved == 1 counts as verified; any other value shows the unverified
                // label.
                mShimingTv.setText(mLiveUserInfo.getIs_approved() == 1 ? "已实名" : "未实名");
                GlideUtils.loadHeadImg(mLiveUserInfo.getHeadUrl(), mHeadIv);
                UIUtil.setVipImg(mVipIv, mLiveUserInfo.getIs_super_rank());

                // When the card shows the signed-in user, the bottom bar is hidden whatever the
                // mode; this runs last, so it overrides the visibility set for modes 2 and 3.
                if (mLiveUserInfo.getId() == UserManager.get().getUserInfo().getUserId()) {
                    mBottomUtilView.setVisibility(View.GONE);
                }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * The listener is optional and is called only after a successful follow response.
     */
    public void setFollowViewNotify(FollowViewNotify followViewNotify) {
        this.mFollowViewNotify = followViewNotify;
    }

    /**
     * Receives the same LiveUserInfo object whose follow flag was just updated from the server.
     */
    public interface FollowViewNotify {
        public void uploadView(LiveUserInfo liveUserInfo);
    }

}
