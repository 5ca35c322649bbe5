/*
 * Wraps a BasePWindow whose content is a RecyclerView listing strings, shown below an anchor view.
 * The two constructors build the same content, the second also forcing a given width on the root
 * view. A tap on the background view closes the window, and dismiss() also drops the adapter and
 * window references.
 */
package com.zaldatra.flove.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;

import java.util.List;

public class PullDownWindow {
    ListAdapter listAdapter;
    private BasePWindow mBasePWindow;

    public PullDownWindow(Activity activity, List<String> list) {

        View view = View.inflate(activity, R.layout.layout_recycler_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        View bgView = view.findViewById(R.id.view_bg);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        listAdapter = new ListAdapter(list);
        recyclerView.setAdapter(listAdapter);

        mBasePWindow = new BasePWindow.Builder(activity)
                .setContentView(view)
                .setChildView(recyclerView)
                .build();

        // Dismisses the window directly, so listAdapter and mBasePWindow stay set and the window
        // can be shown again.
        bgView.setOnClickListener(v -> mBasePWindow.dismiss());
    }

    public PullDownWindow(Activity activity, List<String> list, int popupWidth) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_recycler_view, null, false);
        View bgView = view.findViewById(R.id.view_bg);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // inflating without a parent leaves the root view without layout params
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(popupWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Applied after the null check, so the width also overrides params already present.
        layoutParams.width = popupWidth;
        view.setLayoutParams(layoutParams);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        listAdapter = new ListAdapter(list);
        recyclerView.setAdapter(listAdapter);

        mBasePWindow = new BasePWindow.Builder(activity)
                .setContentView(view)
                .setChildView(recyclerView)
                .build();

        bgView.setOnClickListener(v -> mBasePWindow.dismiss());
    }

    public ListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Clears both fields, so neither showAsDropDown nor dismiss can be called on this instance
     * afterwards.
     */
    public void dismiss() {
        mBasePWindow.dismiss();
        listAdapter = null;
        mBasePWindow = null;
    }

    public void showAsDropDown(View anchor) {
        mBasePWindow.showAsDropDown(anchor);
    }

    /**
     * Binds each string of the list to the uNameTv text view of its row layout.
     */
    public static class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ListAdapter(List<String> data) {
            super(R.layout.item_text_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.uNameTv, item);
        }
    }
}
