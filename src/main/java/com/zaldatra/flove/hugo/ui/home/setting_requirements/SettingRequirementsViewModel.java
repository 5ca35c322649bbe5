/*
 * Backs the screen where the user sets partner requirements: age and height ranges, a city
 * preference and a verification requirement, held in observable fields that the layout binds to.
 * The constructor seeds a city chip list with a same-city item and an add-custom item and wraps
 * that list in a CustomizeAdapter. getPreferences loads the saved values from the server, and
 * initData copies them into the fields and rebuilds the adapter's list. saveClick reads the fields
 * and the adapter back into a JSON post; on success it asks the home recommendation list to
 * refresh through EventBus and closes the screen.
 */
package com.zaldatra.flove.hugo.ui.home.setting_requirements;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.PreferencesBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.eventbus.RefreshData;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter.CustomizeAdapter;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter.CustomizeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * @desc: 设置择友条件ViewModel
 */

public class SettingRequirementsViewModel extends BaseViewModel {

    /**
     * Defaults shown until getPreferences returns; initData overwrites all four range fields from
     * the server.
     */
    public ObservableField<Integer> min_age = new ObservableField<>(22);// 最小年龄
    public ObservableField<Integer> max_age = new ObservableField<>(30);// 最大年龄
    public ObservableField<Integer> min_height = new ObservableField<>(160);// 最小身高
    public ObservableField<Integer> max_height = new ObservableField<>(180);// 最大身高
    /**
     * The ch fields are checkbox states for the layout, while the claim fields hold the raw codes
     * from the server; initData derives each ch value from its code.
     */
    public ObservableField<Boolean> chCity = new ObservableField<>(true);// 城市要求
    public ObservableField<Boolean> chHometown = new ObservableField<>(true);// 家乡要求
    public ObservableField<Boolean> chApprove = new ObservableField<>(true);// 是否认证
    public ObservableField<Integer> city_claim = new ObservableField<>(1);// 城市要求
    public ObservableField<Integer> hometown_claim = new ObservableField<>(1);// 家区县
    public ObservableField<Integer> approve_claim = new ObservableField<>(1);// 是否认证

    /**
     * Receives each loaded preference set through postValue, so observers see it on a later
     * main-thread pass, after initData has already run.
     */
    public MutableLiveData<PreferencesBean> mPreferencesBean = new MutableLiveData<>();

    public SettingRequirementsViewModel(@NonNull Application application) {
        super(application);
        // The same-city item starts checked and must stay at index 0, because saveClick reads
        // data.get(0) to choose between city_claim 1 and a custom city list.
        cityList.add(new CustomizeBean(CustomizeAdapter.TYPE_SAMECITY, "同城优先", true));
        cityList.add(new CustomizeBean(CustomizeAdapter.TYPE_ADD_CUSTOM, "自定义", false));
        // cityList is already non-null here because field initializers run before the constructor
        // body, even though the field is declared further down.
        cityCustomizeAdapter = new CustomizeAdapter(cityList);
    }

    // 返回
    public View.OnClickListener backClick = v -> {
        finish();
    };

    // 保存
    public BindingCommand saveClick = new BindingCommand(() -> {
        showDialog();
        //网络请求
        Map<String, Object> params = new HashMap<>();
        params.put("min_age", min_age.get());
        params.put("max_age", max_age.get());
        params.put("min_height", min_height.get());
        params.put("max_height", max_height.get());
        List<CustomizeBean> data = this.cityCustomizeAdapter.getData();
        // A checked first item sends city_claim 1 with no list. Otherwise the name of every
        // TYPE_CUSTOM item is joined with commas, and city_claim 3 is sent.
        if (data.get(0).isCheck()) {
            params.put("city_claim", 1);
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < data.size(); i++) {
                CustomizeBean customizeBean = data.get(i);
                if (customizeBean.getType() == CustomizeAdapter.TYPE_CUSTOM) {
                    sb.append(customizeBean.getName()).append(",");
                }
            }
            // Drops the trailing comma: the names A and B build "A,B," and send "A,B".
            String lookCityIds = sb.substring(0, sb.length() - 1);
            params.put("city_list_claim", lookCityIds);
            params.put("city_claim", 3);// 自定义
        }
        // Checked sends 1 and unchecked sends 2; initData treats both 0 and 1 from the server as
        // checked.
        params.put("approve_claim", chApprove.get() ? 1 : 2);
        // RxLife binds the request to the lifecycle owner and delivers the result on the main
        // thread. The dialog shown above is dismissed on both success and error.
        RxHttp.postJson(NetWorkApi.POST_PREFERENCE)
                .addAll(params)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    dismissDialog();
                    ToastUtils.showShort("保存成功");
                    // Posted before finish so the home recommendation list reloads with the new
                    // requirements.
                    EventBus.getDefault().post(new RefreshData(RefreshData.RefreshType.HOME_RECOMMEND));//刷新数据
                    finish();
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showShort(error.getMessage());
                });
    });

    /**
     * 选择城市列表
     */
    public ObservableArrayList<CustomizeBean> cityList = new ObservableArrayList<>();
    /**
     * Created in the constructor over cityList. initData replaces its data through setNewInstance,
     * so after a load the adapter no longer holds cityList itself.
     */
    public CustomizeAdapter cityCustomizeAdapter;


    /**
     * --------------------------------- 上述是 View 操作，下面是弹窗请求网络 --------------------------------
     */
    // 获取择友条件
    public MutableLiveData<PreferencesBean> getPreferences() {
        // Returns the LiveData at once; its value arrives only when the request succeeds, and
        // nothing is posted on error.
        showDialog();
        RxHttp.get(NetWorkApi.GET_PREFERENCES)
                .asResponse(PreferencesBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    dismissDialog();
                    mPreferencesBean.postValue(bean);
                    initData(bean);
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
        return mPreferencesBean;
    }

    /**
     * Copies a loaded preference set into the fields. A non-empty city_list_claim is split on
     * commas into checked TYPE_CUSTOM items, which are placed after an unchecked same-city item.
     */
    private void initData(PreferencesBean bean) {
        min_age.set(bean.getMin_age());
        max_age.set(bean.getMax_age());
        min_height.set(bean.getMin_height());
        max_height.set(bean.getMax_height());
        city_claim.set(bean.getCity_claim());
        if (!TextUtils.isEmpty(bean.getCity_list_claim())) {
            String[] strings = bean.getCity_list_claim().split(",");
            if (strings.length > 0) {
                ArrayList<CustomizeBean> cityBeans = new ArrayList<>();
                // Seven or more cities leave out the add-custom item. For "A,B" the list becomes
                // same-city, A, B, add-custom; for seven names it is same-city plus the seven.
                if (strings.length >= 7) {
                    // 达到7个则去掉自定义按钮
                    cityBeans.add(new CustomizeBean(CustomizeAdapter.TYPE_SAMECITY, "同城优先", false));
                    for (String s : strings) {
                        cityBeans.add(new CustomizeBean(CustomizeAdapter.TYPE_CUSTOM, s, true));
                    }
                    cityCustomizeAdapter.setNewInstance(cityBeans);
                } else {
                    cityBeans.add(new CustomizeBean(CustomizeAdapter.TYPE_SAMECITY, "同城优先", false));
                    for (String s : strings) {
                        cityBeans.add(new CustomizeBean(CustomizeAdapter.TYPE_CUSTOM, s, true));
                    }
                    cityBeans.add(new CustomizeBean(CustomizeAdapter.TYPE_ADD_CUSTOM, "自定义", false));
                    cityCustomizeAdapter.setNewInstance(cityBeans);
                }
            }
        }
        hometown_claim.set(bean.getHometown_claim());
        approve_claim.set(bean.getApprove_claim());
        // Only code 1 checks the city and hometown boxes, while approval is checked for either 1
        // or 0.
        chCity.set(bean.getCity_claim() == 1);
        chHometown.set(bean.getHometown_claim() == 1);
        chApprove.set(bean.getApprove_claim() == 1 || bean.getApprove_claim() == 0);
    }

}
