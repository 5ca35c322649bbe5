/*
 * Backs a profile-editing screen by loading the user's info, mirroring it into bindable fields and
 * adapters, and sending edits back to the server. getEditUserInfo fetches the data, caches it in
 * UserManager and passes it to initDataView, which fills every observable field. It also starts
 * getPersonHomeInfo, which sets the contact-information flag. Click commands mostly wait until
 * userInfoBean is loaded, then open activities or post one-shot events in uc for the view to act
 * on. Photo and avatar uploads take two requests (files first, then the returned URLs), and
 * EventBus events from editor screens update the introduction, ideal-mate and hobby fields while
 * the bus is registered.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.MateConditonBean;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.result.bean.PersonalCenterBean;
import com.zaldatra.flove.common_base.network.result.bean.Profile;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.event.EditReturnTextEvent;
import com.zaldatra.flove.hugo.ui.mine.edit_info.adapter.ConditionAdapter;
import com.zaldatra.flove.hugo.ui.mine.edit_info.adapter.MyPhotosAdapter;
import com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;

/**
 * Field defaults such as "---", 0, "其他" and "marriage" are only placeholders shown until
 * initDataView overwrites them from the fetched profile.
 */
public class EditInfoViewModel extends BaseViewModel {

    public View.OnClickListener cancelClick;
    public View.OnClickListener previewClick;
    public BindingCommand addPhotosClick;
    public BindingCommand saveClick;
    public BindingCommand certificationClick;

    public BindingCommand editNameClick;
    public BindingCommand uploadAvatarClick;

    /**
     * Cleared and refilled on each initDataView call so a reload never duplicates photos; its size
     * is what addPhotosClick reports.
     */
    public ObservableList<ProfilePhoto> photos = new ObservableArrayList<>();
    public ObservableField<UserInfoBean> userInfoBean = new ObservableField<>();
    public ObservableField<OptionsBean> mOptionsBean = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>("");

    public MyPhotosAdapter adapter;
    public ConditionAdapter hobbyAdapter;
    public ConditionAdapter conditionAdapter;

    /**
     * Besides the header display, this is the value editNameClick hands to the view, so before
     * loading the dialog receives "---".
     */
    public ObservableField<String> nickName = new ObservableField<>("---"); // 昵称
    public ObservableField<Integer> age = new ObservableField<>(0); // 年龄
    public ObservableField<Integer> sex = new ObservableField<>(0); // 1:男 2:女
    public ObservableField<Integer> stature = new ObservableField<>(0); // 身高
    public ObservableField<Integer> weight = new ObservableField<>(0); // 体重
    public ObservableField<String> residentProvince = new ObservableField<>(""); // 出生地（省）
    public ObservableField<String> residentCity = new ObservableField<>(""); // 出生地（市）
    public ObservableField<String> province = new ObservableField<>(""); // 常居地（省）
    public ObservableField<String> city = new ObservableField<>(""); // 常居地（市）
    public ObservableField<String> belief = new ObservableField<>("其他"); // 信仰
    public ObservableField<String> industry = new ObservableField<>(""); // 职业
    public ObservableField<String> industry_sub = new ObservableField<>(""); // 职位
    public ObservableField<String> income = new ObservableField<>(""); // 年收入，例如:10-30万
    public ObservableField<String> introduction = new ObservableField<>(""); // 内心独白
    public ObservableField<String> idealMate = new ObservableField<>(""); // 理想类型
    public ObservableField<String> birthday = new ObservableField<>(""); // 生日
    public ObservableField<String> type = new ObservableField<>("marriage"); // marriage:婚恋,friend：友达,add：拓展；
    public ObservableField<String> state = new ObservableField<>(""); // 婚姻状态
    public ObservableField<Integer> isApproved = new ObservableField<>(0); // 是否身份证认证
    public ObservableField<Integer> isRealApproved = new ObservableField<>(0); // 是否真人认证
    public ObservableField<Integer> isEducateApproved = new ObservableField<>(0); // 是否学历认证
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0); // 是否任务达到等级
    // 生活照动态是否已审核   1：通过 0：未审核 -1：未提交 2：不通过
    public ObservableField<Integer> isPhotoAudited = new ObservableField<>(1);
    // 是否弹出个人信标
    public ObservableField<Boolean> isThereContactInformation = new ObservableField<>(false);
    /**
     * Holds 6 when an ideal-mate text exists, because initDataView always builds six condition
     * labels, and 0 when it is empty.
     */
    public ObservableField<Integer> mMateConditonSize = new ObservableField<>(0);
    /**
     * Read only in getEditUserInfo: if it holds paths when the info arrives and the user is
     * real-person approved, the list is posted to showSyncDynamics.
     */
    public List<String> syncDynamicsImage = new ArrayList<>();

    /**
     * Single instance whose events the view observes; SingleLiveEvent delivers each posted value
     * once, and postValue may be called from any thread.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable{
        /**
         * Carries the number of photos currently in the list at the moment of the click.
         */
        public SingleLiveEvent<Integer> addPhotos = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> moveToPosition = new SingleLiveEvent<>();
        public SingleLiveEvent<List<String>> showSyncDynamics = new SingleLiveEvent<>();
        public SingleLiveEvent<List<String>> refreshHobbies = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showEditName = new SingleLiveEvent<>();
        /**
         * Carries the whole loaded bean so the view has the full user data for the avatar dialog.
         */
        public SingleLiveEvent<UserInfoBean> showUploadAvatar = new SingleLiveEvent<>();
    }

    /**
     * Wires the commands and adapters only; no data is requested here, so the view must call
     * getEditUserInfo and getOptions itself.
     */
    public EditInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        cancelClick = v->finish();
        previewClick = v->{
            // Does nothing until the info has loaded; the id is turned into a string by
            // concatenation, e.g. id 42 becomes "42".
            if (userInfoBean.get() != null){
                Bundle bundle = new Bundle();
                bundle.putString("user_id", "" + userInfoBean.get().getUserId());
                startActivity(UserDetailsActivity.class, bundle);
            }
        };
        addPhotosClick = new BindingCommand(()->{
            if (userInfoBean.get() != null){
                // E.g. with three photos shown, the view receives 3.
                uc.addPhotos.postValue(photos.size());
            }
        });
        saveClick = new BindingCommand(()->{
            if (userInfoBean.get() != null){
                baseSave();
            }
        });
        certificationClick = new BindingCommand(()->{
            if (userInfoBean.get() != null){
                Bundle bundle = new Bundle();
                // putSerializable requires UserInfoBean to be Serializable; the certification
                // screen gets the bean as loaded here.
                bundle.putSerializable("user_info", userInfoBean.get());
                startActivity(MyCertificationActivity.class, bundle);
            }
        });

        // Unlike the other commands this one has no loaded-data check, so it can fire with the
        // placeholder name.
        editNameClick = new BindingCommand(()-> uc.showEditName.postValue(nickName.get()));
        uploadAvatarClick = new BindingCommand(()->{
            if (userInfoBean.get() == null) return;
            uc.showUploadAvatar.postValue(userInfoBean.get());
        });

        // Created once; later loads replace their contents through setNewInstance instead of
        // creating new adapters.
        adapter = new MyPhotosAdapter();
        hobbyAdapter = new ConditionAdapter();
        conditionAdapter = new ConditionAdapter();
    }

    // 获取编辑的个人中心信息
    public void getEditUserInfo(){
        // RxLife.toMain delivers the result on the main thread and disposes the request when the
        // lifecycle owner ends, so callbacks can touch bindable fields directly.
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoBean -> {
                    this.userInfoBean.set(userInfoBean);
                    // Cached globally so other screens see the freshly fetched info.
                    UserManager.get().setUserInfo(userInfoBean);
                    initDataView(userInfoBean);

                    // The sync prompt needs both pending image paths and a real-person approval
                    // value of exactly 1.
                    if (syncDynamicsImage.size() > 0 && userInfoBean.getIs_real_approved() == 1){
                        uc.showSyncDynamics.postValue(syncDynamicsImage);
                    }
                }, error -> ToastUtils.showLong("获取用户信息失败"));
        // Called right after the first request is subscribed, not after it finishes, so the two
        // requests run side by side and may complete in either order.
        getPersonHomeInfo();
    }

    // 获取首页个人信息
    public void getPersonHomeInfo(){
        // Sets the flag true when a listed verify code equals 4001 or tag_status is 1; any request
        // error resets it to false rather than keeping the old value.
        RxHttp.get(NetWorkApi.PERSONAL_CENTER)
                .asResponse(PersonalCenterBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(initBean -> {
                    boolean status = false;
                    if (initBean.getInterest_hobby_verifyResultCode() == 4001
                            || initBean.getIdeal_mate_verifyResultCode() == 4001
                            || initBean.getInterest_hobby_verifyResultCode() == 4001
                            || initBean.getTag_status() == 1){
                        status = true;
                    }
                    isThereContactInformation.set(status);
                }, err->{
                    isThereContactInformation.set(false);
                });
    }

    /**
     * Loads the option lists used by the pickers; on failure mOptionsBean keeps its previous
     * value, null on first load.
     */
    public void getOptions(){
        RxHttp.get(NetWorkApi.PERSONAL_INFORMATION_OPTIONS)
                .asResponse(OptionsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(optionsBean -> mOptionsBean.set(optionsBean), error -> {
                    ToastUtils.showLong("获取选项失败");
                });
    }

    /**
     * Precondition: the bean's profile and its profile-photo list must be non-null, since both are
     * dereferenced without checks.
     */
    public void initDataView(UserInfoBean userInfoBean){
        Profile profile = userInfoBean.getProfile();
        birthday.set(profile.getBirthday());
        state.set(profile.getState());
        type.set(profile.getType());
        stature.set(profile.getStature());
        weight.set(profile.getWeight());
        residentProvince.set(profile.getResident_province());
        residentCity.set(profile.getResident_city());
        province.set(profile.getProvince());
        city.set(profile.getCity());
        belief.set(profile.getBelief());
        income.set(profile.getIncome());
        introduction.set(profile.getIntroduction());
        isPhotoAudited.set(userInfoBean.getIs_photo_audited());

        // Hobbies go to the view as an event rather than into hobbyAdapter here; the CommonEvent
        // handler uses the same path.
        uc.refreshHobbies.postValue(profile.getInterest_label());

        avatar.set(userInfoBean.getPhoto());
        nickName.set(userInfoBean.getNickname());
        age.set(userInfoBean.getAge());
        sex.set(userInfoBean.getSex());

        // 实名认证
        isApproved.set(userInfoBean.getIs_approved());
        // 真人认证
        isRealApproved.set(userInfoBean.getIs_real_approved());
        // 学历认证
        isEducateApproved.set(userInfoBean.getIs_educate_approved());
        // 是否等级要求
        isSuperRank.set(userInfoBean.getIsSuperRank());

        industry.set(userInfoBean.getIndustry());
        industry_sub.set(userInfoBean.getIndustry_sub());

        // Clear then addAll keeps the list equal to the server's photos on every reload.
        photos.clear();
        photos.addAll(userInfoBean.getProfile_photos());
        adapter.setNewInstance(photos);

        String idealMateStr = profile.getIdeal_mate();
        idealMate.set(idealMateStr);
        // Conditions are shown only when an ideal-mate text exists; otherwise the adapter is
        // emptied and the size reset to 0.
        if (!TextUtils.isEmpty(idealMateStr)){
            MateConditonBean condition = profile.getMate_conditon();
            ArrayList<String> conditionList = new ArrayList<>();
            // A missing condition object yields all six "unlimited" labels, in the same order as
            // the branch below.
            if (condition == null){
                conditionList.add("年龄不限");
                conditionList.add("身高不限");
                conditionList.add("所在地不限");
                conditionList.add("学历不限");
                conditionList.add("信仰不限");
                conditionList.add("月收入不限");
            }else {
                // Each empty value falls back to its "unlimited" label, e.g. age "25-30" is kept
                // while an empty stature shows 身高不限.
                conditionList.add(TextUtils.isEmpty(condition.getAge()) ? "年龄不限" : condition.getAge());
                conditionList.add(TextUtils.isEmpty(condition.getStature()) ? "身高不限" : condition.getStature());
                conditionList.add(TextUtils.isEmpty(condition.getLocation()) ? "所在地不限" : condition.getLocation());
                conditionList.add(TextUtils.isEmpty(condition.getDegree()) ? "学历不限" : condition.getDegree());
                conditionList.add(TextUtils.isEmpty(condition.getBelief()) ? "信仰不限" : condition.getBelief());
                conditionList.add(TextUtils.isEmpty(condition.getIncome()) ? "月收入不限" : condition.getIncome());
            }
            conditionAdapter.setNewInstance(conditionList);

            mMateConditonSize.set(conditionList.size());
        }else {
            // Passing null clears the condition list shown by the adapter.
            conditionAdapter.setNewInstance(null);
            mMateConditonSize.set(0);
        }
    }

    /**
     * An empty state gets the enter10p icon; any non-empty state gets tips14p.
     */
    public int getStateDrawableRight(String state) {
        return TextUtils.isEmpty(state) ? R.mipmap.enter10p : R.mipmap.tips14p;
    }

    public int getStateDrawablePadding(String state) {
        // dp2px scales by screen density, e.g. 13dp at density 3.0 gives 39px, 4dp gives 12px.
        return SizeUtils.dp2px(TextUtils.isEmpty(state) ? 13 : 4);
    }

    // 判断实名认证
    public String getApprovedTxt(int kind){
        // Only 1 counts as certified; 0 or any other value gives the uncertified text, and the
        // icon and the other two checks follow the same rule.
        return kind == 1 ? "实名已认证" : "实名未认证";
    }
    public int getIsApprovedIcon(int kind){
        return kind == 1 ? R.mipmap.id_get : R.mipmap.id_none;
    }

    // 判断真人认证
    public String getRealApprovedTxt(int kind){
        return kind == 1 ? "真人已认证" : "真人未认证";
    }
    public int getIsRealApprovedIcon(int kind){
        return kind == 1 ? R.mipmap.zr_get : R.mipmap.zr_none;
    }

    // 判断学历认证
    public String getEducateApprovedTxt(int kind){
        return kind == 1 ? "学历已认证" : "学历未认证";
    }
    public int getIsEducateApprovedIcon(int kind){
        return kind == 1 ? R.mipmap.edu_get : R.mipmap.edu_none;
    }

    // 图片背景样式
    public int getPhotosBg(int kind){
        // 1 selects the male background and every other value the female one, matching the sex
        // field where 1 is male.
        return kind == 1 ? R.mipmap.male_photo00 : R.mipmap.female_photo00;
    }

    // 上传生活照
    public void uploadImages(List<String> imgs){
        // The dialog opened here is closed either by the error branch below or by uploadUserImgs,
        // so the two steps must stay chained.
        showDialog();
        List<UpFile> upFiles = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            String path = imgs.get(i);
            File file = new File(path);
            // Parts are named by index, file_0, file_1 and so on, and file_count tells the server
            // how many to expect.
            UpFile upFile = new UpFile("file_" + i, file);
            upFiles.add(upFile);
        }
        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", upFiles.size())
                .addFiles(upFiles)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(this::uploadUserImgs, error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * Second step: registers the uploaded URLs as life photos; the returned photos are inserted at
     * the front and the list is scrolled to the top.
     */
    private void uploadUserImgs(List<String> imgs){
        RxHttp.postJson(NetWorkApi.UPLOAD_LIFE_PHOTOS)
                .add("photos", imgs)
                .asResponseList(ProfilePhoto.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    // A null or empty result leaves the list untouched, but the sync prompt is
                    // still posted with the URLs.
                    if (result != null && result.size() > 0){
                        adapter.addData(0, result);
                        uc.moveToPosition.postValue(0);
                    }
                    dismissDialog();
                    uc.showSyncDynamics.postValue(imgs);
                }, error -> {
                    dismissDialog();
                    ToastUtils.showLong("上传生活照失败");
                });
    }

    // 删除生活照
    public void deletePhoto(ProfilePhoto bean, int position){
        showDialog();
        // The photo's id is passed with the endpoint; on success the item is removed from the
        // adapter by object, not by the given position.
        RxHttp.deleteForm(NetWorkApi.DELETE_LIFE_PHOTOS, bean.getId())
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    dismissDialog();
                    adapter.remove(bean);
                }, error -> {
                    dismissDialog();
                    ToastUtils.showLong("删除生活照失败");
                });

    }

    // 上传头像
    public void uploadHeadImg(String strPath){
        // First of two steps like uploadImages: the file is posted as "fileData", and the returned
        // URL goes to uploadUserHeadImg.
        showDialog();
        File file = new File(strPath);
        RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                .addFile("fileData", file)
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(this::uploadUserHeadImg, error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * The avatar field changes only after the server accepts the new URL; userInfoBean and
     * UserManager keep the old photo until the next fetch.
     */
    public void uploadUserHeadImg(String strUrl){
        RxHttp.putJson(NetWorkApi.MODIFY_AVATAR)
                .add("photo", strUrl)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    dismissDialog();
                    avatar.set(strUrl);
                    ToastUtils.showLong("上传头像成功");
                }, error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    // 修改个人信息
    public void save(String key, Object value){
        // Sends one field with update_type "update"; success does nothing visible, failure toasts,
        // and no dialog is shown.
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .add(key, value)
                .add("update_type", "update")
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySucEntity -> {

                }, error -> {
                    ToastUtils.showLong("保存失败");
                });
    }

    public void save(Map<String, Object> map){
        // Same as the single-field version but sends every entry of the map in one request.
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .addAll(map)
                .add("update_type", "update")
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySucEntity -> {

                }, error -> {
                    ToastUtils.showLong("保存失败");
                });
    }

    /**
     * Checks run in order and stop at the first missing value, e.g. stature 170 with weight 0
     * shows only the weight toast and sends nothing.
     */
    private void baseSave(){
        // Comparing with 0 unboxes the Integer, so stature and weight must never be null at this
        // point.
        if (stature.get() == 0){
            ToastUtils.showLong("请选择您的身高");
            return;
        }
        if (weight.get() == 0){
            ToastUtils.showLong("请选择您的体重");
            return;
        }
        if (TextUtils.isEmpty(state.get())){
            ToastUtils.showLong("请选择您的婚烟状态");
            return;
        }
        if (TextUtils.isEmpty(residentCity.get())){
            ToastUtils.showLong("请选择您的出生地");
            return;
        }
        if (TextUtils.isEmpty(city.get())){
            ToastUtils.showLong("请选择您的常居地");
            return;
        }
        if (TextUtils.isEmpty(industry_sub.get())){
            ToastUtils.showLong("请选择您的职业");
            return;
        }
        if (TextUtils.isEmpty(income.get())){
            ToastUtils.showLong("请选择您的年收入");
            return;
        }
        // Introduction, ideal mate, birthday and hobbies are not in this payload; only the
        // picker-based fields are sent.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("industry", industry.get());
        hashMap.put("industry_sub", industry_sub.get());
        hashMap.put("stature", stature.get());
        hashMap.put("weight", weight.get());
        hashMap.put("province", province.get());
        hashMap.put("city", city.get());
        hashMap.put("resident_province", residentProvince.get());
        hashMap.put("resident_city", residentCity.get());
        hashMap.put("belief", belief.get());
        hashMap.put("income", income.get());
        // Carried inside the map here, whereas the save overloads add it separately.
        hashMap.put("update_type", "update");
        showDialog();
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .addAll(hashMap)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    dismissDialog();
                    ToastUtils.showLong("保存成功");
                }, error -> {
                    dismissDialog();
                    ToastUtils.showLong("保存失败");
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EditReturnTextEvent event){
        // Type 2 updates the introduction and type 3 the ideal-mate text; other types are ignored,
        // and content must be non-null because equals is called on it.
        switch (event.type){
            case 2:
                if (!event.content.equals(introduction.get())){
                    introduction.set(event.content);
                }
                break;
            case 3:
                if (!event.content.equals(idealMate.get())){
                    // Only the text changes; the condition list built in initDataView is not
                    // rebuilt until the next fetch.
                    idealMate.set(event.content);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CommonEvent event){
        switch (event.getType()){
            case 3:
                // Type 3 forwards the checked hobby list to the same refresh event used on load;
                // other types are ignored.
                uc.refreshHobbies.postValue(event.getCheckList());
                break;
        }
    }

    @Override
    public void registerRxBus() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        // Must be called to stop the EventBus handlers from receiving events after the screen
        // ends.
        EventBus.getDefault().unregister(this);
    }
}
