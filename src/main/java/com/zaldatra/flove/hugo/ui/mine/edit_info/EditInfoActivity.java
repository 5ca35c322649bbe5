/*
 * Profile-editing screen that shows the signed-in user's dating profile and sends each change back
 * through EditInfoViewModel. The view model owns the observable fields, the adapters and the
 * option lists. This activity wires those lists to RecyclerViews, reacts to the view model's uc
 * events, and opens pickers, dialogs and sub-screens. Each picker reads the loaded OptionsBean,
 * sets the matching observable and calls save with the server field name, so no picker opens until
 * both the user info and the options are present. Photo and avatar picks go through a permission
 * check, then PictureSelector, then onActivityResult, which turns the picked media into file paths
 * for upload.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hitomi.transferee.style.index.NumberIndexIndicator;
import com.hitomi.transferee.transfer.TransferConfig;
import com.hitomi.transferee.transfer.Transferee;
import com.hitomi.transferee.utils.GlideImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.databinding.ActivityEditInfoBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.AvatarFailedReviewDialog;
import com.zaldatra.flove.hugo.ui.dialog.ChangeUsernameDialog;
import com.zaldatra.flove.hugo.ui.dialog.SelectHeadDialog;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheeLviewDialog;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheelView2Dialog;
import com.zaldatra.flove.hugo.ui.mine.edit_info.dialog.GoToCertificationDialog;
import com.zaldatra.flove.hugo.ui.mine.edit_info.dialog.SharePhotosDialog;
import com.zaldatra.flove.hugo.ui.mine.edit_info.labels.LabelsActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.self_description.SelfDescriptionActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria.SpouseCriteriaActivity;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditInfoActivity extends BaseMvActivity<ActivityEditInfoBinding, EditInfoViewModel> {

    public static final int TYPE_XUANYAN = 2;
    public static final int TYPE_BIAOZHUN = 3;

    /**
     * Request codes that tell onActivityResult which flow a result belongs to. The life-photo
     * gallery uses REQUEST_CAMERA_PHOTOS, and both avatar flows (camera and gallery) use
     * REQUEST_CAMERA_HEAD.
     */
    private static final int REQUEST_CAMERA_PHOTOS = 10020;
    private static final int REQUEST_CAMERA_HEAD = 10021;
    /**
     * Kept as a field so the submit button in the custom picker layout can call returnData and
     * dismiss on the picker that selectCity just built.
     */
    private OptionsPickerView<String> pickerView;
    /**
     * Assigned lazily inside each permission confirmation callback, including the ones in
     * SelectHeadClickListener. It stays null until the user first agrees to a prompt.
     */
    RxPermissions rxPermissions;
    /**
     * Image previewer created in initViewObservable and released in onDestroy. It is shared by the
     * life-photo preview and the synced-photo preview in showSyncDynamics.
     */
    private Transferee transferee;

    /**
     * Plain launcher with no extras: the screen loads everything it shows from UserManager and the
     * view model.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getOptions();
        viewModel.initDataView(UserManager.get().getUserInfo());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.personal_dating_profile);
        viewModel.getEditUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Must be created before any observer or click handler below can call transferee.apply.
        // onDestroy also assumes it is non-null.
        transferee = Transferee.getDefault(this);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rvCondition.setLayoutManager(flowLayoutManager);
        binding.rvCondition.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));
        binding.rvCondition.setAdapter(viewModel.conditionAdapter);
        // Tapping any criteria chip opens the same criteria editor as the edit and hide buttons in
        // onClickListener.
        viewModel.conditionAdapter.setOnItemClickListener((adapter, view, position) -> editMateSelectionCriteria());
        viewModel.uc.refreshHobbies.observe(this, data -> {
            // A null or empty hobby list shows the placeholder text and clears the adapter.
            // INVISIBLE rather than GONE keeps the list's space in the layout, so the section
            // height does not jump between the two states.
            if (data != null && data.size() > 0) {
                binding.tvHideHobby.setVisibility(View.INVISIBLE);
                binding.rvHobby.setVisibility(View.VISIBLE);
                viewModel.hobbyAdapter.setNewInstance(data);
            } else {
                binding.tvHideHobby.setVisibility(View.VISIBLE);
                binding.rvHobby.setVisibility(View.INVISIBLE);
                viewModel.hobbyAdapter.setNewInstance(null);
            }
        });

        FlowLayoutManager hobbyLayoutManager = new FlowLayoutManager();
        binding.rvHobby.setLayoutManager(hobbyLayoutManager);
        binding.rvHobby.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));
        binding.rvHobby.setAdapter(viewModel.hobbyAdapter);
        //生活照相关
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvPhoto.setLayoutManager(layoutManager);
        binding.rvPhoto.setAdapter(viewModel.adapter);
        // Tapping a life photo previews that single photo full screen. A custom overlay inflated
        // from layout_custom carries a delete button for the photo at the tapped adapter position.
        viewModel.adapter.setOnItemClickListener((adapter, view, position) -> {
            ProfilePhoto item = (ProfilePhoto) adapter.getData().get(position);
            List<String> sourceList = new ArrayList<>();
            sourceList.add(item.getPhoto());
            View overlayView = LayoutInflater.from(EditInfoActivity.this).inflate(R.layout.layout_custom, null);
            TextView tvDelete = overlayView.findViewById(R.id.tv_delete);
            tvDelete.setOnClickListener(v -> {
                // The preview is dismissed before the delete call, so the overlay is gone while
                // the view model removes the photo at that position.
                transferee.dismiss();
                viewModel.deletePhoto(item, position);
            });
            TransferConfig transferConfig = TransferConfig.build()
                    .setSourceUrlList(sourceList)
                    .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                    .setCustomView(overlayView)
                    .create();
            transferee.apply(transferConfig).show();
        });
        // The observed value is the current photo count, and the gallery allows 9 minus that many
        // picks. For example, with 3 photos already present the user may choose up to 6 more.
        // Without camera and storage permission, a confirm dialog explains the need first and the
        // system request runs only after the user agrees.
        viewModel.uc.addPhotos.observe(this, size -> {
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new ConfirmDialog(EditInfoActivity.this, "上传生活照需要您同意相机和存储权限，点击同意即可继续",
                        () -> {
                            rxPermissions = new RxPermissions(this);
                            rxPermissions.request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
                                // On a grant the same gallery call as the already-granted path
                                // below runs. A denial shows a toast and finishes the whole
                                // activity.
                                if (b) {
                                    PictureSelector.create(EditInfoActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .minimumCompressSize(500)
                                            .maxSelectNum(9 - size)
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .forResult(REQUEST_CAMERA_PHOTOS);
                                } else {
                                    ToastUtils.showShort("未授权照相和存储权限！");
                                    finish();
                                }
                            });
                        });
                // Returns so the gallery opens only from the permission callback when permissions
                // were missing.
                return;
            }
            PictureSelector.create(EditInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .minimumCompressSize(500)
                    .maxSelectNum(9 - size)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(REQUEST_CAMERA_PHOTOS);
        });
        // Scrolls the photo strip so the given adapter position sits at the leading edge. It then
        // switches the layout manager to stack from the end.
        viewModel.uc.moveToPosition.observe(this, integer -> {
            layoutManager.scrollToPositionWithOffset(integer, 0);
            layoutManager.setStackFromEnd(true);
        });
        // Passes the view model's current user info along, and its real-name approval flag decides
        // which dialog appears.
        viewModel.uc.showSyncDynamics.observe(this, data -> showSyncDynamics(data, viewModel.userInfoBean.get()));
        // The dialog is seeded with the emitted current name. On confirm the observable is updated
        // first for the UI, then the nickname is sent to the server under the key nickname.
        viewModel.uc.showEditName.observe(this, s -> new ChangeUsernameDialog(EditInfoActivity.this, s, newNickName -> {
            viewModel.nickName.set(newNickName);
            viewModel.save("nickname", newNickName);
        }).show());
        viewModel.uc.showUploadAvatar.observe(this, bean -> {
            // -1：头像审核未通过
            if (bean.getIs_photo_audited() == -1) {
                AvatarFailedReviewDialog dialog = new AvatarFailedReviewDialog(this, bean.getPhoto());
                dialog.setOnClickListener(() -> showSelectorImage());
                dialog.show();
            } else {
                showSelectorImage();
            }
        });

        // Every tappable row and button shares one listener that dispatches on view id.
        binding.llHeight.setOnClickListener(onClickListener);
        binding.llBodyWeight.setOnClickListener(onClickListener);
        binding.llFrom.setOnClickListener(onClickListener);
        binding.llHabitualResidence.setOnClickListener(onClickListener);
        binding.llFaith.setOnClickListener(onClickListener);
        binding.llProfession.setOnClickListener(onClickListener);
        binding.llAnnualIncome.setOnClickListener(onClickListener);
        binding.tvAddHobby.setOnClickListener(onClickListener);
        binding.tvEditDeclaration.setOnClickListener(onClickListener);
        binding.tvHideDeclaration.setOnClickListener(onClickListener);
        binding.tvEditStandard.setOnClickListener(onClickListener);
        binding.flCondition.setOnClickListener(onClickListener);
        binding.tvHideStandard.setOnClickListener(onClickListener);
        binding.clCheckSex.setOnClickListener(onClickListener);
        binding.clBirthday.setOnClickListener(onClickListener);
        binding.llMaritalStatus.setOnClickListener(onClickListener);
    }

    /**
     * Opens the spouse-criteria editor with the current criteria object and ideal-mate text from
     * the profile. It does nothing until the view model holds user info. The bundle key spelling
     * mate_conditon is the one this code writes.
     */
    private void editMateSelectionCriteria() {
        UserInfoBean userInfoBean = viewModel.userInfoBean.get();
        if (userInfoBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("mate_conditon", userInfoBean.getProfile().getMate_conditon());
        bundle.putString("ideal_mate", userInfoBean.getProfile().getIdeal_mate());
        startActivity(SpouseCriteriaActivity.class, bundle);
    }

    /**
     * Public field so the same listener instance can be attached to every view in
     * initViewObservable. Ids not listed fall through to the default branch and are ignored.
     */
    public View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.ll_height:
                selectHeight();
                break;
            case R.id.ll_body_weight:
                selectBodyWeight();
                break;
            case R.id.ll_from:
                // Type 1 and type 2 tell selectCity which pair of fields to fill. ll_from uses 1
                // (the resident_ fields) and ll_habitual_residence uses 2 (province and city).
                selectCity(1);
                break;
            case R.id.ll_habitual_residence:
                selectCity(2);
                break;
            case R.id.ll_faith:
                selectFaith();
                break;
            case R.id.ll_profession:
                selectProfession();
                break;
            case R.id.ll_annual_income:
                selectAnnualIncome();
                break;
            case R.id.tv_add_hobby:
                startActivity(LabelsActivity.class);
                break;
            // The edit button, the hide placeholder and the criteria container all lead to the
            // same editor.
            case R.id.tv_edit_standard:
            case R.id.tv_hide_standard:
            case R.id.fl_condition://编辑配偶标准
                editMateSelectionCriteria();
                break;
            // Both declaration entry points pass the current introduction text under the key text,
            // so the editor opens pre-filled.
            case R.id.tv_edit_declaration:
            case R.id.tv_hide_declaration:
                Bundle bundle = new Bundle();
                bundle.putString("text", viewModel.introduction.get());
                startActivity(SelfDescriptionActivity.class, bundle);
                break;
            // Sex and birthday rows are tappable but only show a toast saying the value cannot be
            // changed here.
            case R.id.cl_check_sex:
                ToastUtils.showLong("性别无法更改哦，如有需要请联系客服");
                break;
            case R.id.cl_birthday:
                ToastUtils.showLong("生日无法更改哦，如有需要请联系客服");
                break;
            case R.id.ll_marital_status:
                maritalStatus();// 婚姻状况
                break;
            default:
                break;
        }
    };

    /**
     * Marital state can be picked only while it is still empty. Once state holds any text, a toast
     * says it cannot be changed and no picker opens. The picker also does not preselect an entry.
     */
    private void maritalStatus() {
        if (viewModel.userInfoBean.get() == null) {
            return;
        }
        OptionsBean optionsBean = viewModel.mOptionsBean.get();
        if (optionsBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(viewModel.state.get())) {
            ToastUtils.showLong("情感状态无法更改哦，如有需要请联系客服");
            return;
        }
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择情感状态", optionsBean.getState_arr(),
                index -> {
                    String data = optionsBean.getState_arr().get(index);
                    viewModel.state.set(data);
                    viewModel.save("state", data);
                });
        wheeLviewDialog.show();
    }

    /**
     * Single-wheel income picker. The chosen entry of income_arr is saved under income. The loop
     * below preselects the entry equal to the current income; if none matches, no item is
     * preselected.
     */
    private void selectAnnualIncome() {
        if (viewModel.userInfoBean.get() == null) {
            return;
        }
        OptionsBean optionsBean = viewModel.mOptionsBean.get();
        if (optionsBean == null) {
            return;
        }
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择年收入", optionsBean.getIncome_arr(),
                index -> {
                    String data = optionsBean.getIncome_arr().get(index);
                    viewModel.income.set(data);
                    viewModel.save("income", data);
                });
        for (int i = 0; i < optionsBean.getIncome_arr().size(); i++) {
            String data = optionsBean.getIncome_arr().get(i);
            // Compares by string equality on the current value, so the observable is read as a
            // non-null string here.
            if (viewModel.income.get().equals(data)) {
                wheeLviewDialog.setChoseItem(i);
                break;
            }
        }
        wheeLviewDialog.show();
    }

    /**
     * Two-level industry picker. The first wheel lists each industry title and the second lists
     * that industry's sub-items, kept as parallel lists so one index addresses both. Both chosen
     * strings go to the server in a single save call with a map.
     */
    private void selectProfession() {
        if (viewModel.userInfoBean.get() == null) {
            return;
        }
        OptionsBean optionsBean = viewModel.mOptionsBean.get();
        if (optionsBean == null) {
            return;
        }
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        for (int i = 0; i < optionsBean.getIndustry_arr().size(); i++) {
            OptionsBean.IndustryArrBean bean = optionsBean.getIndustry_arr().get(i);
            options1Items.add(bean.getTitle());
            options2Items.add(bean.getItems());
        }
        // The callback receives the first-wheel index and the sub-index within that industry. For
        // example, (2, 0) saves the third title and the first item of its sub-list.
        WheelView2Dialog wheelView2Dialog =
                new WheelView2Dialog(this, "请选择职业", options1Items, options2Items,
                        (index, subIndex) -> {
                            String industry = options1Items.get(index);
                            String industrySub = options2Items.get(index).get(subIndex);
                            viewModel.industry.set(industry);
                            viewModel.industry_sub.set(industrySub);
                            Map<String, Object> map = new HashMap<>();
                            map.put("industry", industry);
                            map.put("industry_sub", industrySub);
                            viewModel.save(map);
                        });
        wheelView2Dialog.show();
        // The current industry and sub-industry are applied after show, by name rather than by
        // index.
        wheelView2Dialog.setCurrItem(viewModel.industry.get(), viewModel.industry_sub.get());
    }

    /**
     * Single-wheel belief picker, built the same way as the income picker: it saves the chosen
     * belief_arr string under belief and preselects the entry equal to the current belief.
     */
    private void selectFaith() {
        if (viewModel.userInfoBean.get() == null) {
            return;
        }
        OptionsBean optionsBean = viewModel.mOptionsBean.get();
        if (optionsBean == null) {
            return;
        }
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择信仰", optionsBean.getBelief_arr(),
                index -> {
                    String data = optionsBean.getBelief_arr().get(index);
                    viewModel.belief.set(data);
                    viewModel.save("belief", data);
                });
        for (int i = 0; i < optionsBean.getBelief_arr().size(); i++) {
            String data = optionsBean.getBelief_arr().get(i);
            if (viewModel.belief.get().equals(data)) {
                wheeLviewDialog.setChoseItem(i);
                break;
            }
        }
        wheeLviewDialog.show();
    }

    /**
     * Three-level address picker built from address_arr. Level one holds the top entries' names,
     * level two holds their children, and level three holds the grandchildren. The three lists are
     * filled in the same nested order, so one (options1, options2, options3) triple indexes all of
     * them.
     */
    private void selectCity(int type) {
        if (viewModel.userInfoBean.get() == null) {
            return;
        }
        OptionsBean optionsBean = viewModel.mOptionsBean.get();
        if (optionsBean == null) {
            return;
        }
        // Like the other pickers, the lists are rebuilt from the options on every tap.
        List<OptionsBean.AddressArrBean> optionsItems = optionsBean.getAddress_arr();
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        List<List<List<String>>> options3Items = new ArrayList<>();
        for (OptionsBean.AddressArrBean jsonBean : optionsItems){
            options1Items.add(jsonBean.getName());
            List<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (OptionsBean.AddressArrBean.SonBeanX son : jsonBean.getSon()) {
                cityList.add(son.getName());
                List<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                for (OptionsBean.AddressArrBean.SonBeanX.SonBean son1 : son.getSon()) {
                    String areaName = son1.getName();
                    cityAreaList.add(areaName);
                }
                provinceAreaList.add(cityAreaList);
            }
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
        pickerView = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    // The value named province is the chosen second-level name and the value named
                    // city is the chosen third-level name. For example, indexes (0, 1, 2) take the
                    // second child of the first entry and the third grandchild under it.
                    String province = options2Items.get(options1).get(options2);
                    String city = options3Items.get(options1).get(options2).get(options3);
                    Map<String, Object> stringStringMap = new HashMap<>();
                    // Type 1 fills and saves the resident_province and resident_city pair, and
                    // type 2 fills the province and city pair. Any other type saves nothing.
                    if (type == 1) {
                        viewModel.residentProvince.set(province);
                        viewModel.residentCity.set(city);
                        stringStringMap.put("resident_province", province);
                        stringStringMap.put("resident_city", city);
                        viewModel.save(stringStringMap);
                    } else if (type == 2) {
                        viewModel.province.set(province);
                        viewModel.city.set(city);
                        stringStringMap.put("province", province);
                        stringStringMap.put("city", city);
                        viewModel.save(stringStringMap);
                    }
                }
        ).setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    // An empty click listener on the layout root consumes taps on it so they do
                    // nothing.
                    v.setOnClickListener(v1 -> {
                    });
                    TextView tvSubmit = v.findViewById(R.id.ok_tv);
                    // returnData hands the wheels' current indexes to the select callback above.
                    // It runs before dismiss so the selection is saved when the picker closes.
                    tvSubmit.setOnClickListener(submitView -> {
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                }).build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * Height picker. The wheel shows the display strings, but the saved value is the integer at
     * the same index of stature_arr. The loop preselects the first entry whose value equals the
     * current stature.
     */
    private void selectHeight() {
        if (viewModel.userInfoBean.get() == null) {
            return;
        }
        OptionsBean optionsBean = viewModel.mOptionsBean.get();
        if (optionsBean == null) {
            return;
        }
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择身高", optionsBean.getStatureStringList(),
                index -> {
                    int data = optionsBean.getStature_arr().get(index).getValue();
                    viewModel.stature.set(data);
                    viewModel.save("stature", data);
                });
        for (int i = 0; i < optionsBean.getStature_arr().size(); i++) {
            int data = optionsBean.getStature_arr().get(i).getValue();
            if (viewModel.stature.get() == data) {
                wheeLviewDialog.setChoseItem(i);
                break;
            }
        }
        wheeLviewDialog.show();
    }

    /**
     * Weight picker, built the same way as height: it shows weight strings, saves the integer
     * value from weight_arr under weight, and preselects by matching value.
     */
    private void selectBodyWeight() {
        if (viewModel.userInfoBean.get() == null) {
            return;
        }
        OptionsBean optionsBean = viewModel.mOptionsBean.get();
        if (optionsBean == null) {
            return;
        }
        WheeLviewDialog wheeLviewDialog = new WheeLviewDialog(this, "请选择体重", optionsBean.getWeightStringList(),
                index -> {
                    int data = optionsBean.getWeight_arr().get(index).getValue();
                    viewModel.weight.set(data);
                    viewModel.save("weight", data);
                });
        for (int i = 0; i < optionsBean.getWeight_arr().size(); i++) {
            int data = optionsBean.getWeight_arr().get(i).getValue();
            if (viewModel.weight.get() == data) {
                wheeLviewDialog.setChoseItem(i);
                break;
            }
        }
        wheeLviewDialog.show();
    }

    /**
     * Opens the avatar source chooser. Its shoot and select actions are handled by
     * SelectHeadClickListener, and both end in a REQUEST_CAMERA_HEAD result.
     */
    private void showSelectorImage() {
        SelectHeadDialog selectHeadDialog = new SelectHeadDialog(this);
        selectHeadDialog.setOnClickListener(new SelectHeadClickListener(this));
        selectHeadDialog.show();
    }

    /**
     * Without real-name approval (any value but 1), the photos are kept in syncDynamicsImage and a
     * certification prompt is shown with the current approval value. With approval, a share dialog
     * lists the photos and syncDynamicsImage is cleared again when that dialog is dismissed.
     */
    private void showSyncDynamics(List<String> list, UserInfoBean userInfoBean) {
        if (userInfoBean.getIs_real_approved() != 1) {
            viewModel.syncDynamicsImage.clear();
            viewModel.syncDynamicsImage.addAll(list);
            new GoToCertificationDialog(this, userInfoBean.getIs_real_approved()).show();
        } else {
            SharePhotosDialog sharePhotosDialog = new SharePhotosDialog(this, list);
            sharePhotosDialog.setOnItemClickListener((view, position) -> {
                // Tapping a photo in the share dialog previews the whole list starting at the
                // tapped position. The preview is bound to the dialog's RecyclerView through
                // iv_photo so each page can match its thumbnail.
                TransferConfig.Builder builder = getBuilder();
                builder.enableDragPause(true);
                TransferConfig transferConfig = builder
                        .setNowThumbnailIndex(position)
                        .setSourceUrlList(list)
                        .bindRecyclerView(view, R.id.iv_photo);
                transferee.apply(transferConfig).show();
            });
            sharePhotosDialog.setOnDismissListener(dialog -> viewModel.syncDynamicsImage.clear());
            sharePhotosDialog.show();
        }
    }

    /**
     * Shared preview settings: a numeric page indicator and Glide loading with this activity as
     * context.
     */
    private TransferConfig.Builder getBuilder() {
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only RESULT_OK reaches either upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTOS:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 如果压缩了，以压缩路径为准
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        String path;
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                            path = localMedia.getAndroidQToPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        if (path.startsWith("content://")) {
                            File file = UriUtils.uri2File(Uri.parse(path));
                            if (file == null) {
                                continue;
                            }
                            path = file.getPath();
                        }
                        paths.add(path);
                    }
                    viewModel.uploadImages(paths);
                    break;
                case REQUEST_CAMERA_HEAD:
                    List<LocalMedia> selectHeadList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMediaHead = selectHeadList.get(0);
                    String headPath;
                    if (localMediaHead.isCompressed()) {
                        headPath = localMediaHead.getCompressPath();
                    } else if (!TextUtils.isEmpty(localMediaHead.getAndroidQToPath())) {
                        headPath = localMediaHead.getAndroidQToPath();
                    } else {
                        headPath = localMediaHead.getPath();
                    }
                    if (headPath.startsWith("content://")) {
                        File file = UriUtils.uri2File(Uri.parse(headPath));
                        if (file == null) {
                            return;
                        }
                        headPath = file.getPath();
                    }
                    viewModel.uploadHeadImg(headPath);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the previewer created in initViewObservable.
        transferee.destroy();
    }

    /**
     * Static nested class holding an explicit reference to the activity it starts pickers from and
     * stores rxPermissions on. Both actions crop the image to a 1:1 square with scaling on and
     * rotation off, and report to REQUEST_CAMERA_HEAD.
     */
    private static class SelectHeadClickListener implements SelectHeadDialog.OnClickListener {
        final EditInfoActivity activity;

        public SelectHeadClickListener(EditInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void shoot() {
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                new ConfirmDialog(activity, "选择照片需要您同意相机权限，点击同意即可继续",
                        () -> {
                            activity.rxPermissions = new RxPermissions(activity);
                            activity.rxPermissions.request(Manifest.permission.CAMERA)
                                    .subscribe(b -> {
                                        if (b) {
                                            // Grey bars with white text for the crop screen,
                                            // applied only to the camera flow. The same style is
                                            // built again in the already-granted path below.
                                            PictureCropParameterStyle mPictureParameterStyle =
                                                    new PictureCropParameterStyle(
                                                            ContextCompat.getColor(activity, R.color.app_color_grey),
                                                            ContextCompat.getColor(activity, R.color.app_color_grey), ContextCompat.getColor(activity, R.color.app_color_grey), ContextCompat.getColor(activity, R.color.white), false);
                                            PictureSelector.create(activity)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .theme(R.style.picture_default_style)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .setPictureCropStyle(mPictureParameterStyle)
                                                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                                                    .isEnableCrop(true)// 是否裁剪
                                                    .withAspectRatio(1, 1)// 裁剪比例
                                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                                    .rotateEnabled(false) // 裁剪是否可旋转图片
                                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                                    .minimumCompressSize(500)
                                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
                                                    .forResult(REQUEST_CAMERA_HEAD);
                                        } else {
                                            ToastUtils.showShort("未授权照相权限！");
                                            activity.finish();
                                        }
                                    });
                        });
                // Returns so the camera opens only from the permission callback when the
                // permission was missing.
                return;
            }
            PictureCropParameterStyle mPictureParameterStyle =
                    new PictureCropParameterStyle(
                            ContextCompat.getColor(activity, R.color.app_color_grey),
                            ContextCompat.getColor(activity, R.color.app_color_grey), ContextCompat.getColor(activity, R.color.app_color_grey), ContextCompat.getColor(activity, R.color.white), false);
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureCropStyle(mPictureParameterStyle)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isEnableCrop(true)// 是否裁剪
                    .withAspectRatio(1, 1)// 裁剪比例
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(500)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
                    .forResult(REQUEST_CAMERA_HEAD);
        }

        @Override
        public void select() {
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new ConfirmDialog(activity, "选择照片需要您同意相机和存储权限，点击同意即可继续",
                        () -> {
                            activity.rxPermissions = new RxPermissions(activity);
                            activity.rxPermissions.request
                                    (Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(b -> {
                                        // On a grant the same single-selection cropped gallery
                                        // call as below runs; a denial toasts and finishes the
                                        // activity.
                                        if (b) {
                                            PictureSelector.create(activity)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isEnableCrop(true)// 是否裁剪
                                                    .withAspectRatio(1, 1)// 裁剪比例
                                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                                    .rotateEnabled(false) // 裁剪是否可旋转图片
                                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                                    .minimumCompressSize(500)
                                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
                                                    .forResult(REQUEST_CAMERA_HEAD);
                                        } else {
                                            ToastUtils.showShort("未授权照相和存储权限！");
                                            activity.finish();
                                        }
                                    });
                        });
                // Returns so the gallery opens only from the permission callback when permissions
                // were missing.
                return;
            }
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isEnableCrop(true)// 是否裁剪
                    .withAspectRatio(1, 1)// 裁剪比例
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(500)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
                    .forResult(REQUEST_CAMERA_HEAD);
        }
    }

}
