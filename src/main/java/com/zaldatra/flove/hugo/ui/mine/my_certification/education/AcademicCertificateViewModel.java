/*
 * Holds the education certification form state as observable fields bound to the layout, plus
 * click commands that post one-shot events for the activity to handle. Submitting branches on
 * checkType. Type 0 uploads the certificate photo unless it is already an http URL, then PUTs the
 * school, degree and photo URL. Any other type PUTs only the serial number. On success,
 * showUnderReview is posted; on failure, the loading dialog is dismissed and a toast is shown.
 * While the RxBus is registered, school names arriving as ListBean events replace the school
 * field.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.education;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.CollegeListBean;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school.SearchSchoolActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class AcademicCertificateViewModel extends BaseViewModel {
    /**
     * Approval flag copied from the user profile by the activity.
     */
    public ObservableField<Integer> isEducateApproved = new ObservableField<>(0);
    /**
     * 0 selects the certificate-photo method and any other value the serial-number method.
     * authenticateNowClick, submitPhotos, isEnabled and getTypeString all read it this way.
     */
    public ObservableField<Integer> checkType = new ObservableField<>(0);
    public ObservableField<String> school = new ObservableField<>("");
    public ObservableField<String> education = new ObservableField<>("");
    public ObservableField<String> serialNumber = new ObservableField<>("");
    /**
     * Holds either a local file path from the picker or a URL from the profile. Upload is skipped
     * for the URL.
     */
    public ObservableField<String> path = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Stays null until getOptions succeeds. The activity checks it before building the degree
     * wheel.
     */
    public OptionsBean mOptionsBean;
    /**
     * Kept so that removeRxBus removes exactly the subscription made in registerRxBus.
     */
    private Disposable mSubscription;

    public AcademicCertificateViewModel(@NonNull Application application) {
        super(application);
    }

    public View.OnClickListener backClick = v -> finish();

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> showCheckType = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showEducation = new SingleLiveEvent<>();
        public SingleLiveEvent<String> chooseAPhoto = new SingleLiveEvent<>();
        public SingleLiveEvent<String> browserClick = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showUnderReview = new SingleLiveEvent<>();
    }

    public BindingCommand searchClick = new BindingCommand<>(() -> {
        // The school field is not set here. registerRxBus updates it when a ListBean is posted.
        startActivity(SearchSchoolActivity.class);
    });

    /**
     * 方式选择器
     */
    public BindingCommand checkTypeClick = new BindingCommand(() -> {
        uc.showCheckType.postValue(checkType.get());
    });

    public BindingCommand checkEducationClick = new BindingCommand(() -> {
        uc.showEducation.postValue(education.get());
    });

    public BindingCommand chooseAPhotoClick = new BindingCommand(() -> {
        uc.chooseAPhoto.postValue(path.get());
    });

    public BindingCommand browserClick = new BindingCommand(() -> {
        uc.browserClick.postValue(NetWorkApi.EDUCATION_CERTIFICATION_URL);
    });

    public BindingCommand authenticateNowClick = new BindingCommand(() -> {
        // For a type other than 0 there is no upload. An empty photo string is passed, which
        // submitPhotos does not send for that type.
        if (checkType.get() == 0) {
            uploadCertificateImg(path.get());
        } else {
            showDialog();
            submitPhotos("");
        }
    });

    /**
     * 上传证书照片，已是网络地址时直接提交
     */
    private void uploadCertificateImg(String path) {
        showDialog();
        // A photo that already has a network address, such as one loaded from the profile, is
        // submitted without being uploaded again.
        if (path.startsWith("http")) {
            submitPhotos(path);
        } else {
            // Uploads the file as the form field "fileData" and treats the response string as the
            // photo URL. The loading dialog stays open across both requests and is closed by
            // submitPhotos' callbacks.
            RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                    .addFile("fileData", new File(path))
                    .asResponse(String.class)
                    .to(RxLife.toMain(getLifecycleOwner()))
                    .subscribe(s -> {
                        submitPhotos(s);
                    }, (OnError) error -> {
                        dismissDialog();
                        ToastUtils.showLong("上传照片失败");
                    });
        }
    }

    /**
     * 提交审核的照片
     */
    private void submitPhotos(String mPhotoPath) {
        Map<String, Object> map = new HashMap<>();
        // The body depends on the type. With type 1, for example, the body is only {"chsi_code":
        // serialNumber}.
        if(checkType.get()==0){
            map.put("educate_photo", mPhotoPath);
            map.put("graduate_school", school.get());
            map.put("degree", education.get());
        }else{
            map.put("chsi_code",serialNumber.get());
        }
        // RxLife.toMain delivers the callbacks on the main thread, bound to the lifecycle owner.
        RxHttp.putJson(NetWorkApi.PUT_PROFILE_V2)
                .addAll(map)
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    dismissDialog();
                    // The activity answers this event with the success dialog, which finishes the
                    // screen.
                    uc.showUnderReview.postValue("");
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    private void encodingCertification() {
        showDialog();
        RxHttp.get(NetWorkApi.GET_XXWCODEAUTH)
                .add("code", serialNumber.get())
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    dismissDialog();
                    isEducateApproved.set(1);
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * 获取选项
     */
    public void getOptions() {
        // On error mOptionsBean stays null and the error message is shown to the user.
        RxHttp.get(NetWorkApi.PERSONAL_INFORMATION_OPTIONS)
                .asResponse(OptionsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(optionsBean -> {
                    mOptionsBean = optionsBean;
                }, (OnError) error -> {
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * Validates the form for the selected type. Type 0 needs a school, a degree and a photo path,
     * all non-empty. Other types need a serial number of at least 12 characters, so an
     * 11-character number returns false.
     */
    public boolean isEnabled(int checkType, String school, String education, String path, String serialNumber) {
        if (checkType == 0) {
            if (TextUtils.isEmpty(school)) {
                return false;
            }
            if (TextUtils.isEmpty(education)) {
                return false;
            }
            if (TextUtils.isEmpty(path)) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(serialNumber)) {
                return false;
            }
            if (serialNumber.length() < 12) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every ListBean posted on the default bus while this subscription is active overwrites
        // school with the bean's name.
        mSubscription = RxBus.getDefault().toObservable(CollegeListBean.ListBean.class)
                .subscribe(bean -> {
                    school.set(bean.getName());
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    public String getTypeString(int value) {
        // 0 yields the certificate-photo label, and every other value yields the
        // online-verification label.
        return value == 0 ? "毕业证/学位证书照片" : "国内学信网在线认证";
    }
}
