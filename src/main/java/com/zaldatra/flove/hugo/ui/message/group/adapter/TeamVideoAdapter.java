/*
 * Binds video items into rows that show a cover image, a title and a duration text. The cover is
 * loaded with GlideUtils.load rather than the avatar helper.
 */
package com.zaldatra.flove.hugo.ui.message.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.TeamVideoBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class TeamVideoAdapter extends BaseQuickAdapter<TeamVideoBean, BaseViewHolder> {

    public TeamVideoAdapter() {
        super(R.layout.item_team_video);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TeamVideoBean dataBean) {

        // Hides v3 on every row except layout position 0, where it stays visible;
        // getLayoutPosition is the row's current position in the list.
        holder.setGone(R.id.v3, holder.getLayoutPosition() == 0 ? false : true);
        RoundedImageView ivCover = holder.getView(R.id.iv_cover);

        GlideUtils.load(getContext(), dataBean.getCover_url(), ivCover);

        holder.setText(R.id.tv_title, dataBean.getTitle());
        // Duration is set as text exactly as the bean supplies it, with no formatting here.
        holder.setText(R.id.tv_duration, dataBean.getDuration());
    }

}
