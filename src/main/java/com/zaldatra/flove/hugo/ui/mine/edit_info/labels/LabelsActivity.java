/*
 * Shows the interest-label editor. Loading starts in initData(), while initViewObservable() wires
 * two flow-layout lists to the view model's system-label and custom-label adapters. Adding a
 * custom label opens a CreateLabelDialog, whose entered name goes to the view model for creation
 * on the server. Deleting one hands the item to the view model for removal. A checkbox switches
 * the custom adapter in and out of delete mode and swaps its own caption.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.labels;

import android.os.Bundle;

import com.blankj.utilcode.util.SizeUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.databinding.ActivityLablesBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.dialog.CreateLabelDialog;
import com.zaldatra.flove.hugo.ui.mine.edit_info.labels.adapter.CustomAdapter;

public class LabelsActivity extends BaseMvActivity<ActivityLablesBinding, LabelsViewModel> {


    @Override
    public void initData() {
        super.initData();
        viewModel.getLabels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.editing_interests);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.rvTag.setLayoutManager(layoutManager);
        // The system-label list gets 10dp and 12dp spacing, while the custom list below gets 6dp
        // and 10dp.
        binding.rvTag.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(12)));
        binding.rvTag.setAdapter(viewModel.checkLabelsAdapter);


        FlowLayoutManager layoutManager2 = new FlowLayoutManager();
        binding.rvCustom.setLayoutManager(layoutManager2);
        binding.rvCustom.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(6), SizeUtils.dp2px(10)));
        binding.rvCustom.setAdapter(viewModel.customAdapter);
        viewModel.customAdapter.setOnAddClickListener(new CustomAdapter.OnAddClickListener() {
            @Override
            public void onAdd() {
                CreateLabelDialog createLabelDialog = new CreateLabelDialog(LabelsActivity.this);
                createLabelDialog.setOnClickListener(s -> viewModel.interestLabel(s));
                createLabelDialog.show();
                // Unchecking the toggle fires its change listener, which restores the caption and
                // calls notifyCancelDelete(), so the custom list leaves delete mode when the
                // dialog opens.
                binding.chDelete.setChecked(false);
            }

            @Override
            public void onDelete(LablesBean.LableNameBean item) {
                // The item stays in the list until the server confirms the deletion in
                // deleteLabel().
                viewModel.deleteLabel(item);
            }
        });

        binding.chDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.chDelete.setText("完成");
                viewModel.customAdapter.notifyDelete();
            } else {
                binding.chDelete.setText("删除");
                viewModel.customAdapter.notifyCancelDelete();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lables;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
