/*
 * Supplies a view holder for a list entry that binds nothing, so convert leaves the row exactly as
 * its layout was inflated, whatever item, position or scrolling state the adapter passes.
 */
package com.netease.nim.uikit.business.ait.selector.holder;

import com.netease.nim.uikit.business.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

public class TeamAllViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactItem<String>> {

    public TeamAllViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, AitContactItem<String> data, int position, boolean isScrolling) {
        // 这里没有数据显示
    }
}
