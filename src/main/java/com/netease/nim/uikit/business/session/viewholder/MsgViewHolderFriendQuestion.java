/*
 * Renders an ice-breaker question message. Binding first styles the body by side through
 * layoutDirection, which picks background, text colour, padding and whether the setting row shows.
 * It then fills the text with emoji parsing and tappable links. Last, it uses the remote
 * extension's is_used flag to decide whether the link to the ice-breaker settings screen is
 * visible. Taps and long presses on the body are routed to the holder's own onItemClick and
 * longClickListener.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.Map;

/**
 * 破冰问题
 */
public class MsgViewHolderFriendQuestion extends MsgViewHolderBase {
    protected TextView bodyTextView;
    private View llSetting;
    private View tvSetting;

    //==================以下是继承部分===========================
    public MsgViewHolderFriendQuestion(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_friend_questio;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        llSetting = findViewById(R.id.ll_setting);
        tvSetting = findViewById(R.id.tv_setting);
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        // Rebound on every bind so a recycled holder forwards taps for its current message.
        bodyTextView.setOnClickListener(view -> onItemClick());
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // A LinkMovementMethod lets link spans produced by the parsed text receive taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
        // Opens the ice-breaker question settings screen by class name.
        tvSetting.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClassName(context, "com.zaldatra.flove.hugo.ui.message.lce_breaking.LceBreakingProblemActivity");
            context.startActivity(intent);
        });
        // 开关
        Map<String, Object> extension = message.getRemoteExtension();
        // Without an is_used key, tvSetting is shown.
        if (extension != null && extension.containsKey("is_used")) {
            int isUsed = (int) extension.get("is_used");
            // is_used is cast directly to int. A value of 1 hides the settings link, and any other
            // value, for example 0, shows it.
            if (isUsed == 1) {
                tvSetting.setVisibility(View.GONE);
            } else {
                tvSetting.setVisibility(View.VISIBLE);
            }
        } else {
            tvSetting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same padding is applied on both sides because the body view, not the base bubble,
     * carries the background here.
     */
    private void layoutDirection() {
        // 接收方和发送方使用不同的背景和文字颜色，只有接收方显示设置入口
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setTextColor(Color.BLACK);
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
            llSetting.setVisibility(View.VISIBLE);
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setTextColor(Color.WHITE);
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
            llSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Both sides return 0 because layoutDirection applies the body background itself from the
     * UIKit options.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * 获取文本内容
     *
     * @return 文本
     */
    protected String getDisplayText() {
        return message.getContent();
    }
}
