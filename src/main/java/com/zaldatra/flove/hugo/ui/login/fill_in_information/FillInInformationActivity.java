/*
 * Runs the registration form screen, collecting gender, province and city, faith, birthday and an
 * avatar into the view model's observable fields. initViewObservable wires everything: radio and
 * wheel listeners write straight into the view model, the options LiveData fills the address and
 * faith wheels when it arrives, and view-model events hide the keyboard, commit the birthday
 * picker or open the avatar dialog. The avatar comes from the camera or gallery behind a
 * permission prompt, and onActivityResult turns the picked image into a file path that is uploaded
 * and previewed. Back presses step back through the form's pages via viewModel.index before a
 * double-press exit.
 */
package com.zaldatra.flove.hugo.ui.login.fill_in_information;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.databinding.ActivityFillInInformationBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.SelectHeadDialog;
import com.zaldatra.flove.utils.SoftKeyBoardListener;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <pre>
 *     desc   : 提交注册信息
 * </pre>
 */
public class FillInInformationActivity
        extends BaseMvActivity<ActivityFillInInformationBinding, FillInInformationViewModel> {

    /**
     * Passed to every PictureSelector forResult call, both camera and gallery, and matched in
     * onActivityResult, so both sources share one result branch.
     */
    private static final int REQUEST_CAMERA_HEAD = 10021;
    /**
     * Built in initTime and shown inline; stays null until initTime runs at the end of
     * initViewObservable.
     */
    private TimePickerView pvTime;

    //滚轮控件
    int choseItem1 = 0;
    /**
     * Time of the last back press on the first page; starting at 0 means the first press always
     * exceeds the 2000 ms window and only shows the toast.
     */
    private long firstTime = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, FillInInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view under the localized registration title on every resume, not just
        // on first display.
        googleScreenView(getString(R.string.register_information));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Leaves this activity as the only one in the stack, which is why the double back press
        // below can end the app with finishAllActivities.
        ActivityUtils.finishAllActivitiesExceptNewest();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ConstraintLayout.LayoutParams layoutParams
                        = (ConstraintLayout.LayoutParams) binding.ivNextButton.getLayoutParams();
                // Keyboard height is in pixels and the extra 50 is raw pixels too, so a 800 px
                // keyboard gives an 850 px bottom margin, lifting the next button above it.
                layoutParams.bottomMargin = height + 50;
                binding.ivNextButton.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                ConstraintLayout.LayoutParams layoutParams
                        = (ConstraintLayout.LayoutParams) binding.ivNextButton.getLayoutParams();
                // Puts back a fixed 99dp margin converted to pixels, whatever the margin was
                // before the keyboard appeared.
                layoutParams.bottomMargin = ConvertUtils.dp2px(99);
                binding.ivNextButton.setLayoutParams(layoutParams);
            }
        });
        FillInInformationActivity activity = this;
        // The event value is unboxed, so it must be non-null; 1 hides the keyboard, 3 commits the
        // birthday picker, and any other value does nothing.
        viewModel.uc.hideSoftInput.observe(this, integer -> {
            if (integer == 1) {
                KeyboardUtils.hideSoftInput(activity);
            }
            if (integer == 3) {
                // returnData makes the picker call its select callback from initTime with the
                // current wheel date, which is what writes viewModel.birthday.
                activity.pvTime.returnData();
            }
        });
        binding.radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked button to sex code 1 for male and 2 for female; any other id leaves
            // the previous value unchanged.
            switch (checkedId) {
                case R.id.radiobutton_male:
                    viewModel.sex.set(1);
                    break;
                case R.id.radiobutton_female:
                    viewModel.sex.set(2);
                    break;
            }
        });
        // Every emission rebuilds both wheels' adapters and resets their selections to the
        // defaults.
        viewModel.getOptions().observe(this, data -> {
            activity.initAdderssWheelView(data);
            activity.initFaithWheelView(data);
        });
        viewModel.uc.selectImage.observe(this, v -> activity.selectorImage());
        // Runs after the observers are registered, so an event 3 arriving before this line would
        // find pvTime still null.
        initTime();
    }

    /**
     * 设置地址滚轮
     */
    private void initAdderssWheelView(OptionsBean bean) {
        // provinceGroup holds province names and cityGroup holds, at the same index, a list of
        // that province's city names; both wheels and listeners rely on this parallel indexing.
        final List provinceGroup = new ArrayList();
        final List cityGroup = new ArrayList();
        // Both stay 0 when no default name matches, so the first province and first city are
        // selected instead.
        int province = 0;
        int city = 0;
        // Only the first top-level entry named 中国 is read; the break skips every later entry.
        for (OptionsBean.AddressArrBean addressArrBean : bean.getAddress_arr()) {
            if (addressArrBean.getName().equals("中国")) {
                for (int i = 0; i < addressArrBean.getSon().size(); i++) {
                    OptionsBean.AddressArrBean.SonBeanX sonBeanX = addressArrBean.getSon().get(i);
                    //处理默认选中广东省
                    if (sonBeanX.getName().equals("广东省")) {
                        // choseItem1 records which province's cities the city wheel currently
                        // shows; the city listener reads it to resolve its index.
                        choseItem1 = i;
                        province = i;
                    }
                    List cityBeans = new ArrayList();
                    for (int j = 0; j < sonBeanX.getSon().size(); j++) {
                        OptionsBean.AddressArrBean.SonBeanX.SonBean sonBean = sonBeanX.getSon().get(j);
                        //处理默认选中深圳市
                        if (sonBean.getName().equals("深圳市")) {
                            // Overwritten for any province that has a city named 深圳市, so it holds
                            // the index from the last such match, and it is applied to the default
                            // province's list below.
                            city = j;
                        }
                        cityBeans.add(sonBean.getName());
                    }
                    provinceGroup.add(sonBeanX.getName());
                    cityGroup.add(cityBeans);
                }
                break;
            }
        }
        // Requires at least one province and, in the default province, at least one city; an empty
        // list here throws IndexOutOfBoundsException.
        viewModel.province.set((String) provinceGroup.get(province));
        viewModel.city.set((String) ((List) cityGroup.get(province)).get(city));
        binding.wheelviewAddress2.setCyclic(false);
        // The city wheel starts on the default province's cities so it agrees with the province
        // wheel set below.
        binding.wheelviewAddress2.setAdapter(new ArrayWheelAdapter(((List) cityGroup.get(province))));
        binding.wheelviewAddress2.setLineSpacingMultiplier(2);
        binding.wheelviewAddress2.setCurrentItem(city);
        binding.wheelviewAddress2.setDividerColor(getResources().getColor(R.color.transparent));
        binding.wheelviewAddress2.setTextColorOut(getResources().getColor(R.color.color_999));
        binding.wheelviewAddress2.setTextColorCenter(getResources().getColor(R.color.color_b6c));
        binding.wheelviewAddress2.setTextSize(18);
        FillInInformationActivity activity = this;
        // Reads choseItem1 rather than a fixed province, e.g. with the province wheel at index 3
        // and the city wheel at index 2 the city becomes cityGroup.get(3).get(2).
        binding.wheelviewAddress2.setOnItemSelectedListener(index -> {
            viewModel.city.set((String) ((List) cityGroup.get(activity.choseItem1)).get(index));
        });

        binding.wheelviewAddress1.setCyclic(false);
        binding.wheelviewAddress1.setLineSpacingMultiplier(2);
        binding.wheelviewAddress1.setCurrentItem(province);
        binding.wheelviewAddress1.setDividerColor(getResources().getColor(R.color.transparent));
        binding.wheelviewAddress1.setTextColorOut(getResources().getColor(R.color.color_999));
        binding.wheelviewAddress1.setTextColorCenter(getResources().getColor(R.color.color_b6c));
        binding.wheelviewAddress1.setTextSize(18);
        binding.wheelviewAddress1.setAdapter(new ArrayWheelAdapter(provinceGroup));
        // Changing province swaps in that province's city list, resets the city wheel to its first
        // entry and updates choseItem1 so later city selections use the new list.
        binding.wheelviewAddress1.setOnItemSelectedListener(index -> {
            choseItem1 = index;
            viewModel.province.set((String) provinceGroup.get(index));
            binding.wheelviewAddress2.setAdapter(new ArrayWheelAdapter((List) cityGroup.get(index)));
            binding.wheelviewAddress2.setCurrentItem(0);
            // 城市滚轮回到第一项，同步选中的城市
            List cities = (List) cityGroup.get(index);
            // A province with no cities leaves viewModel.city holding the previous province's
            // city.
            if (!cities.isEmpty()) {
                viewModel.city.set((String) cities.get(0));
            }
        });
    }

    /**
     * 设置信仰滚轮
     */
    private void initFaithWheelView(OptionsBean bean) {
        // Defaults to the last belief entry, both in the view model and on the wheel; an empty
        // belief list makes size() - 1 equal -1 and the get throws.
        viewModel.faith.set(bean.getBelief_arr().get(bean.getBelief_arr().size() - 1));
        binding.wheelviewFaith.setCyclic(false);
        binding.wheelviewFaith.setAdapter(new ArrayWheelAdapter(bean.getBelief_arr()));
        binding.wheelviewFaith.setCurrentItem(bean.getBelief_arr().size() - 1);
        binding.wheelviewFaith.setDividerColor(getResources().getColor(R.color.transparent));
        binding.wheelviewFaith.setTextColorOut(getResources().getColor(R.color.color_999));
        binding.wheelviewFaith.setTextColorCenter(getResources().getColor(R.color.color_b6c));
        binding.wheelviewFaith.setTextSize(18);
        binding.wheelviewFaith.setOnItemSelectedListener(index -> {
            // The wheel index maps directly into the same list the adapter was built from.
            viewModel.faith.set(bean.getBelief_arr().get(index));
        });
    }

    private void initTime() {
        //时间选择器
        Calendar minCal = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and month 11 below is December;
        // the earliest birthday is 1 January 1900.
        minCal.set(1900, 0, 1);
        Calendar maxCal = Calendar.getInstance();
        // Latest birthday is 31 December of the year 18 years back, e.g. in year Y the range ends
        // on 31 December of Y−18, so anyone born in that whole year can be chosen.
        maxCal.set(maxCal.get(Calendar.YEAR) - 18, 11, 31);
        Calendar nowCal = Calendar.getInstance();
        // Initial selection is 1 January 1990; only year, month and day are shown, per setType
        // below.
        nowCal.set(1990, 0, 1);
        // Called when returnData is triggered by event 3, formatting the chosen date with
        // DateUtils into viewModel.birthday.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            String time = DateUtils.toDateStr(date);
            viewModel.birthday.set(time);
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(minCal, maxCal)
                .setOutSideCancelable(false)
                .setDate(nowCal)
                .isDialog(false)
                .setDecorView(binding.flWheelview)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorOut(getResources().getColor(R.color.color_999))
                .setTextColorCenter(getResources().getColor(R.color.color_b6c))
                .setContentTextSize(18)
                .build();
        // isDialog(false) with flWheelview as decor view embeds the picker in that frame, and
        // show(false) displays it without animation as soon as the screen is set up.
        pvTime.show(false);
    }

    /**
     * 选择头像
     */
    private void selectorImage() {
        // The dialog offers two sources: shoot opens the camera and select opens the gallery.
        SelectHeadDialog dialog = new SelectHeadDialog(this);
        dialog.setOnClickListener(new SelectHeadDialog.OnClickListener() {
            @Override
            public void shoot() {
                // Only the camera permission is checked here; without it an explanation dialog
                // appears, and the permission is requested only after the user confirms it.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    new ConfirmDialog(FillInInformationActivity.this
                            , "拍照需要您同意相机权限，点击同意即可继续"
                            , () -> {
                        // 申请权限
                        rxPermissions = new RxPermissions(FillInInformationActivity.this);
                        rxPermissions.request(Manifest.permission.CAMERA)
                                .subscribe(permission -> {
                                    if (permission) {
                                        // Greys and white that colour the crop screen's bars for
                                        // camera shots; the gallery path sets no crop style.
                                        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                                                ContextCompat.getColor(FillInInformationActivity.this, R.color.app_color_grey),
                                                ContextCompat.getColor(FillInInformationActivity.this, R.color.app_color_grey),
                                                ContextCompat.getColor(FillInInformationActivity.this, R.color.app_color_grey),
                                                ContextCompat.getColor(FillInInformationActivity.this, R.color.white),
                                                false);
                                        // Opens the camera for one image, then a fixed 1:1 square
                                        // crop with scaling but no rotation, then compression,
                                        // using a compression threshold of 500 where the gallery
                                        // uses 100.
                                        PictureSelector.create(FillInInformationActivity.this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .theme(R.style.picture_default_style)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .setPictureCropStyle(mCropParameterStyle)
                                                .isWeChatStyle(true)
                                                .isEnableCrop(true)
                                                .withAspectRatio(1, 1)
                                                .scaleEnabled(true)
                                                .rotateEnabled(false)
                                                .circleDimmedLayer(false)
                                                .showCropFrame(true)
                                                .showCropGrid(false)
                                                .compress(true)
                                                .minimumCompressSize(500)
                                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                .forResult(REQUEST_CAMERA_HEAD);
                                    } else {
                                        // A denied request only shows a toast; the dialog can be
                                        // opened again to retry.
                                        ToastUtils.showShort("未授权照相权限！");
                                    }
                                });
                    });
                    // Returns so the camera opens only from the asynchronous grant callback, never
                    // before permission is given.
                    return;
                }
                // Same camera and crop setup as the granted branch above, used when permission was
                // already held.
                PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                        ContextCompat.getColor(FillInInformationActivity.this, R.color.app_color_grey),
                        ContextCompat.getColor(FillInInformationActivity.this, R.color.app_color_grey),
                        ContextCompat.getColor(FillInInformationActivity.this, R.color.app_color_grey),
                        ContextCompat.getColor(FillInInformationActivity.this, R.color.white),
                        false);
                PictureSelector.create(FillInInformationActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setPictureCropStyle(mCropParameterStyle)
                        .isWeChatStyle(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .scaleEnabled(true)
                        .rotateEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .compress(true)
                        .minimumCompressSize(500)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CAMERA_HEAD);
            }

            @Override
            public void select() {
                // isGranted is true only when all three permissions are held, so missing any one
                // leads to the explanation dialog.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new ConfirmDialog(FillInInformationActivity.this
                            , "选择照片需要您同意相机和存储权限，点击同意即可继续"
                            , () -> {
                        // 申请权限
                        rxPermissions = new RxPermissions(FillInInformationActivity.this);
                        // The subscriber gets a single boolean that is true only when every
                        // requested permission was granted.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission) {
                                        // Single selection mode ensures at most one picked item,
                                        // which onActivityResult reads at index 0.
                                        PictureSelector.create(FillInInformationActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .selectionMode(PictureConfig.SINGLE)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .isEnableCrop(true)
                                                .withAspectRatio(1, 1)
                                                .scaleEnabled(true)
                                                .rotateEnabled(false)
                                                .circleDimmedLayer(false)
                                                .showCropFrame(true)
                                                .showCropGrid(false)
                                                .compress(true)
                                                .minimumCompressSize(100)
                                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                .forResult(REQUEST_CAMERA_HEAD);
                                    } else {
                                        ToastUtils.showShort("未授权照相和存储权限！");
                                    }
                                });
                    });
                    return;
                }

                // Same gallery setup as the granted branch above, used when all three permissions
                // were already held.
                PictureSelector.create(FillInInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .scaleEnabled(true)
                        .rotateEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CAMERA_HEAD);
            }
        });
        // Nothing opens until the user picks one of the two options in the dialog.
        dialog.show();
    }

    RxPermissions rxPermissions;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so no upload or preview happens.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_HEAD:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Camera and single-mode gallery return one item; an empty result list would
                    // throw here.
                    LocalMedia localMedia = selectList.get(0);
                    String path;
                    // The path is chosen in order: compressed file first, then the Android Q copy
                    // path if non-empty, otherwise the original path.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                        path = localMedia.getAndroidQToPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    // A content URI is turned into a file path; if that conversion returns null
                    // the method stops without uploading or previewing.
                    if (path.startsWith("content://")) {
                        File file = UriUtils.uri2File(Uri.parse(path));
                        if (file == null) {
                            return;
                        }
                        path = file.getPath();
                    }
                    // The same local path is both uploaded through the view model and loaded into
                    // the head image view, so the preview shows at once.
                    viewModel.uploadHeadImg(path);

                    GlideUtils.loadHeadImg(this, path, binding.ivHead);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pages above the first go back one step, e.g. index 3 becomes 2, instead of leaving the
        // screen.
        if (viewModel.index.get() > 1) {
            viewModel.index.set(viewModel.index.get() - 1);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Exit needs two presses within 2000 ms: a press 1500 ms after the toast finishes all
            // activities, while one 2500 ms later only shows the toast again and restarts the
            // window.
            if (currentTimeMillis - firstTime > 2000) {
                firstTime = currentTimeMillis;
                ToastUtils.showShort("再按一次退出程序");
            } else {
                ActivityUtils.finishAllActivities();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fill_in_information;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
