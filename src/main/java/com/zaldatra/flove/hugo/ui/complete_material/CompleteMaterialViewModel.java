/*
 * Runs a profile-completion screen with three steps tracked in progress: 1 for basic details, 2
 * for the avatar and 4 for life photos and the introduction. refresh fills the observable fields
 * from a UserInfoBean and chooses the starting step. Each Next action moves forward only after a
 * server call succeeds. Basic details go out through baseSave(1). The avatar is uploaded and then
 * saved with baseSave(2). Life photos are uploaded as files, their returned URLs are posted as
 * photos, and baseSave(4) then saves the introduction and leaves the screen. Picker requests reach
 * the view as integer codes on uc.select, while selectList and jiugonggeAdapter hold the chosen
 * photos side by side.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.result.bean.Profile;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.hugo.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;

public class CompleteMaterialViewModel extends BaseViewModel {

    public ObservableField<UserInfoBean> userInfoBean = new ObservableField<>();
    public OptionsBean mOptionsBean;
    // 基本资料步骤 1-基本资料，2-头像，4-生活照
    public ObservableField<Integer> progress = new ObservableField<>(1);
    // 身高数值
    public ObservableField<Integer> height = new ObservableField<>(0);
    // 身高：cm
    public ObservableField<String> strHeight = new ObservableField<>("");
    // 体重数值
    public ObservableField<Integer> bodyWeight = new ObservableField<>(0);
    // 体重：kg
    public ObservableField<String> strbodyWeight = new ObservableField<>("");

    // 居住地 省/自治区/直辖市
    public ObservableField<String> resident_province = new ObservableField<>("");
    // 居住地 市
    public ObservableField<String> resident_city = new ObservableField<>("");
    // 居住地合并地址
    public ObservableField<String> strResident = new ObservableField<>("");

    // 家乡 省/自治区/直辖市
    public ObservableField<String> homeland_province = new ObservableField<>("");
    // 家乡 市
    public ObservableField<String> homeland_city = new ObservableField<>("");
    // 家乡合并地址
    public ObservableField<String> strHomeland = new ObservableField<>("");

    // 行业
    public ObservableField<String> industry = new ObservableField<>("");
    // 职业
    public ObservableField<String> industry_sub = new ObservableField<>("");
    // 婚姻状况
    public ObservableField<String> type = new ObservableField<>("");

    //上传头像
    public ObservableField<String> headPath = new ObservableField<>("");
    //已上传的头像
    public ObservableField<String> headUrl = new ObservableField<>("");

    //描述
    public ObservableField<String> description = new ObservableField<>("");

    //已选择的生活照
    public ObservableArrayList<LocalMedia> selectList = new ObservableArrayList<>();
    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    public CompleteMaterialViewModel(@NonNull Application application) {
        super(application);

        // The grid starts with a single add-button tile and no photos, so with nothing selected it
        // shows only that button.
        List<JiugonggeBean> selectImgEmpty = new ArrayList<>();
        JiugonggeBean emptyBean = new JiugonggeBean(JiugonggeBean.EMPTY_IMAGE_LAYOUT);
        selectImgEmpty.add(emptyBean);
        jiugonggeAdapter = new JiugonggeAdapter(selectImgEmpty, 1);
        // Only the add tile reacts to an item tap, asking the view with code 8 to open the photo
        // picker; taps on image tiles do nothing here.
        jiugonggeAdapter.setOnItemClickListener((adapter, view, position) -> {
            JiugonggeBean jiugonggeBean = (JiugonggeBean) adapter.getData().get(position);
            if (jiugonggeBean.getItemType() == JiugonggeBean.EMPTY_IMAGE_LAYOUT) {
                //添加按钮
                uc.select.setValue(8);
            }
        });
        jiugonggeAdapter.setOnClickListener((data, selectImgCount) -> {
            // The size is read before the removal so the check below sees the count from before
            // this delete. For example, with 9 photos selected, deleting one gives size 9, and the
            // add tile is appended again.
            int size = selectList.size();
            //删除
            jiugonggeAdapter.remove(data);
            // Tiles built without a LocalMedia have null data, so there is nothing to remove from
            // selectList for them.
            if (data.getData() != null) {
                selectList.remove(data.getData());
            }
            // 已选满9张时删除后补回添加按钮
            if (size == 9) {
                jiugonggeAdapter.addData(new JiugonggeBean(JiugonggeBean.EMPTY_IMAGE_LAYOUT));
            }
        });
    }

    public View.OnClickListener backClick = view -> {
        finish();
    };

    //步骤1点击事件
    public BindingCommand heightClick = new BindingCommand<>(() -> {
        // Codes 1 to 7 ask the observing view to open a picker; only the view decides what each
        // code opens.
        uc.select.setValue(1);
    });
    public BindingCommand bodyWeightClick = new BindingCommand<>(() -> {
        uc.select.setValue(2);
    });
    public BindingCommand hometownClick = new BindingCommand<>(() -> {
        uc.select.setValue(3);
    });
    public BindingCommand homelandClick = new BindingCommand<>(() -> {
        uc.select.setValue(4);
    });
    public BindingCommand careerClick = new BindingCommand<>(() -> {
        uc.select.setValue(5);
    });
    public BindingCommand marriageClick = new BindingCommand<>(() -> {
        uc.select.setValue(6);
    });
    public BindingCommand headClick = new BindingCommand<>(() -> {
        uc.select.setValue(7);
    });
    //基本资料下一步点击事件
    public BindingCommand capitalNextClick = new BindingCommand<>(() -> {
        // Moves to step 2 only when the save succeeds; on failure the step stays at 1 and a toast
        // is shown.
        baseSave(1);
    });
    //头像下一步点击事件
    public BindingCommand headNextClick = new BindingCommand<>(() -> {
        // A non-empty headPath means a new local image was chosen and must be uploaded first.
        // Otherwise nothing is saved and the screen goes straight to step 4.
        if (!TextUtils.isEmpty(headPath.get())) {
            uploadHeadImg(headPath.get());
        }else {
            progress.set(4);
        }
    });

    public BindingCommand completeClick = new BindingCommand<>(() -> {
        // The chain runs even with no photos selected: the form is posted with file_count 0, and
        // its response still leads on to baseSave(4).
        uploadImages(selectList);
    });
    public BindingCommand capitalClick = new BindingCommand<>(() -> {
        // These three commands jump straight to a step without saving anything.
        progress.set(1);
    });
    public BindingCommand headPageClick = new BindingCommand<>(() -> {
        progress.set(2);
    });
    public BindingCommand descriptionClick = new BindingCommand<>(() -> {
        progress.set(4);
    });


    public void refresh(UserInfoBean mUserInfoBean) {
        // A null bean leaves every field and the current step as they were.
        if (mUserInfoBean == null) return;
        userInfoBean.set(mUserInfoBean);
        Profile profile = mUserInfoBean.getProfile();
        height.set(profile.getStature());
        // A stature of 170 becomes "170cm", while 0 or less gives "", which keeps step 1 counted
        // as incomplete. The weight below follows the same rule with "kg".
        strHeight.set(height.get() > 0 ? height.get()+"cm" : "");
        bodyWeight.set(profile.getWeight());
        strbodyWeight.set(bodyWeight.get() > 0 ? bodyWeight.get()+"kg" : "");
        resident_province.set(profile.getResident_province());
        resident_city.set(profile.getResident_city());
        strResident.set(joinAddress(resident_province.get(), resident_city.get()));
        homeland_province.set(profile.getProvince());
        homeland_city.set(profile.getCity());
        strHomeland.set(joinAddress(homeland_province.get(), homeland_city.get()));
        industry.set(mUserInfoBean.getIndustry());
        industry_sub.set(mUserInfoBean.getIndustry_sub());
        type.set(mUserInfoBean.getType());

        headUrl.set(mUserInfoBean.getPhoto());

        description.set(profile.getIntroduction());

        // Starts at step 2 only when all six step-1 strings are non-empty; refresh never starts at
        // step 4.
        if (enabledCapitalNext(strHeight.get(),strbodyWeight.get(),strResident.get(),strHomeland.get(),industry_sub.get(),type.get())){
            progress.set(2);
        }else {
            progress.set(1);
        }
    }

    /**
     * Null parts count as empty, and the trim drops the joining space when one side is empty. For
     * example, ("Guangdong", null) gives "Guangdong" and (null, null) gives "", which fails the
     * step-1 check.
     */
    private String joinAddress(String province, String city) {
        String p = province == null ? "" : province;
        String c = city == null ? "" : city;
        return (p + " " + c).trim();
    }

    /**
     * 婚姻状况 匹配
     */
    public String maritalStatus(String topic) {
        // Any value other than the two known keys, including null, maps to an empty string.
        String result = "";
        if ("single".equals(topic)) {
            result = "目前单身";
        } else if ("marriage".equals(topic)) {
            result = "已有对象";
        }
        return result;
    }

    public boolean enabledCapitalNext(String height, String bodyWeight, String resident_address, String homeland, String career, String marital_status) {
        // TextUtils.isEmpty treats null as empty, so a missing value blocks Next the same way as
        // "".
        return !TextUtils.isEmpty(height) && !TextUtils.isEmpty(bodyWeight) && !TextUtils.isEmpty(resident_address)
                && !TextUtils.isEmpty(homeland) && !TextUtils.isEmpty(career) && !TextUtils.isEmpty(marital_status);
    }

    public Drawable setBackground(boolean select) {
        // Picks the filled or the empty dot image for a step in the progress bar.
        return ContextCompat.getDrawable(getApplication(), select ? R.mipmap.progirssbar_pot01 : R.mipmap.progirssbar_pot02);
    }

    public int isVisibility(boolean flat) {
        // INVISIBLE rather than GONE, so the hidden view still takes up its space in the layout.
        return flat ? View.VISIBLE : View.INVISIBLE;
    }

    public String already(int num, int total) {
        // For example, already(3, 9) gives "3/9".
        return num + "/" + total;
    }

    public void getOptions() {
        // The loaded options are only stored for the pickers to use. On failure a toast is shown
        // and mOptionsBean keeps its earlier value, which is null if nothing has loaded yet.
        RxHttp.get(NetWorkApi.PERSONAL_INFORMATION_OPTIONS)
                .asResponse(OptionsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(mOptionsBean -> {
                    this.mOptionsBean = mOptionsBean;
                }, throwable -> {
                    ErrorInfo error = new ErrorInfo(throwable);
                    ToastUtils.showLong(error.getMessage());
                });
    }

    private void baseSave(int type){
        // The type picks which fields are sent: 1 sends the step-1 fields, 2 sends the avatar URL
        // and 4 sends the introduction. Any other value sends an empty body and changes no step on
        // success.
        Map<String, Object> map = new HashMap<>();
        if (type == 1){
            map.put("industry", industry.get());
            map.put("industry_sub", industry_sub.get());
            map.put("stature", height.get());
            map.put("weight", bodyWeight.get());
            map.put("province", homeland_province.get());
            map.put("city", homeland_city.get());
            map.put("resident_province", resident_province.get());
            map.put("resident_city", resident_city.get());
            // this.type is needed because the parameter named type hides the field.
            map.put("type", this.type.get());
        }else if (type == 2){
            map.put("app_avatar", headUrl.get());
        }else if (type == 4){
            map.put("introduction", description.get());
        }
        showDialog();
        // The JSON is sent with PUT, and the response body is ignored; only success or failure
        // matters.
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoBean -> {
                    dismissDialog();
                    if (type == 1){
                        progress.set(2);
                    }else if (type == 2){
                        progress.set(4);
                    }else if (type == 4){
                        // MainActivity is started only when it is not already in the stack, so
                        // finishing returns to an existing instance instead of opening a second
                        // one.
                        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    }
                }, throwable -> {
                    dismissDialog();
                    ErrorInfo error = new ErrorInfo(throwable);
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * 上传生活照
     */
    private void uploadUserImgs(List<String> imgs) {
        // The loading dialog opened in uploadImages stays up on success, and baseSave(4) takes
        // over showing and closing it. The returned photo list is not used.
        RxHttp.postJson(NetWorkApi.UPLOAD_LIFE_PHOTOS)
                .add("photos", imgs)
                .asResponseList(ProfilePhoto.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoBean -> {
                    baseSave(4);
                }, throwable -> {
                    dismissDialog();
                    ErrorInfo error = new ErrorInfo(throwable);
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * 上传多张图片
     *
     * @param data 图片集
     */
    private void uploadImages(ArrayList<LocalMedia> data) {
        showDialog();
        List<UpFile> upFiles = new ArrayList<>();
        // Path order: the compressed file if there is one, then the Android Q copy path if it is
        // non-empty, else the original path.
        for (int i = 0; i < data.size(); i++) {
            LocalMedia localMedia = data.get(i);
            String path = "";
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                //如果是Android Q版本
                path = localMedia.getAndroidQToPath();
            } else {
                //原图
                path = localMedia.getPath();
            }

            // Content URIs cannot be opened as plain paths, so they are turned into files through
            // UriUtils first.
            File file = path.startsWith("content://") ? UriUtils.uri2File(Uri.parse(path)) : new File(path);
            // Parts are named file_0, file_1 and so on in selection order, and file_count tells
            // the server how many to expect.
            upFiles.add(new UpFile("file_" + i, file));
        }

        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", upFiles.size())
                .addFiles(upFiles)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(imgs -> {
                    // The server's list of stored image URLs is passed on, and the dialog is left
                    // open for the next call.
                    uploadUserImgs(imgs);
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showLong("上传图片失败");
                });
    }

    /**
     * The dialog is closed on success before baseSave(2) opens its own, so one dialog shows per
     * request.
     */
    public void uploadHeadImg(String path) {
        showDialog();
        RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                .addFile("fileData",new File(path))
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(img -> {
                    dismissDialog();
                    headUrl.set(img);
                    // Clearing headPath means that pressing Next again skips the upload and goes
                    // straight to step 4.
                    headPath.set("");
                    baseSave(2);
                }, throwable -> {
                    dismissDialog();
                    ErrorInfo error = new ErrorInfo(throwable);
                    ToastUtils.showLong("上传图片失败");
                });
    }

    //多功能九宫格
    public JiugonggeAdapter jiugonggeAdapter;

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //选择事件
        public SingleLiveEvent<Integer> select = new SingleLiveEvent<>();
    }

}
