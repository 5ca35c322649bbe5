/*
 * Loads the interest labels, marks the user's current selections and saves the checked set back to
 * the server. getLabels() fills two adapters: one for system labels, and one for custom labels
 * plus a trailing entry of type 1. interestLabel() and deleteLabel() create and remove custom
 * labels on the server, then update the custom adapter. save() gathers the checked names from both
 * adapters, PUTs them, posts a CommonEvent with code 3 and the list, and closes the screen.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.labels;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.hugo.ui.mine.edit_info.labels.adapter.CheckLabelsAdapter;
import com.zaldatra.flove.hugo.ui.mine.edit_info.labels.adapter.CustomAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description :兴趣标签
 */
public class LabelsViewModel extends BaseViewModel {

    public View.OnClickListener cancelClick = v -> finish();

    public BindingCommand saveClick = new BindingCommand<>(()->{
        save();
    });

    public CheckLabelsAdapter checkLabelsAdapter = new CheckLabelsAdapter();

    public CustomAdapter customAdapter = new CustomAdapter();

    public LabelsViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    private void save(){
        // Both adapters are read as they stand. Any item whose check flag is set is sent, whatever
        // its type. Newly created labels start checked, so they are sent unless the user unchecks
        // them.
        List<LablesBean.LableNameBean> checkedList1 = checkLabelsAdapter.getData();
        List<LablesBean.LableNameBean> checkedList2 = customAdapter.getData();

        // System names come first, then custom ones; for example, a checked system "Music" and a
        // checked custom "Hiking" give ["Music", "Hiking"].
        List<String> labels = new ArrayList<>();
        for (LablesBean.LableNameBean bean:checkedList1){
            if (bean.isCheck()){
                labels.add(bean.getName());
            }
        }

        for (LablesBean.LableNameBean bean:checkedList2){
            if (bean.isCheck()){
                labels.add(bean.getName());
            }
        }

        // An empty selection shows a toast and sends nothing, so no progress dialog appears in
        // that case.
        if (labels.size()==0){
            ToastUtils.showShort("请至少选择一个标签");
            return;
        }
        showDialog();
        // to(RxLife.toMain(...)) delivers the callbacks on the main thread and ends the
        // subscription with the lifecycle owner.
        RxHttp.putJson(NetWorkApi.EDIT_USER_LABEL)
                .add("labels",labels)
                .asResponse(Object.class).to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    dismissDialog();
                    ToastUtils.showShort("修改标签成功");
                    EventBus.getDefault().post(new CommonEvent(3,labels));
                    finish();
                },(OnError) throwable -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void getLabels() {
        RxHttp.get(NetWorkApi.INTEREST_LABELS)
                .asResponse(LablesBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(list -> {
                    // Because of the break, only the first system label with exactly the selected
                    // name is checked. A selected name with no match here is skipped and may match
                    // a custom label below.
                    for (String key : list.getSelect_labels()) {
                        for (LablesBean.LableNameBean bean : list.getSystem_labels()) {
                                if (bean.getName().equals(key)) {
                                    bean.setCheck(true);
                                    break;
                                }
                        }
                    }
                    checkLabelsAdapter.setNewInstance(list.getSystem_labels());

                    for (String key : list.getSelect_labels()) {
                        for (LablesBean.LableNameBean bean : list.getCustom_labels()) {
                            if (bean.getName().equals(key)) {
                                bean.setCheck(true);
                                break;
                            }
                        }
                    }

                    List<LablesBean.LableNameBean> customLabels = list.getCustom_labels();
                    LablesBean.LableNameBean lableNameBean = new LablesBean.LableNameBean();
                    lableNameBean.setType(1);
                    // Adds one extra entry of type 1 after the real custom labels, so three labels
                    // from the server give the adapter four items.
                    customLabels.add(lableNameBean);

                    customAdapter.setNewInstance(list.getCustom_labels());
                }, (OnError) throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });


    }

    public void interestLabel(String name) {
        RxHttp.postJson(NetWorkApi.CREATE_LABEL)
                .add("name", name)
                .asResponse(LablesBean.LableNameBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    bean.setCheck(true);
                    // Inserting at index 0 keeps the trailing type-1 entry last, and the new label
                    // arrives already checked so save() will send it.
                    customAdapter.addData(0, bean);
                }, (OnError) throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void deleteLabel(LablesBean.LableNameBean bean) {
        RxHttp.deleteForm(NetWorkApi.REMOVE_LABEL, bean.getId())
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(list -> {
                    // Removal waits for the server's reply and uses the same bean the click passed
                    // in.
                    customAdapter.remove(bean);
                }, (OnError) throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
