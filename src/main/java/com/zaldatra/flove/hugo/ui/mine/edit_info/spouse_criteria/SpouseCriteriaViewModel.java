/*
 * Backs the spouse-criteria edit screen. Bound fields hold a free-text description plus the picked
 * age, height, location, education, faith and income values, and saveClick runs save. save
 * requires the description and folds each non-empty pick into a condition map. It then PUTs both
 * to the user-info endpoint behind a progress dialog, closing the screen on success and staying
 * open with a toast on failure.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class SpouseCriteriaViewModel extends BaseViewModel {

    /**
     * Free-text description; save refuses to send while it is null or empty, which is also its
     * starting state.
     */
    public ObservableField<String> content = new ObservableField<>("");

    /**
     * The title fields are never read in this class; save builds its request only from content and
     * the select fields.
     */
    public ObservableField<String> ageTitle = new ObservableField<>("");
    /**
     * Age range bounds; save checks only the minimum for emptiness and then joins min and max, so
     * 20 and 30 become "20-30岁".
     */
    public ObservableField<String> selectAgeMin = new ObservableField<>("");
    public ObservableField<String> selectAgeMax = new ObservableField<>("");

    public ObservableField<String> heightTitle = new ObservableField<>("");
    public ObservableField<String> selectHeightMin = new ObservableField<>("");
    public ObservableField<String> selectHeightMax = new ObservableField<>("");

    public ObservableField<String> provinceTitle = new ObservableField<>("");
    public ObservableField<String> selectProvince = new ObservableField<>("");

    public ObservableField<String> educationTitle = new ObservableField<>("");
    public ObservableField<String> selectEducation = new ObservableField<>("");

    public ObservableField<String> faithTitle = new ObservableField<>("");
    public ObservableField<String> selectFaith = new ObservableField<>("");

    public ObservableField<String> incomeTitle = new ObservableField<>("");
    public ObservableField<String> selectIncome = new ObservableField<>("");

    public View.OnClickListener backClick = v -> finish();
    public BindingCommand saveClick = new BindingCommand(this::save);

    public SpouseCriteriaViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Validates, builds the condition map, then sends one PUT; the dialog is shown only after
     * validation passes, so the early return never leaves it open.
     */
    private void save() {
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showLong("请输入内容");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Each criterion is added only when picked, so unpicked criteria are absent from the map
        // rather than sent empty; a pick equal to 不限 is replaced by a field-specific 不限 phrase
        // instead of the raw value.
        if (!TextUtils.isEmpty(selectAgeMin.get())) {
            map.put("age", selectAgeMin.get().equals("不限") ? "年龄不限" : selectAgeMin.get() + "-" + selectAgeMax.get() + "岁");
        }
        if (!TextUtils.isEmpty(selectHeightMin.get())) {
            map.put("stature", selectHeightMin.get().equals("不限") ? "身高不限" : selectHeightMin.get() + "-" + selectHeightMax.get() + "cm");
        }
        if (!TextUtils.isEmpty(selectProvince.get())) {
            map.put("location", selectProvince.get().equals("不限") ? "所在地不限" : selectProvince.get());
        }
        if (!TextUtils.isEmpty(selectEducation.get())) {
            map.put("degree", selectEducation.get().equals("不限") ? "学历不限" : selectEducation.get());
        }
        if (!TextUtils.isEmpty(selectFaith.get())) {
            map.put("belief", selectFaith.get().equals("不限") ? "信仰不限" : selectFaith.get());
        }
        if (!TextUtils.isEmpty(selectIncome.get())) {
            map.put("income", selectIncome.get().equals("不限") ? "月收入不限" : selectIncome.get());
        }
        // The description goes as ideal_mate and the map as the nested mate_conditon object, with
        // keys spelled exactly as sent; RxLife ties the subscription to the lifecycle owner and
        // delivers results on the main thread.
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .add("ideal_mate", content.get())
                .add("update_type", "update")
                .add("mate_conditon", map)
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    // Success closes the dialog, shows a toast and leaves the screen.
                    dismissDialog();
                    ToastUtils.showLong("保存成功");
                    finish();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        // Failure shows the error message and keeps the screen open, so the user
                        // can run save again.
                        ToastUtils.showShort(error.getMessage());
                        dismissDialog();
                    }
                });
    }
}
