/*
 * Binds each string of a plain list into the name text of an item_condition row; the base adapter
 * handles the list and scrolling, and this class only maps one string to one row.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConditionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConditionAdapter() {
        super(R.layout.item_condition);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_name, s);
    }

    /**
     * Forwards straight to the base adapter, which swaps in the given list as the new data set,
     * with no extra handling here.
     */
    public void setNewInstance(@Nullable List<String> list) {
        super.setNewInstance(list);
    }

}
