/*
 * An adapter records every item it is given and forwards each one to its barrage view once one is
 * attached. The barrage then asks createView for a view, which inflates the item's layout, binds
 * it through a fresh holder and wires the tap listener.
 */
package com.zaldatra.flove.common_base.view.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zaldatra.flove.common_base.view.barragephoto.model.DataSource;
import com.zaldatra.flove.common_base.view.barragephoto.ui.BarrageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the views of a barrage's items: each item gets the layout getItemLayout names and a
 * holder from onCreateViewHolder, which binds it. Items added go to the barrage's queue.
 */
public abstract class BarrageAdapter<T extends DataSource> {
    private final AdapterListener<T> adapterListener;
    private final Context context;
    /**
     * Items are kept after being handed on, so setBarrageView can replay them.
     */
    private final List<T> items = new ArrayList<>();
    private BarrageView barrageView;

    public BarrageAdapter(AdapterListener<T> adapterListener, Context context) {
        this.adapterListener = adapterListener;
        this.context = context;
    }

    protected abstract BarrageViewHolder<T> onCreateViewHolder(View view, int viewType);

    public abstract int getItemLayout(T item);

    /**
     * Every stored item is forwarded to the new view, including ones an earlier view already
     * received.
     */
    public void setBarrageView(BarrageView barrageView) {
        this.barrageView = barrageView;
        for (T item : items) {
            barrageView.addBarrage(this, item);
        }
    }

    public void add(T item) {
        items.add(item);
        if (barrageView != null) {
            barrageView.addBarrage(this, item);
        }
    }

    public void addList(List<T> list) {
        for (T item : list) {
            add(item);
        }
    }

    /** A bound view for item. */
    public View createView(T item) {
        // With a null parent, the root's layout params from XML are dropped.
        View view = LayoutInflater.from(context).inflate(getItemLayout(item), null);
        // A new holder and view are made per item; nothing is reused.
        BarrageViewHolder<T> holder = onCreateViewHolder(view, item.getType());
        holder.onBind(item);
        if (adapterListener != null) {
            // The tap listener sits on the root view and captures this item's holder.
            view.setOnClickListener(v -> adapterListener.onItemClick(holder, item));
        }
        return view;
    }

    public abstract static class BarrageViewHolder<T> {
        protected final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        protected abstract void onBind(T item);
    }
}
