/*
 * Runs the manual identity-verification screen, where the user supplies three photos: handheld,
 * front and back. initData seeds the approval status from the cached user and asks the view model
 * to load any existing submission. When one of the view model's select commands posts a request
 * code on uc.select, selectHead opens a camera-or-gallery picker with that same code.
 * onActivityResult uses the code to write the picked file path into the matching view-model slot.
 * When the view model posts uc.showSuccess, a blocking dialog closes this screen and
 * IDNumberActivity.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityArtificialCertificationBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.ImageSelectDialog;
import com.zaldatra.flove.hugo.ui.dialog.SuccessfulWithdrawalDialog;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.io.File;
import java.util.List;

public class ArtificialCertificationActivity extends BaseMvActivity<ActivityArtificialCertificationBinding, ArtificialCertificationViewModel> {
    /**
     * These three codes serve as the value the view model posts on uc.select and as the
     * PictureSelector result code. onActivityResult relies on that to send each picture to its own
     * slot, so the codes must stay distinct.
     */
    public static final int REQUEST_CAMERA_HANDHELD = 10021;
    public static final int REQUEST_CAMERA_FRONT = 10022;
    public static final int REQUEST_CAMERA_NEGATIVE = 10023;
    /**
     * A new instance is created each time the user confirms a permission explanation dialog, so
     * this holds only the latest request.
     */
    RxPermissions rxPermissions;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ArtificialCertificationActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.manual_authentication));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_artificial_certification;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The cached status is set before the network call so the bindings show something right
        // away. A null user leaves the default of 0. getApproveInfo later overwrites the status
        // asynchronously.
        UserInfoBean userInfo = UserManager.get().getUserInfo();
        if (userInfo != null) {
            viewModel.is_real_approved.set(userInfo.getIs_real_approved());
        }
        viewModel.getApproveInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The posted Integer is the request code from the tapped slot, and it is passed straight
        // into the picker.
        viewModel.uc.select.observe(this, this::selectHead);
        viewModel.uc.showSuccess.observe(this, integer -> showSuccess());
    }

    private void showSuccess() {
        SuccessfulWithdrawalDialog successfulWithdrawalDialog = new SuccessfulWithdrawalDialog();
        // The dialog cannot be cancelled, so its button is the only way out. The button closes
        // IDNumberActivity and this screen together, ending the whole verification flow.
        successfulWithdrawalDialog.setCancelable(false);
        successfulWithdrawalDialog.setOnClickListener(() -> {
            ActivityUtils.finishActivity(IDNumberActivity.class);
            finish();
        });
        successfulWithdrawalDialog.show(getSupportFragmentManager(), "SuccessfulWithdrawalDialog");
    }

    /**
     * 选择照片弹窗
     */
    private void selectHead(int requestCode) {
        // requestCode is captured by both callbacks and reaches forResult unchanged. Without it,
        // the result could not be matched back to the handheld, front or back slot.
        ImageSelectDialog imageSelectDialog = new ImageSelectDialog();
        imageSelectDialog.setOnClickListener(new ImageSelectDialog.OnClickListener() {
            @Override
            public void shoot() {
                // Only the camera permission is checked here. If it is already granted, the camera
                // opens at once. Otherwise an explanation dialog comes first and the runtime
                // request follows only after the user confirms it.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    new ConfirmDialog(ArtificialCertificationActivity.this, "完善资料需要您同意相机权限，点击同意即可继续", new ConfirmDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            rxPermissions = new RxPermissions(ArtificialCertificationActivity.this);
                            // RxPermissions emits true only when the permission is granted. A
                            // refusal shows a toast and finishes the entire activity, not just the
                            // picker.
                            rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // This builder chain repeats the one in the already-granted
                                    // branch below, so a change to the camera options must be made
                                    // in both places.
                                    PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.app_color_grey),
                                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.app_color_grey),
                                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.app_color_grey),
                                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.white),
                                            false
                                    );
                                    // Compression is enabled with minimumCompressSize(500), and
                                    // onActivityResult prefers the compressed path when one
                                    // exists.
                                    PictureSelector.create(ArtificialCertificationActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_default_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setPictureCropStyle(mCropParameterStyle)
                                            .isWeChatStyle(true)
                                            .isEnableCrop(false)
                                            .withAspectRatio((1), (1))//裁剪比例
                                            .scaleEnabled(true)//裁剪是否可放大缩小图片
                                            .rotateEnabled(false)//裁剪是否可旋转图片
                                            .circleDimmedLayer(false)
                                            .showCropFrame(true)
                                            .showCropGrid(false)
                                            .isCompress(true)
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//方向
                                            .minimumCompressSize(500)
                                            .forResult(requestCode);
                                } else {
                                    ToastUtils.showShort("未授权照相权限！");
                                    finish();
                                }
                            });
                        }
                    });
                } else {
                    PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.app_color_grey),
                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.app_color_grey),
                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.app_color_grey),
                            ContextCompat.getColor(ArtificialCertificationActivity.this, R.color.white),
                            false
                    );
                    PictureSelector.create(ArtificialCertificationActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureCropStyle(mCropParameterStyle)
                            .isWeChatStyle(true)
                            .isEnableCrop(false)
                            .withAspectRatio((1), (1))//裁剪比例
                            .scaleEnabled(true)//裁剪是否可放大缩小图片
                            .rotateEnabled(false)//裁剪是否可旋转图片
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .isCompress(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//方向
                            .minimumCompressSize(500)
                            .forResult(requestCode);
                }
            }

            @Override
            public void select() {
                // The gallery route needs camera, read-storage and write-storage permissions. If
                // any one of them is missing, the explanation dialog and the combined request run
                // first.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new ConfirmDialog(ArtificialCertificationActivity.this, "完善资料需要您同意相机和存储权限，点击同意即可继续", new ConfirmDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            rxPermissions = new RxPermissions(ArtificialCertificationActivity.this);
                            // For several permissions, RxPermissions emits true only when every
                            // one is granted. Partial approval is handled like a full refusal,
                            // with a toast and then finish().
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // PictureConfig.SINGLE limits the result to one image, which
                                    // is why onActivityResult reads only index 0.
                                    PictureSelector.create(ArtificialCertificationActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isEnableCrop(false)
                                            .withAspectRatio((1), (1))//裁剪比例
                                            .scaleEnabled(true)//裁剪是否可放大缩小图片
                                            .rotateEnabled(false)//裁剪是否可旋转图片
                                            .circleDimmedLayer(false)
                                            .showCropFrame(true)
                                            .showCropGrid(false)
                                            .isCompress(true)
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//方向
                                            .minimumCompressSize(500)
                                            .forResult(requestCode);
                                } else {
                                    ToastUtils.showShort("未授权照相和存储权限！");
                                    finish();
                                }
                            });
                        }
                    });
                } else {
                    // This chain must be kept identical to the gallery chain in the permission
                    // callback above.
                    PictureSelector.create(ArtificialCertificationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(false)
                            .withAspectRatio((1), (1))//裁剪比例
                            .scaleEnabled(true)//裁剪是否可放大缩小图片
                            .rotateEnabled(false)//裁剪是否可旋转图片
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .isCompress(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//方向
                            .minimumCompressSize(500)
                            .forResult(requestCode);
                }
            }
        });
        imageSelectDialog.show(getSupportFragmentManager(), "ImageSelectDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, so the slot keeps its previous value, which is
        // either a server URL or an earlier local path.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_HANDHELD || requestCode == REQUEST_CAMERA_FRONT || requestCode == REQUEST_CAMERA_NEGATIVE) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // Single selection in both picker modes means the list is expected to hold exactly
                // one entry.
                LocalMedia localMedia = localMedias.get(0);
                // The path is chosen in priority order: the compressed path if the image was
                // compressed, otherwise the Android Q copy path if it is non-empty, otherwise the
                // raw path. For example, an uncompressed image with an empty Q path falls back to
                // getPath().
                String filePath = localMedia.isCompressed() ? localMedia.getCompressPath() : (TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getPath() : localMedia.getAndroidQToPath());
                // uploadImg builds a File from this string, so a content URI must first be turned
                // into a real file path. If that conversion returns null, the result is dropped
                // and the slot is left unchanged.
                if (filePath.startsWith("content://")) {
                    Uri uri = Uri.parse(filePath);
                    File file = UriUtils.uri2File(uri);
                    if (file == null) {
                        return;
                    }
                    filePath = file.getPath();
                }
                // Setting the ObservableField updates the bound views. It also turns this slot
                // into a non-http local path, which uploadImg will then send as a file.
                switch (requestCode) {
                    case REQUEST_CAMERA_HANDHELD:
                        viewModel.handheldPath.set(filePath);
                        break;
                    case REQUEST_CAMERA_FRONT:
                        viewModel.frontPath.set(filePath);
                        break;
                    case REQUEST_CAMERA_NEGATIVE:
                        viewModel.negativePath.set(filePath);
                        break;
                }
            }
        }
    }
}
