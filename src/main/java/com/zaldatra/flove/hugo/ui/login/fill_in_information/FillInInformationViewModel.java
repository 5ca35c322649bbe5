/*
 * Drives a multi-step profile sign-up form. index holds the current step, backClick and nextClick
 * move it down or up, and leaving each of steps 1 to 5 logs an analytics event. Bound fields
 * collect the nickname, sex, birthday, residence and faith, and uploadHeadImg stores the server
 * path of a chosen avatar in avatarUrl. saveUserInfo, reached through the complete or skip
 * commands, sends every field in one JSON PUT and opens MainActivity on success. getOptions
 * fetches choice lists into mOptionsBean for the view to observe.
 */
package com.zaldatra.flove.hugo.ui.login.fill_in_information;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class FillInInformationViewModel extends BaseViewModel {

    /**
     * Current step, counted from 1; backClick never lowers it below 1, and nextClick raises it
     * with no upper bound in this class.
     */
    public ObservableField<Integer> index = new ObservableField<>(1);
    public ObservableField<String> nickName = new ObservableField<>("");
    /**
     * -1 means no choice yet, and nextClickable blocks every step after the first while it stays
     * -1.
     */
    public ObservableField<Integer> sex = new ObservableField<>(-1);
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<String> province = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> faith = new ObservableField<>("");
    /**
     * Starts as null rather than empty, so saveUserInfo sends null for app_avatar unless an upload
     * has finished; a failed upload sets it to an empty string.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();

    public MutableLiveData<OptionsBean> mOptionsBean = new MutableLiveData<>();


    //UIChangeObservable
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        SingleLiveEvent<Integer> selectImage = new SingleLiveEvent<>();
        SingleLiveEvent<Integer> hideSoftInput = new SingleLiveEvent<>();
    }

    //点击事件
    public BindingCommand selectImageClick = new BindingCommand<>(() -> uc.selectImage.postValue(0));
    public BindingCommand backClick = new BindingCommand<>(() -> {
        // On step 1 there is no earlier step, so back ends the flow by finishing every activity.
        if (index.get() > 1) {
            index.set(index.get() - 1);
        } else {
            ActivityUtils.finishAllActivities();
        }
    });

    private FirebaseAnalytics analytics;

    @SuppressLint("CheckResult")
    public BindingCommand nextClick = new BindingCommand<>(() -> {
        // The event names the step being left, because it is logged before index advances; steps
        // above 5 log nothing.
        switch (index.get()) {
            case 1:
                analytics.logEvent(LogEventKey.LOGIN_EDIT_NAME, null);
                break;
            case 2:
                analytics.logEvent(LogEventKey.LOGIN_CHECK_SEX, null);
                break;
            case 3:
                analytics.logEvent(LogEventKey.LOGIN_CHECK_BIRTHDAY, null);
                break;
            case 4:
                analytics.logEvent(LogEventKey.LOGIN_CHECK_RESIDENCE, null);
                break;
            case 5:
                analytics.logEvent(LogEventKey.LOGIN_CHECK_FAITH, null);
                break;
            default:
                break;
        }
        // Posts the old step number before incrementing, so observers receive the step being left,
        // not the new one.
        uc.hideSoftInput.postValue(index.get());
        index.set(index.get() + 1);
    });

    public BindingCommand completeClick = new BindingCommand<>(this::saveUserInfo);
    public BindingCommand skipClick = new BindingCommand<>(() -> {
        analytics.logEvent(LogEventKey.LOGIN_SKIP_UPLOAD, null);
        saveUserInfo();
    });

    /**
     * Example: on step 1, nickName " Al " trims to "Al" of length 2, which enables next, while "A"
     * does not; every later step passes only once sex is no longer -1.
     */
    public boolean nextClickable(int index, String nickName, int sex) {
        if (index == 1) {
            return nickName.trim().length() > 1;
        } else {
            return sex != -1;
        }
    }

    public FillInInformationViewModel(@NonNull Application application) {
        super(application);
        // Set here because nextClick, skipClick and uploadHeadImg call it.
        analytics = FirebaseAnalytics.getInstance(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<OptionsBean> getOptions() {
        // The response is delivered on the main thread and tied to the lifecycle owner. The method
        // returns the same LiveData at once, before any value arrives, and a failure leaves it
        // unchanged.
        RxHttp.get(NetWorkApi.PERSONAL_INFORMATION_OPTIONS)
                .asResponse(OptionsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(optionsBean -> {
                    mOptionsBean.postValue(optionsBean);
                }, (OnError) errorInfo -> {
                    // errors are ignored here
                });
        return mOptionsBean;
    }

    /**
     * 上传用户头像
     */
    public void uploadHeadImg(String path) {
        analytics.logEvent(LogEventKey.LOGIN_UPLOAD_AVATAR, null);
        showDialog();
        // Sends the file as a multipart form under "fileData"; the string the server returns
        // becomes the avatar URL.
        RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                .addFile("fileData", new File(path))
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(filePath -> {
                    dismissDialog();
                    avatarUrl.set(filePath);
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    avatarUrl.set("");
                    ToastUtils.showShort(errorInfo.getMessage());
                });

    }

    /**
     * 提交用户个人信息
     */
    public void saveUserInfo() {
        // Keys are the server's field names. Values are read at call time, so fields the user
        // skipped go out with their defaults, such as an empty string or sex -1.
        Map<String, Object> map = new HashMap<>();
        map.put("app_avatar", avatarUrl.get());
        map.put("nickname", nickName.get());
        map.put("sex", sex.get());
        map.put("birthday", birthday.get());
        map.put("belief", faith.get());
        map.put("province", province.get());
        map.put("city", city.get());
        showDialog();
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(object -> {
                    dismissDialog();
                    ToastUtils.showLong("保存成功");
                    // The app moves on only after a successful save; on error the dialog closes
                    // and the user stays on the current step.
                    startActivity(MainActivity.class);
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

}
