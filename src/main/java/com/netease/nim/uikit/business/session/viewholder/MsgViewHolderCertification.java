/*
 * Renders a real-name certification prompt in a chat list, visible only on the receiving side.
 * Binding parses emoji in the text and wires the button that opens the certification screen. It
 * then swaps that button for a status label based on the logged-in user's approval state from
 * UserManager. The status reflects the current user at bind time, not data stored in the message,
 * so a row changes only when it is rebound.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.ComponentName;
import android.content.Intent;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.zaldatra.flove.common_base.common.UserManager;

public class MsgViewHolderCertification extends MsgViewHolderBase {
    protected TextView bodyTextView;
    private View llContent;
    private View tvCertification;
    private TextView tvCertificationCompleted;

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_certification;
    }

    @Override
    public void inflateContentView() {
        llContent = findViewById(R.id.ll_content);
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        tvCertification = findViewById(R.id.tv_certification);
        tvCertificationCompleted = findViewById(R.id.tv_certification_completed);
    }

    @Override
    public void bindContentView() {
        // 只在接收方显示
        view.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // The listener is reassigned on every bind. It opens the certification screen through a
        // ComponentName built from a class-name string.
        tvCertification.setOnClickListener(view -> {
            ComponentName componentName = new ComponentName(context, "com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setAction(Intent.ACTION_VIEW);
            context.startActivity(intent);
        });

        // 1=已认证、2=认证中
        int is_real_approved = UserManager.get().getUserInfo().getIs_real_approved();
        // A value of 1 shows 认证完成 with the renzheng icon, and 2 shows 审核中 with the shz icon. Any
        // other value, for example 0, hides the label and shows the certification button instead.
        if (is_real_approved == 1 || is_real_approved == 2) {
            tvCertification.setVisibility(View.GONE);
            tvCertificationCompleted.setVisibility(View.VISIBLE);
            if (is_real_approved == 1) {
                tvCertificationCompleted.setText("认证完成");
                tvCertificationCompleted.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.renzheng, 0, 0, 0);
            } else {
                tvCertificationCompleted.setText("审核中");
                tvCertificationCompleted.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.shz, 0, 0, 0);
            }
        } else {
            tvCertification.setVisibility(View.VISIBLE);
            tvCertificationCompleted.setVisibility(View.GONE);
        }
    }

    /**
     * 获取文本内容
     *
     * @return 文本
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    //==================以下是扩展部分===========================

    public MsgViewHolderCertification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
