package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NIM UIKit's multi-type adapter: each item's row binder class is its view type;
 * every row view gets its own binder, made with this adapter, which fills the row.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final List<Class<? extends RecyclerViewHolder>> types = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(data);
    }

    /** The binder class that shows item. */
    protected abstract Class<? extends RecyclerViewHolder> getViewHolderClass(T item);

    @Override
    public int getItemViewType(int position) {
        Class<? extends RecyclerViewHolder> type = getViewHolderClass(getData().get(position));
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        BaseViewHolder holder = new BaseViewHolder(row);
        try {
            holder.itemView.setTag(types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return (K) holder;
    }

    /**
     * The binder's convert always gets false for isScrolling here, whereas the UIKit adapter
     * passes whether the list is scrolling.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull K holder, int position) {
        ((RecyclerViewHolder<?, K, T>) holder.itemView.getTag()).convert(holder, getData().get(position), position, false);
    }
}
