/*
 * Renders AudienceInfo items as rounded avatars using the item_live_audience layout. The adapter
 * starts with no data, and callers fill it through the inherited BaseQuickAdapter methods.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class AudienceListAdapter extends BaseQuickAdapter<AudienceInfo, BaseViewHolder> {
    public AudienceListAdapter() {
        super(R.layout.item_live_audience);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AudienceInfo item) {
        RoundedImageView ivHead = helper.getView(R.id.iv_head);
        // Loads the item's avatar field through GlideUtils.loadHeadImg, using the adapter's own
        // context.
        GlideUtils.loadHeadImg(getContext(),item.avatar,ivHead);
    }
}
