/*
 * Centered dialog that shows a live-room invitation and lets the user accept or decline it.
 * initData restores mRoomId from the arguments, binds the views, wires both buttons and requests
 * the invitation by room_id. On success the LiveListBean is kept in liveInfo and setData fills the
 * views; on failure a toast shows the error message. Both buttons dismiss the dialog first and
 * then call the optional listener, and accepting also opens AudienceActivity for the loaded room.
 */
package com.netease.nim.chatroom.demo.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.chatroom.demo.entertainment.activity.AudienceActivity;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.ui.live.bean.LiveListBean;
import com.zaldatra.flove.utils.GlideUtils;

import rxhttp.wrapper.param.RxHttp;

public class ShowLiveDialogFm extends BaseDialogFragment {
    private static final String TAG = "ShowLiveDialogFm";
    RoundedImageView mPhotoView, mMarkView;//头像
    TextView mNameTv, mAgeTv, mAddrTv, mContentTv, mTipView;//昵称 年龄 地址 简介
    TextView mMarkContentTv, mCancelTv, mConfirmTv;//备注  不同意 同意
    View mFMarkView;//女方备注view
    /**
     * Null until the invitation request succeeds; it is set only in that success callback, which
     * then calls setData.
     */
    LiveListBean liveInfo;


    /**
     * Optional, and set only through setShowLiveOnClickLinster rather than the arguments, so a
     * dialog the system recreates has no listener and its buttons just dismiss.
     */
    ShowLiveOnClickLinster mShowLiveOnClickLinster;
    /**
     * Stays 0 unless the constructor sets it or the arguments hold it, since getInt returns 0 for
     * a missing key.
     */
    private int mRoomId = 0;

    public interface ShowLiveOnClickLinster {
        public void onConfirm(View v);

        public void onCanel(View v);
    }

    public ShowLiveDialogFm() {
    }

    public ShowLiveDialogFm(int roomId) {
        this.mRoomId = roomId;
        Bundle bundle = new Bundle();
        bundle.putInt("mRoomId", roomId);
        setArguments(bundle);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_show_live_inter;
    }

    @Override
    public View initData(View v) {
        if (getArguments() != null) {
            mRoomId = getArguments().getInt("mRoomId");
        }
        mPhotoView = v.findViewById(R.id.photo_iv);
        mNameTv = v.findViewById(R.id.name_tv);
        mAgeTv = v.findViewById(R.id.age_tv);
        mAddrTv = v.findViewById(R.id.addr_tv);
        mContentTv = v.findViewById(R.id.ed_comment);
        mTipView = v.findViewById(R.id.tip_tv);
        mMarkView = v.findViewById(R.id.marke_iv);
        mMarkContentTv = v.findViewById(R.id.marke_content_tv);
        mCancelTv = v.findViewById(R.id.canel_tv);
        mConfirmTv = v.findViewById(R.id.confirm_tv);
        mFMarkView = v.findViewById(R.id.fmarke_layout);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mShowLiveOnClickLinster != null)
                    mShowLiveOnClickLinster.onCanel(v);
            }
        });
        mConfirmTv.setOnClickListener(view -> {
            dismiss();
            //同意 进入直播间
            if (mShowLiveOnClickLinster != null)
                mShowLiveOnClickLinster.onConfirm(view);

            // room info may not have loaded yet
            if (liveInfo != null)
                AudienceActivity.start(getContext(), liveInfo.getId(), "", 1, true);
        });

        getChatRoomInfos();
        return v;
    }

    public void setShowLiveOnClickLinster(ShowLiveOnClickLinster linster) {
        this.mShowLiveOnClickLinster = linster;
    }

    //设置数据
    private void setData() {
        // Reads the match maker and the current user without null checks, so both must be present,
        // in the response and in UserManager, when this runs.
        GlideUtils.loadHeadImg(liveInfo.getMatch_maker().getApp_avatar(), mMarkView);
        String sex = "";
        UserInfoBean userInfo = UserManager.get().getUserInfo();
        // Sex code 1 picks 女 for the message; any other value, including 0, picks 男.
        if (userInfo.getSex() == 1)
            sex = "女";
        else
            sex = "男";
        mMarkContentTv.setText("红娘：" + sex + "嘉宾与您年龄相仿，快来看看吧~");
        LiveListBean.FemaleBean female = liveInfo.getFemale();
        // The female mark layout is shown and the tip is hidden only when there is female data;
        // otherwise both keep their layout state.
        if (female != null) {
            mFMarkView.setVisibility(View.VISIBLE);
            mTipView.setVisibility(View.GONE);

            GlideUtils.loadHeadImg(female.getPhoto(), mPhotoView);
            mNameTv.setText(female.getNickname());
            mAddrTv.setText(female.getCity());
            // The age is followed by the 岁 suffix, so 24 shows as 24岁.
            mAgeTv.setText(female.getAge() + "岁");
            mContentTv.setText(female.getIntroduction());
        }
    }

    /**
     * 获取房间信息
     */
    private void getChatRoomInfos() {
        // RxLife.toMain delivers the result on the main thread and ties the request to this
        // fragment's lifecycle, so setData can touch views directly.
        RxHttp.get(NetWorkApi.GET_INVITATION_INFO).add("room_id", mRoomId)
                .asResponse(LiveListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    liveInfo = bean;
                    setData();
                }, (OnError) (ErrorInfo info) -> {
                    // A failure leaves liveInfo null, so confirm then dismisses without opening a
                    // room.
                    ToastUtils.showLong("获取房间信息失败:" + info.getMessage());
                });
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }
}
