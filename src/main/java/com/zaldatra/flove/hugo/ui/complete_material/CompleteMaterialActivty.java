/*
 * Runs the profile-completion screen. It loads the user's info into the view model and fetches the
 * option lists, then turns each numeric code the view model emits on uc.select into a picker:
 * wheel dialogs for height, weight, career and marital status, a three-level address picker for
 * both places, and image pickers for the head picture and the photo grid. Picker callbacks write
 * the chosen values back into the view model's fields. The image pickers return through
 * onActivityResult, keyed by the two request codes, which updates the grid adapter, selectList or
 * headPath.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityCompleteMaterialBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.SelectHeadDialog;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheeLviewDialog;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheelView2Dialog;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料
 */
public class CompleteMaterialActivty extends BaseMvActivity<ActivityCompleteMaterialBinding, CompleteMaterialViewModel> {
    /**
     * Kept as a field so the OK button in the custom layout can reach the built picker, call
     * returnData() and then dismiss it.
     */
    private OptionsPickerView<String> pickerView;
    RxPermissions rxPermissions;

    /**
     * Both codes are passed to forResult and told apart in onActivityResult. The camera and
     * gallery head paths share REQUEST_CAMERA_HEAD, so both go through the same result handling.
     */
    private final static int REQUEST_CAMERA_PHOTOS = 10020;//打开相册
    private final static int REQUEST_CAMERA_HEAD = 10021;//选择头像

    /**
     * The "user_info" key must match the one read in initData. The bean travels as a Serializable
     * extra.
     */
    public static void start(Context context, UserInfoBean bean) {
        Intent intent = new Intent(context, CompleteMaterialActivty.class);
        intent.putExtra("user_info", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the screen's title string on every resume, not only on first creation.
        googleScreenView(getString(R.string.complete_material));
    }

    @Override
    public void initData() {
        super.initData();
        // When no bean was passed, or the extra is missing, falls back to the user info held by
        // UserManager.
        UserInfoBean user_info = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        if (user_info == null) {
            user_info = UserManager.get().getUserInfo();
        }

        // getOptions loads the lists the pickers need. Until it has filled mOptionsBean, each
        // picker method returns at once, so taps before then do nothing.
        viewModel.refresh(user_info);
        viewModel.getOptions();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Three columns combined with the 9-image cap in addPhoto gives at most a 3×3 grid.
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhotos.setAdapter(viewModel.jiugonggeAdapter);
        // Codes 1 to 8 each map to one picker. A value outside that range falls through the switch
        // and is ignored.
        viewModel.uc.select.observe(this, integer -> {
            switch (integer) {
                case 1://身高
                    height();
                    break;
                case 2://体重
                    bodyWeight();
                    break;
                case 3://现居地
                    selectCity(3);
                    break;
                case 4://老家
                    selectCity(4);
                    break;
                case 5://职业
                    profession();
                    break;
                case 6://婚姻状态
                    maritalStatus();
                    break;
                case 7://头像
                    selectHead();
                    break;
                case 8://照片
                    addPhoto();
                    break;
            }

        });
    }

    /**
     * Shows a dialog that offers two routes. Both crop the image to 1:1, compress it and report
     * under REQUEST_CAMERA_HEAD, so onActivityResult sees one image either way.
     */
    private void selectHead() {
        SelectHeadDialog selectHeadDialog = new SelectHeadDialog(this);
        selectHeadDialog.setOnClickListener(new SelectHeadDialog.OnClickListener() {
            // The camera route checks only the CAMERA permission, unlike the gallery route, which
            // checks storage too.
            @Override
            public void shoot() {
                //选择照相
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    // The explanation dialog comes first. The system permission request is made
                    // only from its confirm callback.
                    new ConfirmDialog(CompleteMaterialActivty.this, "完善资料需要您同意相机和存储权限，点击同意即可继续", () -> {
                        rxPermissions = new RxPermissions(CompleteMaterialActivty.this);
                        // RxPermissions emits true only when every requested permission is
                        // granted.
                        rxPermissions.request(Manifest.permission.CAMERA).subscribe(value -> {
                            if (value) {
                                // Same crop style and camera options as the already-granted branch
                                // below, so changes have to be made in both places.
                                PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                                        ContextCompat.getColor(CompleteMaterialActivty.this, R.color.app_color_grey),
                                        ContextCompat.getColor(CompleteMaterialActivty.this, R.color.app_color_grey),
                                        ContextCompat.getColor(CompleteMaterialActivty.this, R.color.app_color_grey),
                                        ContextCompat.getColor(CompleteMaterialActivty.this, R.color.white),
                                        false);
                                PictureSelector.create(CompleteMaterialActivty.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .theme(R.style.picture_default_style)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureCropStyle(mCropParameterStyle)
                                        .isWeChatStyle(true)
                                        .isEnableCrop(true)// 是否裁剪
                                        .withAspectRatio(1, 1)// 裁剪比例
                                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                        .rotateEnabled(false) // 裁剪是否可旋转图片
                                        .circleDimmedLayer(false)// 是否圆形裁剪
                                        .showCropFrame(true)// 是否显示裁减矩形边框 圆形裁剪时建议设为false
                                        .showCropGrid(false)// 是否显示裁剪矩形网格
                                        .isCompress(true)//是否压缩
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .minimumCompressSize(500)// 小于500kb的图片不压缩
                                        .forResult(REQUEST_CAMERA_HEAD);//打开相机
                            } else {
                                // On denial the toast is shown and the whole activity is closed,
                                // not just the dialog.
                                ToastUtils.showShort("未授权照相权限！");
                                finish();
                            }
                        });
                    });
                } else {
                    // Permission already held, so the camera opens directly without the
                    // explanation dialog.
                    PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                            ContextCompat.getColor(CompleteMaterialActivty.this, R.color.app_color_grey),
                            ContextCompat.getColor(CompleteMaterialActivty.this, R.color.app_color_grey),
                            ContextCompat.getColor(CompleteMaterialActivty.this, R.color.app_color_grey),
                            ContextCompat.getColor(CompleteMaterialActivty.this, R.color.white),
                            false);
                    PictureSelector.create(CompleteMaterialActivty.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureCropStyle(mCropParameterStyle)
                            .isWeChatStyle(true)
                            .isEnableCrop(true)// 是否裁剪
                            .withAspectRatio(1, 1)// 裁剪比例
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .rotateEnabled(false) // 裁剪是否可旋转图片
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(true)// 是否显示裁减矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格
                            .isCompress(true)//是否压缩
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .minimumCompressSize(500)// 小于500kb的图片不压缩
                            .forResult(REQUEST_CAMERA_HEAD);//打开相机
                }
            }

            // The gallery route needs CAMERA plus both storage permissions before opening. It uses
            // single selection, so the result holds at most one item.
            @Override
            public void select() {
                //选择相册
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Same explanation dialog as the camera route, shown before requesting all
                    // three permissions.
                    new ConfirmDialog(CompleteMaterialActivty.this, "完善资料需要您同意相机和存储权限，点击同意即可继续", () -> {
                        rxPermissions = new RxPermissions(CompleteMaterialActivty.this);
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(value -> {
                            if (value) {
                                // Unlike the camera route, no crop style or theme is set here, so
                                // the gallery cropper uses its own defaults.
                                PictureSelector.create(CompleteMaterialActivty.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isEnableCrop(true)// 是否裁剪
                                        .withAspectRatio(1, 1)// 裁剪比例
                                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                        .rotateEnabled(false) // 裁剪是否可旋转图片
                                        .circleDimmedLayer(false)// 是否圆形裁剪
                                        .showCropFrame(true)// 是否显示裁减矩形边框 圆形裁剪时建议设为false
                                        .showCropGrid(false)// 是否显示裁剪矩形网格
                                        .isCompress(true)//是否压缩
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .minimumCompressSize(500)// 小于500kb的图片不压缩
                                        .forResult(REQUEST_CAMERA_HEAD);//选择头像
                            } else {
                                // A denied request closes the activity, as on the camera route.
                                ToastUtils.showShort("未授权照相和存储权限！");
                                finish();
                            }
                        });
                    });
                } else {
                    PictureSelector.create(CompleteMaterialActivty.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)// 是否裁剪
                            .withAspectRatio(1, 1)// 裁剪比例
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .rotateEnabled(false) // 裁剪是否可旋转图片
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(true)// 是否显示裁减矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格
                            .isCompress(true)//是否压缩
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .minimumCompressSize(500)// 小于500kb的图片不压缩
                            .forResult(REQUEST_CAMERA_HEAD);//选择头像
                }
            }
        });
        // Nothing in the image pickers starts until the user taps one of the dialog's two choices.
        selectHeadDialog.show();
    }

    /**
     * Opens a multi-select gallery limited to 9 images and pre-selects viewModel.selectList.
     * Because the returned result is the full new selection, onActivityResult replaces the list
     * instead of appending to it.
     */
    private void addPhoto() {
        // Requires the same three permissions as the head gallery route. The denied and granted
        // branches build identical picker options.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new ConfirmDialog(CompleteMaterialActivty.this, "完善资料需要您同意相机和存储权限，点击同意即可继续", () -> {
                rxPermissions = new RxPermissions(CompleteMaterialActivty.this);
                // Like selectHead, this request runs only after the user confirms the explanation
                // dialog.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(value -> {
                    if (value) {
                        // The result comes back under REQUEST_CAMERA_PHOTOS.
                        PictureSelector.create(CompleteMaterialActivty.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)//是否压缩
                                .minimumCompressSize(500)// 小于500kb的图片不压缩
                                .selectionData(viewModel.selectList)
                                .maxSelectNum(9)// 最大图片选择数量 int
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .forResult(REQUEST_CAMERA_PHOTOS);
                    } else {
                        ToastUtils.showShort("未授权照相和存储权限！");
                        finish();
                    }
                });
            });
        } else {
            // Same options as the branch above, reached when the permissions are already granted.
            PictureSelector.create(CompleteMaterialActivty.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)//是否压缩
                    .minimumCompressSize(500)// 小于500kb的图片不压缩
                    .selectionData(viewModel.selectList)
                    .maxSelectNum(9)// 最大图片选择数量 int
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(REQUEST_CAMERA_PHOTOS);
        }
    }

    /**
     * The wheel shows getStatureStringList(), while the callback indexes getStature_arr(), so the
     * two lists must stay in the same order and length.
     */
    private void height() {

        // Guards against taps before getOptions has delivered the option bean.
        if (viewModel.mOptionsBean == null) {
            return;
        }
        // The chosen index maps back to an ArrBean. Its value is stored raw in height and with a
        // unit in strHeight, so a value of "170" is shown as "170cm".
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择身高", viewModel.mOptionsBean.getStatureStringList(), integer -> {
            OptionsBean.ArrBean arrBean = viewModel.mOptionsBean.getStature_arr().get(integer);
            viewModel.height.set(arrBean.getValue());
            viewModel.strHeight.set(arrBean.getValue() + "cm");
        });
        // Sets the wheel's initial position to index 21 of the stature list.
        wheeLviewDialog.setChoseItem(21);
        wheeLviewDialog.show();
    }

    /**
     * Works like height(), but uses the weight lists and the "kg" unit.
     */
    private void bodyWeight() {
        if (viewModel.mOptionsBean == null) {
            return;
        }
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择体重", viewModel.mOptionsBean.getWeightStringList(), integer -> {
            OptionsBean.ArrBean arrBean = viewModel.mOptionsBean.getWeight_arr().get(integer);
            viewModel.bodyWeight.set(arrBean.getValue());
            viewModel.strbodyWeight.set(arrBean.getValue() + "kg");
        });
        // Sets the wheel's initial position to index 12 of the weight list.
        wheeLviewDialog.setChoseItem(12);

        wheeLviewDialog.show();
    }

    /**
     * Builds a three-level picker from address_arr. Type 3 writes the resident fields and any
     * other value writes the homeland fields.
     */
    private void selectCity(int type) {
        if (viewModel.mOptionsBean == null) {
            return;
        }
        // The loops below turn this tree into one list per level. city_name1 holds the top names,
        // city_name3 holds the second-level names per top item, and city_name2 holds the
        // third-level names per second-level item.
        List<OptionsBean.AddressArrBean> options1Items = viewModel.mOptionsBean.getAddress_arr();
        List<String> city_name1 = new ArrayList<>();
        List<List<List<String>>> city_name2 = new ArrayList<>();
        List<List<String>> city_name3 = new ArrayList<>();
        // An empty address_arr leaves all three lists empty.
        for (int i = 0; i < options1Items.size(); i++) {//省
            OptionsBean.AddressArrBean addressArrBean = options1Items.get(i);
            city_name1.add(addressArrBean.getName());

            List<String> city_name_2 = new ArrayList<>();
            List<List<String>> city_name_3 = new ArrayList<>();
            // Builds two lists for each top item: its second-level names, and the third-level name
            // lists of each of them.
            for (int j = 0; j < addressArrBean.getSon().size(); j++) {//市
                OptionsBean.AddressArrBean.SonBeanX SonBeanX = addressArrBean.getSon().get(j);
                city_name_2.add(SonBeanX.getName());

                List<String> city_name_3_son = new ArrayList<>();
                for (int k = 0; k < SonBeanX.getSon().size(); k++) {
                    OptionsBean.AddressArrBean.SonBeanX.SonBean sonBean = SonBeanX.getSon().get(k);
                    city_name_3_son.add(sonBean.getName());
                }
                city_name_3.add(city_name_3_son);
            }

            // city_name2 and city_name3 are filled in the same order as city_name1, so one top
            // index addresses all three lists.
            city_name2.add(city_name_3);
            // city_name3 is the second-level list here, despite its name.
            city_name3.add(city_name_2);
        }

        // options1 to options3 are indices into the three levels. opt1tx comes from the second
        // level (city_name3) and opt2tx from the third (city_name2). For example, indices (0, 1,
        // 2) give city_name3[0][1] and city_name2[0][1][2].
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = city_name3.get(options1).get(options2);

            String opt2tx = city_name2.get(options1).get(options2).get(options3);
            // The chosen pair fills a combined display string joined by a space, plus two separate
            // fields, on either the resident or the homeland side.
            if (type == 3) {
                viewModel.strResident.set(opt1tx + " " + opt2tx);
                viewModel.resident_province.set(opt1tx);
                viewModel.resident_city.set(opt2tx);
            } else {
                viewModel.strHomeland.set(opt1tx + " " + opt2tx);
                viewModel.homeland_province.set(opt1tx);
                viewModel.homeland_city.set(opt2tx);

            }
        })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    // A no-op click handler is attached to the root of the custom layout.
                    v.setOnClickListener(v1 -> {
                    });
                    // The custom layout supplies its own OK button, so the selection reaches the
                    // callback above only through returnData().
                    TextView tvSubmit = v.findViewById(R.id.ok_tv);
                    tvSubmit.setOnClickListener(submitView -> {
                        CompleteMaterialActivty.this.pickerView.returnData();
                        CompleteMaterialActivty.this.pickerView.dismiss();
                    });
                })
                .build();

        // The order matters: this is the second-level list passed as the picker's second level,
        // then the third-level list as its third.
        pickerView.setPicker(city_name1, city_name3, city_name2);//三级选择器

        pickerView.show();
    }

    /**
     * Builds parallel lists from industry_arr, with titles as the first column and each title's
     * items as its second column.
     */
    private void profession() {
        if (viewModel.mOptionsBean == null) {
            return;
        }
        List<String> options1 = new ArrayList<>();
        List<List<String>> options2 = new ArrayList<>();
        // Index i in options1 and options2 refers to the same industry entry, which the callback
        // depends on.
        for (int i = 0; i < viewModel.mOptionsBean.getIndustry_arr().size(); i++) {
            OptionsBean.IndustryArrBean statureArr = viewModel.mOptionsBean.getIndustry_arr().get(i);
            options1.add(statureArr.getTitle());
            options2.add(statureArr.getItems());
        }
        // The two callback indices select the title and the item. These are stored as industry and
        // industry_sub.
        WheelView2Dialog wheelView2Dialog = new WheelView2Dialog(this, "请选择职业", options1, options2, (options12, options22) -> {
            String first = options1.get(options12);
            String second = options2.get(options12).get(options22);
            viewModel.industry.set(first);
            viewModel.industry_sub.set(second);
        });
        wheelView2Dialog.show();
    }

    /**
     * Shows the display list from getTypeList() but stores the matching TypeArrBean key, not the
     * label, so both lists must share their order.
     */
    private void maritalStatus() {
        if (viewModel.mOptionsBean == null) {
            return;
        }
        // No initial wheel position is set here, unlike the height and weight pickers.
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择情感状态", viewModel.mOptionsBean.getTypeList(), integer -> {
            OptionsBean.TypeArrBean arrBean = viewModel.mOptionsBean.getType_arr().get(integer);
            viewModel.type.set(arrBean.getKey());
        });
        wheeLviewDialog.show();
    }

    /**
     * Handles only RESULT_OK. A cancelled picker leaves selectList, the grid and headPath
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {

            // Request codes other than these two are ignored.
            switch (requestCode) {
                // Rebuilds the grid from the full returned selection.
                case REQUEST_CAMERA_PHOTOS:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Cleared before addAll because the picker returned the whole selection, which
                    // was pre-seeded from this list in addPhoto.
                    viewModel.selectList.clear();
                    viewModel.selectList.addAll(selectList);
                    // Each chosen image becomes an entry built with 1 and its compressed path,
                    // keeping the LocalMedia alongside it.
                    List<JiugonggeBean> list = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        JiugonggeBean jiugonggeBean = new JiugonggeBean(1, localMedia.getCompressPath(), localMedia);
                        list.add(jiugonggeBean);
                    }
                    // One extra entry built with 0 is appended only below the 9-image cap. For
                    // example, 4 images give 5 entries, while 9 images give exactly 9.
                    if (list.size() < 9) {
                        list.add(new JiugonggeBean(0));
                    }
                    // setNewInstance swaps the adapter's data for this list as a whole.
                    viewModel.jiugonggeAdapter.setNewInstance(list);

                    break;
                // Head results from both camera and gallery arrive here, and only the first item
                // is used.
                case REQUEST_CAMERA_HEAD:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList1.get(0);
                    String path;
                    // Path priority is the compressed file first, then the Android Q copy path if
                    // it is non-empty, then the original path.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                            path = media.getAndroidQToPath(); //ANDROID Q版本特有返回的字段，此字段有值就优先使用
                        } else {
                            path = media.getPath();
                        }
                    }
                    if (path.startsWith("content://")) {
                        File file = UriUtils.uri2File(Uri.parse(path));
                        // If the URI cannot be resolved, the handler returns and headPath keeps
                        // its previous value.
                        if (file == null) {
                            return;
                        }
                        path = file.getPath();
                    }
                    // Stores the head image path in the view model's headPath field.
                    viewModel.headPath.set(path);
                    break;
            }
        }
    }

    /**
     * Supplies the layout for the screen's data binding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complete_material;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


}
