/*
 * Runs the user search screen: it loads a bundled place list and any saved keyword, shows results
 * in a list, and searches again whenever the keyword, sex, age range, city or certified/VIP filter
 * changes. Each filter dialog writes its choice into the ViewModel's observable fields and then
 * calls startSearch, which restarts paging at 1. getSearchUsers in the ViewModel turns those
 * fields into query parameters. Paging is shared through viewModel.page: each caller passes it and
 * then post-increments it, so the field holds the next page to ask for. A touch outside a focused
 * text field closes the soft keyboard.
 */
package com.zaldatra.flove.hugo.ui.home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.util.JsonResolutionUtils;
import com.zaldatra.flove.databinding.ActivitySearchUserBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.FilterPullDownWindow;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheeLviewDialog;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheelView2Dialog;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *<pre>
 *     desc   : 搜索用户
 *</pre>
 */
public class SearchUserActivity extends BaseMvActivity<ActivitySearchUserBinding, SearchUserViewModel> {

    /**
     * Parsed three-level place tree from options.json. selectCity builds its picker lists only
     * when this is non-null.
     */
    private OptionsBean mOptionsBean;
    /**
     * Rebuilt on every selectCity call. It is kept in a field so the custom OK button inside its
     * layout can call returnData and dismiss on it.
     */
    private OptionsPickerView<String> pickerView;
    /**
     * Last confirmed picker names at each level, used to put the wheels back on the previous
     * choice. "不限" matches the extra entry that the picker lists start with.
     */
    private String country = "不限";
    private String province = "不限";
    private String city = "不限";

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.search_friends);
    }

    @Override
    public void initData() {
        super.initData();
        // Read and parsed on each initData call. The resulting tree feeds selectCity.
        String mOptionsJson = JsonResolutionUtils.getJson(this, "options.json");
        mOptionsBean = GsonUtils.fromJson(mOptionsJson, OptionsBean.class);

        // Both load methods in the ViewModel and its item click call analytics.logEvent, so this
        // must be assigned before any load is started.
        viewModel.analytics = analytics;

        // A keyword saved by an earlier search is not put into the field. It only becomes the
        // hint, and the fallback used when search is pressed with an empty field.
        String searchKeyword = SPUtils.getInstance().getString("search_keyword", "");
        if (!TextUtils.isEmpty(searchKeyword)) {
            viewModel.lastTimeKeyword.set(searchKeyword);
            viewModel.keywordHint.set(searchKeyword);
        } else {
            viewModel.keywordHint.set("搜索昵称");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        GlideUtils.loadHeadImg(this, UserManager.get().getUserInfo().getAvatar(), binding.ivHead);
        Animation infiniteAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_infinite_zoom);
        binding.slHead.startAnimation(infiniteAnimation);

        binding.rvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUser.setAdapter(viewModel.adapter);
        // The ViewModel's preload listener asks for the next page as the list nears its end, and
        // it records which items were shown.
        binding.rvUser.addOnScrollListener(viewModel.mGridScrollListener);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Passes the current page and then advances the counter, so the field keeps the
                // number of the next page to request.
                viewModel.getSearchUsers(viewModel.page++, refreshLayout);

            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. After the call page is 2, and the page-1
                // result replaces the adapter data instead of adding to it.
                viewModel.page = 1;
                viewModel.getSearchUsers(viewModel.page++, refreshLayout);
            }
        });

        // The first load sends only the page number, with no keyword or filters, and leaves page
        // at 2.
        viewModel.initSearchUsers(viewModel.page++, binding.refreshLayout);

        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String keyword = viewModel.keyword.get();
                // Pressing search with an empty field and a saved keyword searches that keyword.
                // It moves into the field, the saved value is cleared so this happens only once,
                // and the hint goes back to the default.
                if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(viewModel.lastTimeKeyword.get())) {
                    keyword = viewModel.lastTimeKeyword.get();
                    viewModel.lastTimeKeyword.set("");
                    viewModel.keyword.set(keyword);
                    viewModel.keywordHint.set("搜索昵称");
                }

                // The keyword is saved for the next launch even when empty, and an empty value
                // makes the next launch show the default hint.
                SPUtils.getInstance().put("search_keyword", keyword);
                startSearch();
            }
            // Returning false leaves the action unconsumed, so the editor's own handling still
            // runs.
            return false;
        });

        binding.llSex.setOnClickListener(v -> selectorSex());
        binding.llAge.setOnClickListener(v -> selectorAge());
        binding.llPrice.setOnClickListener(v -> selectCity());
        binding.llApply.setOnClickListener(v -> filter());
    }

    /**
     * Every filter change goes through here. It shows the progress dialog, which both response
     * callbacks dismiss, and restarts at page 1 with no refresh layout, so finishRefresh leaves
     * the layout's no-more-data state untouched.
     */
    private void startSearch() {
        showDialog();
        viewModel.page = 1;
        viewModel.getSearchUsers(viewModel.page++, null);
    }

    /**
     * @Description 选择年龄
     */
    private void selectorAge(){
        // Index i of numList is age 18+i, and numList2[i] holds ages from that minimum up to 75,
        // so the second wheel never offers a maximum below the chosen minimum. For example,
        // positions (2, 3) give min "20岁" from numList and max "23岁" from numList2[2].
        ArrayList<String> numList = new ArrayList<>();
        ArrayList<List<String>> numList2 = new ArrayList<>();
        for (int i = 18; i <= 75; i++) {
            numList.add(i + "岁");
            ArrayList<String> numList2Item = new ArrayList<>();
            for (int maxAge = i; maxAge <= 75; maxAge++) {
                numList2Item.add(maxAge + "岁");
            }
            numList2.add(numList2Item);
        }

        WheelView2Dialog wheelView2Dialog = new WheelView2Dialog(this, "请选择年龄范围", numList, numList2);
        wheelView2Dialog.setWheeLviewOperationImp((wheel1Position, wheel2Position) -> {
            String selectMin = numList.get(wheel1Position);
            String selectMax = numList2.get(wheel1Position).get(wheel2Position);
            viewModel.selectAgeMin.set(selectMin);
            viewModel.selectAgeMax.set(selectMax);

            // Equal ends show one age, such as "20岁". Otherwise the unit is dropped from the
            // minimum only, giving "20-23岁".
            if (selectMin.equals(selectMax)) {
                viewModel.ageTitle.set(selectMax);
            } else {
                selectMin = selectMin.replace("岁", "");
                viewModel.ageTitle.set(selectMin + "-" + selectMax);
            }
            startSearch();
        });
        wheelView2Dialog.show();
        // Wheel positions are set after show, from the stored min and max labels, which are empty
        // strings before any choice.
        wheelView2Dialog.setCurrItem(viewModel.selectAgeMin.get(), viewModel.selectAgeMax.get());
    }

    /**
     * @Description 选择性别
     */
    private void selectorSex() {
        ArrayList<String> propertyNames = new ArrayList<>();
        propertyNames.add("不限");
        propertyNames.add("只看男");
        propertyNames.add("只看女");
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择性别", propertyNames, wheel1Position -> {
            String selectSex = propertyNames.get(wheel1Position);
            viewModel.sexTitle.set(selectSex);

            // Positions map to the sex codes the query uses. 0 ("不限") becomes -1, which
            // getSearchUsers leaves out, while 1 and 2 are sent as sex.
            if (wheel1Position == 0) {
                viewModel.selectSex.set(-1);
            } else if (wheel1Position == 1) {
                viewModel.selectSex.set(1);
            } else if (wheel1Position == 2) {
                viewModel.selectSex.set(2);
            }
            startSearch();
        });
        // Preselects the first entry whose label contains the current title. The initial title
        // "性别" matches none, so the dialog opens at its default until a choice has been made.
        for (int i = 0; i < propertyNames.size(); i++) {
            String mPropertyName = propertyNames.get(i);
            if (mPropertyName.contains(viewModel.sexTitle.get())) {
                wheeLviewDialog.setChoseItem(i);
                break;
            }
        }
        wheeLviewDialog.show();
    }

    /**
     * @Description 选择城市
     */
    private void selectCity(){
        // Builds three aligned lists: mOptions2Items.get(i) holds the second-level names under
        // first-level entry i, and mOptions3Items.get(i).get(j) holds the third-level names under
        // second-level entry j. First-level index 0 is an added "不限" whose only child and
        // grandchild are also "不限", so index 0 means no restriction.
        if (mOptionsBean != null) {
            List<OptionsBean.AddressArrBean> addressArrBean = mOptionsBean.getAddress_arr();
            List<String> mOptions1Items = new ArrayList<>();
            List<List<String>> mOptions2Items = new ArrayList<>();
            List<List<List<String>>> mOptions3Items = new ArrayList<>();

            mOptions1Items.add("不限");
            List<String> mOptions2Items_01 = new ArrayList<>();
            List<List<String>> mOptions3Items_01 = new ArrayList<>();
            mOptions2Items_01.add("不限");
            // The same one-item list serves as both the second-level list and the only third-level
            // list of the "不限" entry.
            mOptions3Items_01.add(mOptions2Items_01);
            mOptions2Items.add(mOptions2Items_01);
            mOptions3Items.add(mOptions3Items_01);
            for (OptionsBean.AddressArrBean item : addressArrBean) {
                mOptions1Items.add(item.getName());
                List<String> options2Items_01 = new ArrayList<>();
                List<List<String>> options3Items_01 = new ArrayList<>();
                for (OptionsBean.AddressArrBean.SonBeanX options2Items : item.getSon()) {
                    options2Items_01.add(options2Items.getName());

                    List<String> options3Items_01_01 = new ArrayList<>();
                    for (OptionsBean.AddressArrBean.SonBeanX.SonBean options3Items : options2Items.getSon()) {
                        options3Items_01_01.add(options3Items.getName());
                    }
                    options3Items_01.add(options3Items_01_01);
                }
                mOptions3Items.add(options3Items_01);
                mOptions2Items.add(options2Items_01);
            }

            int firstIndex = 0;
            int secondIndex = 0;
            int thirdIndex = 0;
            String selectCountry = country;
            String selectProvince = province;
            String selectCity = city;

            // Finds the wheel positions of the previous choice by name, level by level. A name not
            // found at some level leaves that level and every level below it at 0.
            for (int i = 0; i < mOptions1Items.size(); i++) {
                if (mOptions1Items.get(i).equals(selectCountry)) {
                    firstIndex = i;
                    List<String> mOptions2Items_select = mOptions2Items.get(i);
                    for (int ii = 0; ii < mOptions2Items_select.size(); ii++) {
                        if (mOptions2Items_select.get(ii).equals(selectProvince)) {
                            secondIndex = ii;
                            List<String> mOptions3Items_selectditem = mOptions3Items.get(i).get(ii);
                            for (int iii = 0; iii < mOptions3Items_selectditem.size(); iii++) {
                                if (mOptions3Items_selectditem.get(iii).equals(selectCity)) {
                                    thirdIndex = iii;
                                }
                            }
                        }
                    }
                }
            }

            // 条件选择器
            pickerView = new OptionsPickerBuilder(this, (options1, option2, option3, v) -> {
                // Runs when returnData is called from the OK button. It saves the names at the
                // three chosen positions and sets the city as both the title and the search
                // filter; "不限" sends no city parameter.
                country = mOptions1Items.get(options1);
                province = mOptions2Items.get(options1).get(option2);
                city = mOptions3Items.get(options1).get(option2).get(option3);
                viewModel.cityTitle.set(city);
                viewModel.selectCity.set(city);
            })
                    .setLineSpacingMultiplier(2f)
                    .setContentTextSize(16)
                    .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                    .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                        TextView title = v.findViewById(R.id.tv_title);
                        TextView select = v.findViewById(R.id.ok_tv);
                        title.setText("请选择城市");
                        select.setOnClickListener(v1 -> {
                            // returnData must run before startSearch, so that selectCity already
                            // holds the new city when the query is built.
                            pickerView.returnData();
                            pickerView.dismiss();
                            startSearch();
                        });
                    })
                    .build();

            pickerView.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);
            pickerView.setSelectOptions(firstIndex, secondIndex, thirdIndex);
        }
        pickerView.show();
    }

    private void filter() {
        // The window opens with the current certified and VIP codes. -1 means unset and is left
        // out of the query.
        FilterPullDownWindow populateWindow = new FilterPullDownWindow(this, viewModel.selectIsCertified.get(), viewModel.selectIsVip.get());
        populateWindow.setOnCheckedChangeListener((isCertified, isVip) -> {
            viewModel.selectIsCertified.set(isCertified);
            viewModel.selectIsVip.set(isVip);

            startSearch();
        });
        populateWindow.showAsDropDown(binding.llApply);
    }

    /**
     * @Description 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, and the event is always passed on, so the touch
        // still reaches the view under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText counts. Any other focus, including none, leaves the keyboard as
        // it is.
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // True when the raw screen point lies outside the field's on-screen rectangle. A point
            // exactly on an edge counts as outside because every comparison is strict.
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_user;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
