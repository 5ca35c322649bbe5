/*
 * Binds each label bean to a check box row that shows its name and checked flag, and writes every
 * toggle straight back into the bean, so the adapter's data list always holds the current
 * selection.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.labels.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;

import org.jetbrains.annotations.NotNull;

public class CheckLabelsAdapter extends BaseQuickAdapter<LablesBean.LableNameBean, BaseViewHolder> {

    public CheckLabelsAdapter() {
        super(R.layout.item_check_labels);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LablesBean.LableNameBean item) {
        CheckBox view = helper.getView(R.id.check);
        // The listener is cleared before setChecked so that a recycled row's old listener cannot
        // write this item's state into the bean it was bound to before.
        view.setOnCheckedChangeListener(null);
        view.setChecked(item.isCheck());
        view.setText(item.getName());
        view.setOnCheckedChangeListener((buttonView, isChecked) -> item.setCheck(isChecked));
    }
}
