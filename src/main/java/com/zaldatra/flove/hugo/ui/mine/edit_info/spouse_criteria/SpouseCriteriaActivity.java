/*
 * Screen for editing mate selection criteria: age, height, location, education, faith and income.
 * initData parses options.json for the address tree, fills the view model from a serialized
 * MateConditonBean and the ideal-mate text in the intent, and builds every picker's option lists.
 * initViewObservable then wires each row to a wheel dialog. Each pick writes a raw selection, used
 * to preselect the wheel next time, and a display title back into the view model. The dialogs read
 * the lists built in initData.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.MateConditonBean;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.util.JsonResolutionUtils;
import com.zaldatra.flove.databinding.ActivitySpouseCriteriaBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheeLviewDialog;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheelView2Dialog;

import java.util.ArrayList;
import java.util.List;

public class SpouseCriteriaActivity extends BaseMvActivity<ActivitySpouseCriteriaBinding,SpouseCriteriaViewModel> {

    public static final String KEY_MATE_CONDITON = "mate_conditon";

    public static final String KEY_IDEAL_MATE = "ideal_mate";

    /**
     * Income choices for the single wheel; index 0 is the no-limit entry "不限".
     */
    private List<String> incomeList;


    private List<String> faithList;

    private List<String> educationList;

    private List<String> provinceList;

    /**
     * minHeightList and maxHeightList are linked by index: minHeightList[i] pairs with
     * maxHeightList[i], whose entries are all heights above that minimum.
     */
    private ArrayList<String> minHeightList;
    private ArrayList<List<String>> maxHeightList;
    /**
     * Age counterparts of the height lists, built and linked the same way.
     */
    private ArrayList<String> minList;
    private ArrayList<List<String>> maxList;

    /**
     * Only its address tree is used, to fill provinceList.
     */
    private OptionsBean mOptionsBean;



    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.edit_mate_selection_criteria);
    }

    @Override
    public void initData() {
        super.initData();

        mOptionsBean = GsonUtils.fromJson(JsonResolutionUtils.getJson(this, "options.json"), OptionsBean.class);

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // Both extras are optional. Without a condition bean, every picker keeps the view
            // model's defaults.
            MateConditonBean mateConditon = (MateConditonBean) extras.getSerializable(KEY_MATE_CONDITON);
            String idealMate = extras.getString(KEY_IDEAL_MATE, "");
            viewModel.content.set(idealMate);
            if (mateConditon != null){
                String age = mateConditon.getAge();
                if (!TextUtils.isEmpty(age)) {
                    // A value containing the no-limit marker gets a fixed title and a min of "不限",
                    // which matches index 0 of minList so the wheel can find it.
                    if (age.contains("不限")){
                        viewModel.ageTitle.set("年龄不限");
                        viewModel.selectAgeMin.set("不限");
                    }else {
                        viewModel.ageTitle.set(age);
                        // Parses a stored range such as "25-30岁": the unit is stripped and the
                        // rest is split on the dash, giving min "25" and max "30". A value that
                        // does not split into exactly two parts keeps its raw title but leaves min
                        // and max unset.
                        String[] ages = age.replace("岁", "").split("-");
                        if (ages.length == 2) {
                            viewModel.selectAgeMin.set(ages[0]);
                            viewModel.selectAgeMax.set(ages[1]);
                            // Equal bounds, such as "30-30岁", are shown as a single age, "30岁".
                            if (ages[0].equals(ages[1])) {
                                viewModel.ageTitle.set(ages[0] + "岁");
                            }
                        }
                    }

                }
                String stature = mateConditon.getStature();
                if (!TextUtils.isEmpty(stature)){
                    if (stature.contains("不限")){
                        viewModel.heightTitle.set("身高不限");
                        viewModel.selectHeightMin.set("不限");
                    }else {
                        viewModel.heightTitle.set(stature);
                        // Same parsing as age, with cm as the unit: "160-175cm" gives min "160"
                        // and max "175".
                        String[] heights = stature.replace("cm", "").split("-");
                        if (heights.length == 2) {
                            viewModel.selectHeightMin.set(heights[0]);
                            viewModel.selectHeightMax.set(heights[1]);
                            if (heights[0].equals(heights[1])) {
                                viewModel.heightTitle.set(heights[0] + "cm");
                            }
                        }
                    }

                }

                // Location, degree, belief and income are single values, stored verbatim as both
                // title and selection so the wheel can match them by text.
                String location = mateConditon.getLocation();
                if (!TextUtils.isEmpty(location)){
                    if (location.contains("不限")){
                        viewModel.provinceTitle.set("所在地不限");
                        viewModel.selectProvince.set("不限");
                    }else {
                        viewModel.provinceTitle.set(location);
                        viewModel.selectProvince.set(location);
                    }

                }

                String degree = mateConditon.getDegree();
                if (!TextUtils.isEmpty(degree)){
                    if (degree.contains("不限")){
                        viewModel.educationTitle.set("学历不限");
                        viewModel.selectEducation.set("不限");
                    }else {
                        viewModel.educationTitle.set(degree);
                        viewModel.selectEducation.set(degree);
                    }

                }

                String belief = mateConditon.getBelief();
                if (!TextUtils.isEmpty(belief)){
                    if (belief.contains("不限")){
                        viewModel.faithTitle.set("信仰不限");
                        viewModel.selectFaith.set("不限");
                    }else {
                        viewModel.faithTitle.set(belief);
                        viewModel.selectFaith.set(belief);
                    }

                }

                String income = mateConditon.getIncome();
                if (!TextUtils.isEmpty(income)){
                    if (income.contains("不限")){
                        viewModel.incomeTitle.set("月收入不限");
                        viewModel.selectIncome.set("不限");
                    }else {
                        viewModel.incomeTitle.set(income);
                        viewModel.selectIncome.set(income);
                    }

                }


            }

        }


        // Fixed option lists. Each one starts with "不限", and the pick handlers check for that by
        // text, not by position.
        incomeList = new ArrayList<>();
        incomeList.add("不限");
        incomeList.add("4千 - 6千");
        incomeList.add("6千 - 1万");
        incomeList.add("1万 - 2万");
        incomeList.add("2万以上");

        faithList = new ArrayList<>();
        faithList.add("不限");
        faithList.add("基督教");
        faithList.add("佛教");
        faithList.add("伊斯兰教");

        educationList = new ArrayList<>();
        educationList.add("不限");
        educationList.add("大专");
        educationList.add("本科");
        educationList.add("硕士以上");

        // Provinces are the children of the address entry named "中国"; other top-level entries are
        // skipped.
        List<OptionsBean.AddressArrBean> address_arr = mOptionsBean.getAddress_arr();
        provinceList = new ArrayList<>();
        provinceList.add("不限");
        for (int i = 0; i < address_arr.size(); i++) {
            OptionsBean.AddressArrBean addressArrBean = address_arr.get(i);
            if (addressArrBean.getName().equals("中国")){
                for (OptionsBean.AddressArrBean.SonBeanX sonBeanX : addressArrBean.getSon()) {
                    provinceList.add(sonBeanX.getName());
                }
            }
        }

        // The min column is "不限" followed by 140 to 199. For min i, the max column holds i+1 to
        // 200, so min 140 offers 141 to 200 (60 values) and min 199 offers only 200. The "不限" row
        // gets a single empty max so its second column is not empty.
        minHeightList = new ArrayList<>();
        maxHeightList = new ArrayList<>();
        minHeightList.add("不限");
        ArrayList<String> objects = new ArrayList<>();
        objects.add("");
        maxHeightList.add(objects);
        for (int i = 140; i < 200 ; i++){
            minHeightList.add(i + "");
            ArrayList<String> strings = new ArrayList<>();

            for (int j = i+1;j<201;j++){
                strings.add(j + "");
            }

            maxHeightList.add(strings);
        }

        // Built like the height lists: "不限" then 18 to 74 for min, and i+1 to 75 for max, so min
        // 74 offers only 75.
        minList = new ArrayList<>();
        maxList = new ArrayList<>();
        minList.add("不限");
        ArrayList<String> ageList = new ArrayList<>();
        ageList.add("");
        maxList.add(ageList);
        for (int i = 18; i < 75 ; i++){
            minList.add(i + "");
            ArrayList<String> strings = new ArrayList<>();

            for (int j = i+1;j<76;j++){
                strings.add(j + "");
            }

            maxList.add(strings);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each row builds a fresh dialog on every click, using the lists prepared in initData.
        binding.llAge.setOnClickListener(v -> {
            selectAge();
        });

        binding.llHeight.setOnClickListener(v -> {
            selectHeight();
        });

        binding.llCity.setOnClickListener(v -> {
            selectProvince();
        });

        binding.llEducation.setOnClickListener(v -> {
            selectEducation();
        });

        binding.llFaith.setOnClickListener(v -> {
            selectFaith();
        });

        binding.llIncome.setOnClickListener(v -> {
            selectIncome();
        });
    }

    private void selectIncome() {
        // The chosen entry is stored raw in selectIncome. The no-limit entry gets a labelled title
        // instead of the bare marker.
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择月收入", incomeList, position -> {
            String s = incomeList.get(position);
            viewModel.selectIncome.set(s);
            if (s.equals("不限")){
                viewModel.incomeTitle.set("月收入不限");
            }else {
                viewModel.incomeTitle.set(s);
            }

        });
        // Passes the stored text so the dialog can start on the current choice, whether it was
        // seeded in initData or picked earlier.
        wheeLviewDialog.setChoseItem(viewModel.selectIncome.get());
        wheeLviewDialog.show();
    }

    private void selectFaith() {
        // Same flow as selectIncome, over faithList.
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择信仰", faithList, position -> {
            String s = faithList.get(position);
            viewModel.selectFaith.set(s);
            if (s.equals("不限")){
                viewModel.faithTitle.set("信仰不限");
            }else {
                viewModel.faithTitle.set(s);
            }

        });
        wheeLviewDialog.setChoseItem(viewModel.selectFaith.get());
        wheeLviewDialog.show();
    }

    private void selectEducation() {
        // Same flow as selectIncome, over educationList.
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择学历", educationList, position -> {
            String s = educationList.get(position);
            viewModel.selectEducation.set(s);
            if (s.equals("不限")){
                viewModel.educationTitle.set("学历不限");
            }else {
                viewModel.educationTitle.set(s);
            }

        });
        wheeLviewDialog.setChoseItem(viewModel.selectEducation.get());
        wheeLviewDialog.show();
    }

    private void selectProvince() {
        // Same flow as selectIncome, over provinceList from the options file.
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择所在地", provinceList, position -> {
            String s = provinceList.get(position);
            viewModel.selectProvince.set(s);
            if (s.equals("不限")){
                viewModel.provinceTitle.set("所在地不限");
            }else {
                viewModel.provinceTitle.set(s);
            }

        });
        wheeLviewDialog.setChoseItem(viewModel.selectProvince.get());
        wheeLviewDialog.show();
    }

    private void selectHeight() {
       // Two-column picker: twoPosition indexes the inner list maxHeightList[onePosition]. For
       // example, min 160 with second position 10 gives max "171" and the title "160-171cm".
       // Picking "不限" gives max "" and the title "身高不限".
       WheelView2Dialog wheelView2Dialog = new WheelView2Dialog(this, "请选择身高范围", minHeightList, maxHeightList);
        wheelView2Dialog.setWheeLviewOperationImp((onePosition, twoPosition) ->{
            String min = minHeightList.get(onePosition);
            String max = maxHeightList.get(onePosition).get(twoPosition);
            viewModel.selectHeightMin.set(min);
            viewModel.selectHeightMax.set(max);
            if (min.equals(max)){
                viewModel.heightTitle.set(min+"cm");
            }else {
                if (min.equals("不限")){
                    viewModel.heightTitle.set("身高不限");
                }else {
                    viewModel.heightTitle.set(min+"-"+max+"cm");
                }
            }
        });
        wheelView2Dialog.show();
        // Restores the stored min and max as strings after show(); they come either from an
        // earlier pick or from parsing in initData.
        wheelView2Dialog.setCurrItem(viewModel.selectHeightMin.get(),viewModel.selectHeightMax.get());
    }

    private void selectAge() {
        // Built like selectHeight over minList and maxList. For example, first position 1 (18)
        // with second position 0 gives max "19" and the title "18-19岁".
        WheelView2Dialog wheelView2Dialog = new WheelView2Dialog(this, "请选择年龄范围", minList, maxList);
        wheelView2Dialog.setWheeLviewOperationImp((onePosition, twoPosition) ->{
            String min = minList.get(onePosition);
            String max = maxList.get(onePosition).get(twoPosition);
            viewModel.selectAgeMin.set(min);
            viewModel.selectAgeMax.set(max);
            if (min.equals(max)){
                viewModel.ageTitle.set(max+"岁");
            }else {
                if (min.equals("不限")){
                    viewModel.ageTitle.set("年龄不限");
                }else {
                    viewModel.ageTitle.set(min+"-"+max+"岁");
                }
            }

        });
        wheelView2Dialog.show();
        // As in selectHeight, the stored age bounds are applied after show().
        wheelView2Dialog.setCurrItem(viewModel.selectAgeMin.get(),viewModel.selectAgeMax.get());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spouse_criteria;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
