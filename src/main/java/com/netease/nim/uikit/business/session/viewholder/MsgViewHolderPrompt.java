/*
 * Renders a safety reminder notice as a centred row without a bubble. Binding colours two fixed
 * warning phrases in the message text with the btn_bg colour through RichTextUtil.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.zaldatra.flove.common_base.util.RichTextUtil;

import java.util.ArrayList;

/**
 * 温馨提示
 */
public class MsgViewHolderPrompt extends MsgViewHolderBase {
    private TextView tvContent;
    /**
     * A reused phrase list: bindContentView clears and refills it on each bind so the phrases do
     * not pile up across binds.
     */
    private final ArrayList<String> key = new ArrayList<>();

    //==================以下是继承部分===========================
    public MsgViewHolderPrompt(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_prompt;
    }

    @Override
    public void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        String content = message.getContent();
        key.clear();
        key.add("遇到转款切勿相信，谨防上当受骗，");
        key.add("请勿和用户发生借贷关系，");
        // The content, phrase list and colour go to RichTextUtil, and the styled result replaces
        // the text of tvContent.
        CharSequence spanStr = RichTextUtil.getColorString(content, key, context.getResources().getColor(R.color.btn_bg), null);
        tvContent.setText(spanStr);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    //==================以下是扩展部分===========================

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
