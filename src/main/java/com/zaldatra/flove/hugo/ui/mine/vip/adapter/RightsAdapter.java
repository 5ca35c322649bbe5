/*
 * Binds each feature of a rank into a horizontal item with an icon, title and subtitle, and adds
 * margins only at the two ends of the row.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class RightsAdapter extends BaseQuickAdapter<SuperRankBean.FeatureBean, BaseViewHolder> {

    public RightsAdapter() {
        super(R.layout.item_vip_rights);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SuperRankBean.FeatureBean itemData) {
        int position = holder.getLayoutPosition();
        View contentView = holder.getView(R.id.cl_content);
        ImageView ivImage = holder.getView(R.id.iv_image);
        // A transparent placeholder shows until the icon loads.
        GlideUtils.load(getContext(), itemData.getIcon(), ivImage, R.drawable.shape_transparent);
        holder.setText(R.id.tv_title, itemData.getText());
        holder.setText(R.id.tv_description, itemData.getSub_text());
        // Margins are set again on every bind because recycled views keep their earlier params.
        // Position 0 gets a 12dp left margin, the last position a 12dp right margin, and the
        // others none. A one-item list gets only the left margin, since the first branch is
        // checked first.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) contentView.getLayoutParams();
        if (position == 0) {
            params.setMargins(SizeUtils.dp2px(12), 0, 0, 0);
        } else if (position == getData().size() - 1) {
            params.setMargins(0, 0, SizeUtils.dp2px(12), 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        contentView.setLayoutParams(params);
    }
}
