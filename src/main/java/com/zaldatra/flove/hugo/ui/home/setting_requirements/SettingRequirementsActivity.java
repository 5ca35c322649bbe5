/*
 * Screen for editing partner requirements: age and height ranges on two RangeSeekBars, a list of
 * preferred cities, and two radio groups that can raise a confirmation dialog before a choice goes
 * through. Preferences observed from the view model seed the sliders, and each slider move writes
 * its bounds back into view model fields. City entries live in the view model's
 * cityCustomizeAdapter, keyed by item type: 1 is the priority entry, 3 a chosen city, 4 the add
 * entry. New cities come from a three-level region picker built on first use from the options.json
 * tree that initData parses.
 */
package com.zaldatra.flove.hugo.ui.home.setting_requirements;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.util.JsonResolutionUtils;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.databinding.ActivitySettingRequirementsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog4;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter.CustomizeBean;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingRequirementsActivity extends BaseMvActivity<ActivitySettingRequirementsBinding, SettingRequirementsViewModel> {

    /**
     * Region tree parsed from options.json; selectCity skips building the picker while this is
     * null.
     */
    private OptionsBean mOptionsBean;
    /**
     * Built on the first selectCity call and reused afterwards, so later opens keep the previous
     * selection.
     */
    private OptionsPickerView<Object> pickerView;
    /**
     * Last city name picked; written by the picker's select callback and read by the OK button
     * handler.
     */
    private String city = "";

    @Override
    protected void onResume() {
        super.onResume();
        //google screen request
        googleScreenView(getString(R.string.request_for_the_other_half));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_requirements;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the bundled region tree so selectCity can fill the picker columns from it.
        String json = JsonResolutionUtils.getJson(this, "options.json");
        mOptionsBean = GsonUtils.fromJson(json, OptionsBean.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Observed values are clamped only at their outer edges before reaching the sliders:
        // minimum age is raised to at least 18 and maximum lowered to at most 75, height likewise
        // to 150..200. For example min_age 16, max_age 80 shows as 18-75; a max_age of 10 passes
        // through unchanged.
        viewModel.getPreferences().observe(this, preferencesBean -> {
            int minAge = preferencesBean.getMin_age();
            int maxAge = preferencesBean.getMax_age();
            if (minAge < 18) {
                minAge = 18;
            }
            if (maxAge > 75) {
                maxAge = 75;
            }
            int minHeight = preferencesBean.getMin_height();
            int maxHeight = preferencesBean.getMax_height();
            if (minHeight < 150) {
                minHeight = 150;
            }
            if (maxHeight > 200) {
                maxHeight = 200;
            }
            binding.sbAge.setProgress(minAge, maxAge);
            binding.sbHeight.setProgress(minHeight, maxHeight);
        });

        // Every range change, from the user or from setProgress above, stores the truncated bounds
        // in the view model; for example a left value of 25.7 is stored as 25.
        binding.sbAge.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                viewModel.min_age.set((int) leftValue);
                viewModel.max_age.set((int) rightValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Same pattern as the age slider, writing into min_height and max_height.
        binding.sbHeight.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                viewModel.min_height.set((int) leftValue);
                viewModel.max_height.set((int) rightValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Cities wrap across lines through the flow layout, with spacing of 30dp and 15dp between
        // entries.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rvCity.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(30f), SizeUtils.dp2px(15f)));
        binding.rvCity.setLayoutManager(flowLayoutManager);
        binding.rvCity.setAdapter(viewModel.cityCustomizeAdapter);
        ((SimpleItemAnimator) binding.rvCity.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // With the animator removed, setData, addData and removeAt on the city list apply without
        // animation.
        binding.rvCity.setItemAnimator(null);


        // Registering iv_close is what routes taps on an entry's close icon to the child-click
        // listener below rather than the item listener.
        viewModel.cityCustomizeAdapter.addChildClickViewIds(R.id.iv_close);
        viewModel.cityCustomizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the priority entry (type 1) resets the list to two entries: a checked type 1
            // entry and an unchecked type 4 add entry. Tapping the add entry (type 4) opens the
            // picker while the list holds fewer than 9 items.
            switch (adapter.getItemViewType(position)) {
                case 1:
                    ArrayList<CustomizeBean> customizeBeans = new ArrayList<>();
                    customizeBeans.add(new CustomizeBean(1, "同城优先", true));
                    customizeBeans.add(new CustomizeBean(4, "自定义", false));
                    viewModel.cityCustomizeAdapter.setNewInstance(customizeBeans);
                    break;
                case 4:
                    if (adapter.getData().size() < 9) {
                        selectCity();
                    }
                    break;
            }
        });
        viewModel.cityCustomizeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // With exactly 3 items (priority, one city, add entry), removing the city leaves only
            // priority and add, so the priority entry from cityList is checked again. Replacing
            // index 0 before removeAt leaves the clicked position unchanged.
            if (view.getId() == R.id.iv_close) {
                if (adapter.getData().size() == 3) {
                    CustomizeBean priority = viewModel.cityList.get(0);
                    priority.setCheck(true);
                    viewModel.cityCustomizeAdapter.setData(0, priority);
                    adapter.removeAt(position);
                } else {
                    // Otherwise the add entry is restored if it is no longer last; for example a
                    // full list of 8 cities-and-priority entries drops to 7 and regains the add
                    // entry as its 8th.
                    adapter.removeAt(position);
                    if ((viewModel.cityCustomizeAdapter.getData().get(viewModel.cityCustomizeAdapter.getData().size() - 1).getType() != 4)) {
                        viewModel.cityCustomizeAdapter.addData(new CustomizeBean(4, "自定义", false));
                    }
                }
            }
        });

        binding.gpHometown.setExternalListener(event -> {
            View view = binding.gpHometown.findViewByXY(event.getX(), event.getY());

            // A tap on the priority radio button while chHometown is true opens a confirmation
            // instead; cancel clears chHometown, confirm does nothing. The listener returns true
            // for this case and false for every other tap.
            if (viewModel.chHometown.get() && view instanceof RadioButton && view == binding.rbHometownPriority) {
                PromptDialog4 promptDialog4 = new PromptDialog4(this, "提示", "为了保证用户的优质和真实，选择“仅限同城”可能导致推荐的用户数量不足或重复推荐。\n" +
                        "确定选择“仅限同城”吗？");
                promptDialog4.setButtonText("确定", "放弃选择");
                promptDialog4.setOnClickListener(new PromptDialog4.OnClickListener() {
                    @Override
                    public void confirm() {

                    }

                    @Override
                    public void cancel() {
                        viewModel.chHometown.set(false);
                    }
                });
                promptDialog4.show();
                return true;
            }
            return false;
        });

        binding.gpApprove.setExternalListener(event -> {
            View view = binding.gpApprove.findViewByXY(event.getX(), event.getY());
            // Only when chApprove is set, UserManager reports the user as not real-approved, and
            // the tap hits rbApproveUser; confirm opens IDNumberActivity, cancel does nothing.
            if (viewModel.chApprove.get() && !UserManager.get().getIsRealApproved() && view == binding.rbApproveUser) {
                PromptDialog4 promptDialog4 = new PromptDialog4(this, "提示", "为了保证用户的优质和真实，请先成为认证用户");
                promptDialog4.setButtonText("取消", "认证");
                promptDialog4.setOnClickListener(new PromptDialog4.OnClickListener() {
                    @Override
                    public void confirm() {
                        startActivity(IDNumberActivity.class);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                promptDialog4.show();
                return true;
            }
            return false;
        });


    }

    private void selectCity() {
        // The first pass finds the default selection indices: the top-level entry named "中国", its
        // child "广东省" and that child's "深圳市". Any name not found leaves its index at 0.
        if (mOptionsBean != null && pickerView == null) {
            List<OptionsBean.AddressArrBean> address_arr = mOptionsBean.getAddress_arr();
            List<Object> options1Items = new ArrayList<>();
            List<List<Object>> options2Items = new ArrayList<>();
            List options3Items = new ArrayList();

            int option1 = 0, option2 = 0, option3 = 0;
            for (int i = 0; i < address_arr.size(); i++) {
                OptionsBean.AddressArrBean addressArrBean = address_arr.get(i);
                if (addressArrBean.getName().equals("中国")) {
                    List<OptionsBean.AddressArrBean.SonBeanX> addressArrBeans = addressArrBean.getSon();
                    for (int j = 0; j < addressArrBeans.size(); j++) {
                        OptionsBean.AddressArrBean.SonBeanX sonBeanX = addressArrBeans.get(j);
                        if (sonBeanX.getName().equals("广东省")) {
                            List<OptionsBean.AddressArrBean.SonBeanX.SonBean> cities = sonBeanX.getSon();
                            for (int k = 0; k < cities.size(); k++) {
                                if (cities.get(k).getName().equals("深圳市")) {
                                    option3 = k;
                                }
                            }
                            option2 = j;
                        }
                    }
                    option1 = i;
                }
            }


            // The second pass flattens the tree into three lists indexed
            // [country][province][city]: country names, province names per country, and city-name
            // lists per province.
            for (OptionsBean.AddressArrBean optionsBean : address_arr) {
                options1Items.add(optionsBean.getName());

                List<Object> options2Item = new ArrayList<>();
                List options3Item = new ArrayList();
                for (OptionsBean.AddressArrBean.SonBeanX sonBeanX : optionsBean.getSon()) {
                    options2Item.add(sonBeanX.getName());

                    List options3ChildItem = new ArrayList();
                    for (OptionsBean.AddressArrBean.SonBeanX.SonBean son : sonBeanX.getSon()) {
                        options3ChildItem.add(son.getName());
                    }

                    options3Item.add(options3ChildItem);
                }

                options3Items.add(options3Item);
                options2Items.add(options2Item);
            }

            pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // Reads the city name with the three wheel indices; for example (0, 2, 5) reads
                // options3Items[0][2][5].
                city = ((List) ((List) options3Items.get(options1)).get(options2)).get(options3).toString();

            }).setLineSpacingMultiplier(2.0f)
                    .setContentTextSize(16)
                    .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                    .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                        TextView okTv = (TextView) v.findViewById(R.id.ok_tv);
                        okTv.setOnClickListener(view -> {
                            // returnData must run first so the select callback updates city;
                            // without it the duplicate check and insert below would use the
                            // previous pick.
                            pickerView.returnData();
                            pickerView.dismiss();

                            List<CustomizeBean> customizeBeans = viewModel.cityCustomizeAdapter.getData();
                            for (CustomizeBean customizeBean : customizeBeans) {
                                // A name already in the list, including the fixed entries' names,
                                // is rejected with a toast and nothing is added.
                                if (customizeBean.getName().equals(city)) {
                                    ToastUtils.showLong("请不要重复添加城市");
                                    return;
                                }
                            }
                            // Size 2 means only the priority and add entries exist, so the first
                            // real city unchecks the priority entry.
                            if (customizeBeans.size() == 2) {
                                CustomizeBean priority = viewModel.cityList.get(0);
                                priority.setCheck(false);
                                viewModel.cityCustomizeAdapter.setData(0, priority);
                            }

                            CustomizeBean customizeBean = new CustomizeBean(3, city, true);
                            // New cities go just before the add entry at index size-1; for example
                            // at size 5 the city lands at index 4 and the add entry moves to 5. At
                            // size 8 the add entry at index 7 is replaced, capping the list at 8
                            // with no add entry left.
                            if (customizeBeans.size() == 8) {
                                viewModel.cityCustomizeAdapter.setData(7, customizeBean);
                            } else {
                                viewModel.cityCustomizeAdapter.addData(customizeBeans.size() - 1, customizeBean);

                            }
                        });
                    }).build();

            pickerView.setPicker(options1Items, options2Items, options3Items);
            // Sets the wheels to the indices found by the first pass; this runs only when the
            // picker is built, not on later opens.
            pickerView.setSelectOptions(option1, option2, option3);
        }

        pickerView.show();
    }
}
