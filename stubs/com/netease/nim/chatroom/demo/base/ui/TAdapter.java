package com.netease.nim.chatroom.demo.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) list adapter: each
 * item gets the holder class its delegate names, one view type per class.
 */
public class TAdapter<T> extends BaseAdapter {
    public interface TAdapterDelegate {
        int getViewTypeCount();

        Class<? extends TViewHolder> viewHolderAtPosition(int position);
    }

    private final Context context;
    private final List<T> items;
    private final TAdapterDelegate delegate;
    private final List<Class<? extends TViewHolder>> types = new java.util.ArrayList<>();

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return delegate.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends TViewHolder> type = delegate.viewHolderAtPosition(position);
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null) {
            try {
                holder = delegate.viewHolderAtPosition(position).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            convertView = holder.getView(LayoutInflater.from(context));
            convertView.setTag(holder);
        } else {
            holder = (TViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }
}
