/*
 * Shows editable label rows of two view types: type 0 is a check box with a delete icon, and type
 * 1 is an add button. A shared isEditDelete flag, switched by notifyDelete and notifyCancelDelete,
 * redraws every row so that delete icons appear and check boxes lock. Add and delete taps are
 * passed to the OnAddClickListener, and tapping add also leaves delete mode. The type ids 0 and 1
 * must match the item type each bean reports to the multi-item adapter.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.labels.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;

import org.jetbrains.annotations.NotNull;

public class CustomAdapter extends BaseMultiItemQuickAdapter<LablesBean.LableNameBean, BaseViewHolder> {

    private OnAddClickListener onAddClickListener;

    /**
     * Delete mode flag. convert reads it on every bind, so changing it needs the full
     * notifyDataSetChanged done by the two methods below.
     */
    private boolean isEditDelete = false;

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public void notifyDelete(){
        isEditDelete = true;
        notifyDataSetChanged();
    }

    public void notifyCancelDelete(){
        isEditDelete = false;
        notifyDataSetChanged();
    }

    public CustomAdapter() {
        // Type 0 rows use the label-with-delete layout and type 1 uses the add-button layout;
        // convert switches on the same ids.
        addItemType(0, R.layout.item_custom_tab_dealte);
        addItemType(1, R.layout.item_custom_tab_add);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LablesBean.LableNameBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                CheckBox view = helper.getView(R.id.check);
                View iv_delete = helper.getView(R.id.iv_delete);
                view.setText(item.getName());
                view.setOnCheckedChangeListener(null);
                view.setChecked(item.isCheck());
                iv_delete.setVisibility(isEditDelete ? View.VISIBLE : View.INVISIBLE);
                // Check boxes are disabled while delete icons show, so a tap in delete mode cannot
                // change a label's selection.
                view.setEnabled(!isEditDelete);
                view.setOnCheckedChangeListener((buttonView, isChecked) -> item.setCheck(isChecked));
                // The bean itself is handed to the listener, so the receiver can remove that exact
                // object from the list.
                iv_delete.setOnClickListener(v -> {
                    if (onAddClickListener != null) {
                        onAddClickListener.onDelete(item);
                    }
                });
                break;
            case 1:
                helper.getView(R.id.tv_add).setOnClickListener(v -> {
                    if (onAddClickListener != null){
                        onAddClickListener.onAdd();
                    }

                    // Adding leaves delete mode after the listener runs, which redraws the rows
                    // without delete icons.
                    if (isEditDelete){
                        notifyCancelDelete();
                    }

                });
                break;
            default:
                break;
        }
    }

    public interface OnAddClickListener {
        void onAdd();
        void onDelete(LablesBean.LableNameBean item);
    }
}
