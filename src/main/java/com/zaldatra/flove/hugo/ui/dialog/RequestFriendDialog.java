/*
 * Centered dialog presenting one incoming friend request from a FriendRequestBean.DataBean fixed
 * at construction. initData fills the title, message, avatar and sex icon from the bean. It then
 * wires reject and accept to report the request id with -1 or 1 to the optional listener before
 * closing, the avatar to open the sender's details page, and the cancel icon to close without
 * reporting.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.FriendRequestBean;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.utils.GlideUtils;

public class RequestFriendDialog extends BaseDialogFragment {

    private final FriendRequestBean.DataBean dataBean;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public RequestFriendDialog(FriendRequestBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View initData(View view) {

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);

        ImageView ivCancel = view.findViewById(R.id.iv_cancel);

        TextView tvReject = view.findViewById(R.id.tv_reject);
        TextView tvAccept = view.findViewById(R.id.tv_accept);

        ImageView headIv = view.findViewById(R.id.headIv);
        ImageView ivSex = view.findViewById(R.id.iv_sex);

        // The sender's nickname is placed into the title template; getOther_user() is dereferenced
        // here and below, so the bean must carry it.
        tvTitle.setText(String.format("%s向您申请加为好友", dataBean.getOther_user().getNickname()));
        tvMessage.setText(dataBean.getMessage());

        GlideUtils.loadHeadImg(dataBean.getOther_user().getPhoto(), headIv);
        // Only a sex value of 1 selects the male icon; any other value, including 0, gets the
        // female icon.
        ivSex.setImageResource(dataBean.getOther_user().getSex() == 1 ? R.mipmap.message_male_icon : R.mipmap.message_female_icon);

        tvReject.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.rejectOrAccept(dataBean.getId(), -1);
            }
            dismiss();
        });
        tvAccept.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.rejectOrAccept(dataBean.getId(), 1);
            }
            dismiss();
        });

        // The details page opens with getSend_user_id(), a separate field from the id reported on
        // accept or reject, and the dialog stays open.
        headIv.setOnClickListener(v -> UserDetailsActivity.start(getContext(), dataBean.getSend_user_id()));

        ivCancel.setOnClickListener(v -> dismiss());

        return view;
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_request_friend;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    /**
     * isAccept is -1 for reject and 1 for accept; id is the request's getId().
     */
    public interface OnClickListener {
        void rejectOrAccept(int id, int isAccept);
    }
}
