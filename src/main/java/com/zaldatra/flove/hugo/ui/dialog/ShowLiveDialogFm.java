/*
 * Dialog fragment that invites the user into a live room. It fetches invitation details for a room
 * id, then fills in the matchmaker's avatar, a message and the profile of the guest returned by
 * getFemale. initData binds the views, wires cancel and confirm, and starts the request. The
 * success handler stores the LiveListBean and calls setData, so setData runs only after the views
 * are bound. Both buttons dismiss first and then report to the optional ShowLiveOnClickLinster.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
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
    /**
     * The view fields stay null until initData binds them, and setData writes to them.
     */
    RoundedImageView mPhotoView;
    RoundedImageView mMarkView;
    TextView mNameTv;
    TextView mAgeTv;
    TextView mAddrTv;
    TextView mContentTv;
    TextView mTipView;
    TextView mMarkContentTv;
    TextView mCancelTv;
    TextView mConfirmTv;
    View mFMarkView;

    ShowLiveOnClickLinster mShowLiveOnClickLinster;
    /**
     * Null until the request succeeds. setData reads it without a check, so setData must only be
     * called from the success handler.
     */
    LiveListBean liveInfo;

    /**
     * Sent as room_id. The no-argument constructor leaves it at 0, so such a dialog requests room
     * 0.
     */
    private int mRoomId = 0;

    public ShowLiveDialogFm() {
    }

    public ShowLiveDialogFm(int mRoomId){
        this.mRoomId = mRoomId;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_show_live_inter;
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public View initData(View view) {
        mPhotoView = view.findViewById(R.id.photo_iv);
        mNameTv = view.findViewById(R.id.name_tv);
        mAgeTv = view.findViewById(R.id.age_tv);
        mAddrTv = view.findViewById(R.id.addr_tv);
        mContentTv = view.findViewById(R.id.ed_comment);
        mTipView = view.findViewById(R.id.tip_tv);
        mMarkView = view.findViewById(R.id.marke_iv);
        mMarkContentTv = view.findViewById(R.id.marke_content_tv);
        mCancelTv = view.findViewById(R.id.canel_tv);
        mConfirmTv = view.findViewById(R.id.confirm_tv);
        mFMarkView = view.findViewById(R.id.fmarke_layout);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying. Without a listener, cancel only closes the dialog.
                dismiss();
                if (mShowLiveOnClickLinster != null) {
                    mShowLiveOnClickLinster.onCanel(view);
                }
            }
        });

        mConfirmTv.setOnClickListener(view1 -> {
            dismiss();
            if (mShowLiveOnClickLinster != null) {
                mShowLiveOnClickLinster.onConfirm(view1);
            }
        });
        // Started after every view is bound, because the result lands in setData, which writes to
        // these views.
        getChatRoomInfos();

        return view;
    }

    /**
     * Loads the matchmaker's avatar and builds the message from the signed-in user's sex. The
     * guest block is filled only when getFemale returns a guest.
     */
    private void setData() {
        GlideUtils.loadHeadImg(liveInfo.getMatch_maker().getApp_avatar(), mMarkView);
        UserInfoBean userInfo = UserManager.get().getUserInfo();
        // Sex equal to 1 picks 女 and any other value picks 男, so a user with sex 1 sees
        // 红娘：女嘉宾与您年龄相仿，快来看看吧~.
        mMarkContentTv.setText("红娘："+(userInfo.getSex()==1?"女":"男")+"嘉宾与您年龄相仿，快来看看吧~");

        LiveListBean.FemaleBean info = liveInfo.getFemale();
        // With no guest, fmarke_layout and tip_tv keep the visibility the layout gives them.
        if (info != null) {
            mFMarkView.setVisibility(View.VISIBLE);
            mTipView.setVisibility(View.GONE);
            GlideUtils.loadHeadImg(info.getPhoto(), mPhotoView);
            mNameTv.setText(info.getNickname());
            mAddrTv.setText(info.getCity());
            // An age of 25 displays as 25岁.
            mAgeTv.setText(info.getAge() + "岁");
            mContentTv.setText(info.getIntroduction());
        }
    }

    private void getChatRoomInfos() {
        // Sends a GET with room_id. RxLife.toMain delivers the result on the main thread and ties
        // the subscription to this fragment's lifecycle.
        RxHttp.get(NetWorkApi.GET_INVITATION_INFO)
                .add("room_id", mRoomId)
                .asResponse(LiveListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(info -> {
                    liveInfo = info;
                    setData();
                }, (OnError) (ErrorInfo errorInfo) -> {
                    // A failure only shows a long toast with the error message. The views keep
                    // their layout defaults and the dialog stays open.
                    ToastUtils.showLong("获取房间信息失败:" + errorInfo.getMessage());
                });
    }

    public void setShowLiveOnClickLinster(ShowLiveOnClickLinster showLiveOnClickLinster) {
        mShowLiveOnClickLinster = showLiveOnClickLinster;
    }

    public interface ShowLiveOnClickLinster {
        void onCanel(View v);

        void onConfirm(View v);
    }
}
