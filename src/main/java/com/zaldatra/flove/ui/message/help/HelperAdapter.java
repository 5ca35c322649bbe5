/*
 * Binds each HelperInfoBean into a layout_message_left_text row: the assistant user's photo loaded
 * through GlideUtils, the content text and the creation time formatted by TimeUtils.
 */
package com.zaldatra.flove.ui.message.help;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.message.bean.HelperInfoBean;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.TimeUtils;

import java.util.List;

public class HelperAdapter extends BaseQuickAdapter<HelperInfoBean, BaseViewHolder> {

    public HelperAdapter(List<HelperInfoBean> data) {
        super(R.layout.layout_message_left_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelperInfoBean item) {
        // getAssistant_user() is dereferenced directly, so each item needs a non-null assistant
        // user or binding throws a NullPointerException.
        GlideUtils.loadHeadImg(item.getAssistant_user().getPhoto(), (ImageView) helper.getView(R.id.head_iv));

        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.time_tv, TimeUtils.getTime(item.getCreated_at()));
    }
}
