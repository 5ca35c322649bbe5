/*
 * Binds zone entries to item_zone_recommend cards with a picture and title, and shows the view v1
 * only on the first row.
 */
package com.zaldatra.flove.hugo.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.AreaUsersOrAewasBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @ Package：com.zaldatra.flove.hugo.ui.home.adapter
 * @ Description：专区
 */
public class ZoneRecommendAdapter extends BaseQuickAdapter<AreaUsersOrAewasBean.AreasBean, BaseViewHolder> {

    public ZoneRecommendAdapter() {
        super(R.layout.item_zone_recommend);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AreaUsersOrAewasBean.AreasBean item) {
        // setGone hides v1 whenever the position is not 0. It runs on every bind so that a
        // recycled first-row holder does not keep v1 visible elsewhere.
        helper.setGone(R.id.v1, helper.getLayoutPosition() != 0);

        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideUtils.load(getContext(), item.getPic(), ivCover);

        helper.setText(R.id.tv_name, item.getTitle());
    }
}
