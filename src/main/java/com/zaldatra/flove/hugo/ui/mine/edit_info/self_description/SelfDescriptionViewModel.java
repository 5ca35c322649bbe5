/*
 * Holds the self-introduction text the screen edits and saves it. The save command shows a
 * progress dialog and sends content as introduction in a JSON PUT to the user-info endpoint. On
 * the main thread it then either toasts success and closes the page, or hides the dialog and
 * toasts the error message.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.self_description;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class SelfDescriptionViewModel extends BaseViewModel {


    /**
     * Starts as an empty string, so save sends "" rather than null when nothing was entered.
     */
    public ObservableField<String> content = new ObservableField<>("");


    public BindingCommand saveClick;

    public View.OnClickListener backClick = v -> {
        finish();
    };

    public SelfDescriptionViewModel(@NonNull @NotNull Application application) {
        super(application);
        saveClick = new BindingCommand<>(this::save);
    }


    /**
     * update_type "update" is sent with every save, together with the current content; the
     * response body is ignored.
     */
    public void save(){
        showDialog();
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .add("introduction",content.get())
                .add("update_type","update")
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showLong("保存成功");
                    finish();
                }, (OnError) error -> {
                    // The dialog is dismissed here so the user can retry; the success path
                    // finishes the screen instead.
                    dismissDialog();
                    ToastUtils.showShort(error.getMessage());
                });

    }

}
