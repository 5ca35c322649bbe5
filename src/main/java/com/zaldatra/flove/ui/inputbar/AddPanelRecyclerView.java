/*
 * Shows a fixed grid of "add" actions below the chat input bar. At construction it fills mIconList
 * with AddPanel entries, wraps them in AddPanelAdapter and lays them out four per row. Each
 * AddPanel holds two resource ids, which the adapter's convert turns into an icon and a caption.
 * Click handling is delegated to the adapter, so a host only calls setOnItemClickListener once the
 * view exists.
 */
package com.zaldatra.flove.ui.inputbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.List;

public class AddPanelRecyclerView extends RecyclerView {

    /**
     * Holds the panel entries in display order; initView fills it once per view instance.
     */
    private final List<AddPanel> mIconList = new ArrayList<>();
    private AddPanelAdapter mAddPanelAdapter;

    public AddPanelRecyclerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AddPanelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddPanelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor runs this, so mAddPanelAdapter is set before any public method can be
     * called. With one entry and four columns, the item sits in the first cell of a single row.
     */
    private void initView() {
        mIconList.add(new AddPanel(R.mipmap.qunliao_icon_wodepinglun, R.string.my_photo));
        mAddPanelAdapter = new AddPanelAdapter(mIconList);
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        setAdapter(mAddPanelAdapter);
    }

    /**
     * Replaces any earlier listener on the adapter; the position it reports indexes mIconList.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mAddPanelAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * A pair of Android resource ids, one drawable and one string, describing one panel cell.
     */
    public static class AddPanel {
        public int iconResId;
        public int nameResId;

        public AddPanel(int iconResId, int nameResId) {
            this.iconResId = iconResId;
            this.nameResId = nameResId;
        }
    }

    public static class AddPanelAdapter extends BaseQuickAdapter<AddPanel, BaseViewHolder> {

        public AddPanelAdapter(@Nullable List<AddPanel> data) {
            super(R.layout.layout_message_add_panel, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddPanel item) {
            helper.setImageResource(R.id.icon_iv, item.iconResId);
            helper.setText(R.id.bottom_text, item.nameResId);
        }
    }
}
