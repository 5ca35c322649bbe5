package com.zaldatra.flove.common_base.view.barragephoto.adapter;

import com.zaldatra.flove.common_base.view.barragephoto.model.DataSource;

/**
 * Told when a barrage item is tapped (the barrage must allow clicks).
 */
public interface AdapterListener<T extends DataSource> {
    void onItemClick(BarrageAdapter.BarrageViewHolder<T> holder, T item);
}
