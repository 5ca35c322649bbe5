/*
 * Holds the text being edited and the field type, and turns the save button into a PUT of one
 * user-info field. On success it posts an EditReturnTextEvent with the saved text and type, then
 * closes the screen. On failure it hides the progress dialog and shows the error message.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.EditReturnTextEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class EditTextViewModel extends BaseViewModel {

    public ObservableField<Integer> typeId = new ObservableField<>(0);//2：自我描述 3 择偶标准
    public ObservableField<String> content = new ObservableField<>("");

    public View.OnClickListener cancelClick = v -> finish();

    /**
     * Type 2 saves under "introduction" and type 3 under "ideal_mate". Any other type, including
     * the default 0, makes the click do nothing.
     */
    public View.OnClickListener saveClick = v -> {
        if (typeId.get() == 2) {
            save("introduction", content.get());
        } else if (typeId.get() == 3) {
            save("ideal_mate", content.get());
        }
    };

    public EditTextViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void save(String key, String value) {
        showDialog();
        // The field goes as its own JSON key next to update_type "update". The reply body is
        // ignored, so only success or failure matters.
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .add(key, value)
                .add("update_type", "update")
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(list -> {
                    ToastUtils.showLong("保存成功");
                    EditReturnTextEvent editReturnTextEvent = new EditReturnTextEvent();
                    editReturnTextEvent.content = value;
                    // typeId is read again when the reply arrives, so the event carries the type
                    // current at that moment.
                    editReturnTextEvent.type = typeId.get();
                    EventBus.getDefault().post(editReturnTextEvent);
                    finish();
                }, (OnError) throwable -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
