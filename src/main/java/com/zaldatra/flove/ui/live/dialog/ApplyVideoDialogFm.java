/*
 * Shows a centred dialog telling the current user that another user has applied to them for a
 * matchmaking video, with the applicant's nickname, avatar and a sex icon. Its content comes from
 * an ApplyNotifyBean, either passed in directly or taken from an InteractionMember. initData fills
 * the views from that bean and wires two buttons: one only dismisses the dialog, and the other
 * dismisses it and then hands the member to the ConfirmClickListener.
 */
package com.zaldatra.flove.ui.live.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.chatroom.demo.entertainment.model.InteractionMember;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.ui.live.bean.ApplyNotifyBean;
import com.zaldatra.flove.utils.GlideUtils;

/**
 * 互选对话框
 */
public class ApplyVideoDialogFm extends BaseDialogFragment {
    private static final String TAG = "ApplyVideoDialogFm";

    TextView mTitleTv;
    public Button mConfirmBtn;
    Button mCloseBtn;
    ApplyNotifyBean notifyBean;
    ConfirmClickListener mConfirmClickListener;
    RoundedImageView mHeadIv; // 头像
    ImageView mSexIv;// 男女头像
    InteractionMember mInteractionMember;

    public interface ConfirmClickListener {
        void onClick(View v, InteractionMember mInteractionMember);
    }

    /**
     * Reads the notify bean from the member, so the member must not be null. The member is also
     * kept so the confirm callback can pass it on.
     */
    public ApplyVideoDialogFm(InteractionMember mInteractionMember, ConfirmClickListener confirmClickListener) {
        this.notifyBean = mInteractionMember.getApplyNotifyBean();
        this.mInteractionMember = mInteractionMember;
        this.mConfirmClickListener = confirmClickListener;
    }

    /**
     * With this constructor mInteractionMember stays null, so the confirm listener receives null
     * as its member.
     */
    public ApplyVideoDialogFm(ApplyNotifyBean notifyBean, ConfirmClickListener confirmClickListener) {
        this.notifyBean = notifyBean;
        this.mConfirmClickListener = confirmClickListener;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_apply_video;
    }

    @Override
    public View initData(View view) {
        mTitleTv = view.findViewById(R.id.title_tv);
        mConfirmBtn = (Button) view.findViewById(R.id.confirm_btn);
        mCloseBtn = view.findViewById(R.id.hulie_btn);
        mHeadIv = view.findViewById(R.id.head_iv);
        mSexIv = view.findViewById(R.id.sex_iv);
        // getInfo() must return non-null here, as the title, avatar and sex icon all read from it.
        // The title is the nickname followed by the apply text.
        mTitleTv.setText(notifyBean.getInfo().getNick() + "向您申请相亲");
        GlideUtils.loadHeadImg(notifyBean.getInfo().getAvatar(), mHeadIv);
        // Sex code 1 picks the male icon and 2 the female icon. Any other value sets resource 0,
        // which leaves no icon shown.
        if (notifyBean.getInfo().getSex() == 1) {
            mSexIv.setImageResource(R.mipmap.message_male_icon);
        } else if (notifyBean.getInfo().getSex() == 2) {
            mSexIv.setImageResource(R.mipmap.message_female_icon);
        } else {
            mSexIv.setImageResource(0);
        }

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. With a null listener the
                // button just closes the dialog.
                dismiss();
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(v, mInteractionMember);
                }
            }
        });
        return view;
    }


    @Override
    public int getCloseBtnId() {
        return 0;
    }

}
