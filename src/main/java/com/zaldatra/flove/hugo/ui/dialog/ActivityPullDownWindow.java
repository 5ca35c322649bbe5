/*
 * Shows a drop-down popup that lists strings as single-choice check boxes in a flow layout. The
 * constructor inflates the layout, wires a FlowLayoutManager with 10dp spacing and the ListAdapter
 * into a BasePWindow, and makes a tap on the background view dismiss the window. showAsDropDown
 * and the window's dismiss listener report visibility to an optional OnShowDismissListener, true
 * on show and false on dismiss. The adapter keeps the selected text, disables that box so it
 * cannot be unchecked, and reports each new pick to an optional OnCheckClickListener.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.ui.dialog.BasePWindow;

import java.util.List;

public class ActivityPullDownWindow {


    private final BasePWindow mBasePWindow;
    private final ListAdapter listAdapter;

    /**
     * Optional; while it is null, show and dismiss events are simply not reported. Set it before
     * showAsDropDown to receive the true event.
     */
    private OnShowDismissListener onShowDismissListener;

    public void setOnShowDismissListener(OnShowDismissListener onShowDismissListener) {
        this.onShowDismissListener = onShowDismissListener;
    }

    public ActivityPullDownWindow(Activity activity, List<String> sElects, String checkText) {
        View contentView = View.inflate(activity, R.layout.layout_recycler_view, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        View bgView = contentView.findViewById(R.id.view_bg);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        recyclerView.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10)));
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new ListAdapter(sElects, checkText);
        recyclerView.setAdapter(listAdapter);
        mBasePWindow = new BasePWindow.Builder(activity)
                .setContentView(contentView)
                .setChildView(recyclerView)
                .build();
        // Runs on every dismissal, whether triggered by dismiss() or by the background tap, so the
        // listener learns of each close.
        mBasePWindow.setOnDismissListener(
                () -> {
                    if (onShowDismissListener != null) {
                        onShowDismissListener.onShowDismiss(false);
                    }
        });
        bgView.setOnClickListener(v -> mBasePWindow.dismiss());
    }

    public ListAdapter getListAdapter() {
        return listAdapter;
    }

    public void dismiss() {
        mBasePWindow.dismiss();
    }

    public void showAsDropDown(View view) {
        mBasePWindow.showAsDropDown(view);
        if (onShowDismissListener != null) {
            onShowDismissListener.onShowDismiss(true);
        }
    }

    public interface OnShowDismissListener {
        void onShowDismiss(boolean isShow);
    }


    public static class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public interface OnCheckClickListener{
            void onCheck(String string,int position);

        }

        /**
         * Position of the last checked row, updated when a row matching checkText binds or when a
         * box gets checked. It starts at 1 and is used only to redraw the previously selected row.
         */
        private int lastTimeCheck = 1;
        private String checkText;

        private OnCheckClickListener onCheckClickListener;

        public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
            this.onCheckClickListener = onCheckClickListener;
        }

        public ListAdapter(List<String> sElects, String checkText) {
            super(R.layout.item_activity_pull_down, sElects);
            this.checkText = checkText;
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            int pos = holder.getLayoutPosition();
            CheckBox checkBox = holder.getView(R.id.check);
            checkBox.setText(s);

            // Comparing against checkText on every bind keeps the selection correct when rows are
            // recycled. The selected box is disabled so that a second tap cannot uncheck it.
            if (s.equals(checkText)) {
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
                lastTimeCheck = pos;
            } else {
                checkBox.setChecked(false);
                checkBox.setEnabled(true);
            }

            checkBox.setOnClickListener(v -> {
                // Only enabled boxes take clicks, and a click toggles them to checked, so this
                // branch handles new picks. Redrawing the old row makes its convert call clear its
                // check mark. For example, picking row 3 while row 0 was selected rebinds row 0 as
                // unchecked and then sets lastTimeCheck to 3.
                if (checkBox.isChecked()) {
                    checkText = checkBox.getText().toString();
                    checkBox.setEnabled(false);
                    notifyItemChanged(lastTimeCheck);
                    if (onCheckClickListener!=null){
                        onCheckClickListener.onCheck(s, pos);
                    }
                    lastTimeCheck = pos;
                }

            });

        }
    }
}
