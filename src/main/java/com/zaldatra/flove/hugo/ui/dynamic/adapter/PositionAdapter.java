/*
 * Lists points of interest from the AMap search SDK. Each row shows the point's title and its
 * snippet text.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;

import org.jetbrains.annotations.NotNull;

public class PositionAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PositionAdapter() {
        super(R.layout.item_position);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_snippet, item.getSnippet());
    }

}
