/*
 * Drives the education certification form, with data flowing both ways between the screen and
 * AcademicCertificateViewModel. initData copies a user profile into the view model's observable
 * fields, taken from the intent extras or else from UserManager, and then starts loading the
 * picker options. initViewObservable answers the view model's one-shot events: it shows the method
 * dialog, the degree wheel, a permission-gated gallery picker, the success dialog and the browser
 * chooser. A picked image comes back through onActivityResult, where its path is resolved to a
 * file path and written to viewModel.path. The view model later uploads that path when the user
 * submits.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.education;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityAcademicCertificateBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.EducationalCertificationMethodDialog;
import com.zaldatra.flove.hugo.ui.dialog.SuccessfulWithdrawalDialog;
import com.zaldatra.flove.hugo.ui.dialog.wheelview.WheeLviewDialog;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.io.File;
import java.util.List;

/**
 * 学历认证界面
 */
public class AcademicCertificateActivity extends BaseMvActivity<ActivityAcademicCertificateBinding, AcademicCertificateViewModel> {
    /**
     * Extras key for a serialized UserInfoBean passed in by the caller. With no extras at all, the
     * current user from UserManager is used instead.
     */
    public static final String KEY_USER_INFO = "user_info";
    private WheeLviewDialog wheeLviewDialog;
    /**
     * Request code for the gallery launch. onActivityResult only handles results carrying this
     * code.
     */
    private static final int REQUEST_CAMERA_CERTIFICATE = 10241;
    private RxPermissions rxPermissions;
    private UserInfoBean userBean;

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.academic_certificate));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_academic_certificate;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but have no entry under KEY_USER_INFO, userBean is null. The
            // UserManager fallback does not run in that case, so the fields keep their defaults.
            userBean = (UserInfoBean) extras.getSerializable(KEY_USER_INFO);
        }else {
            userBean = UserManager.get().getUserInfo();
        }
        // Both the bean and its profile must be present, since every field except the approval
        // flag is read from the profile.
        if (userBean != null && userBean.getProfile() != null) {
            viewModel.school.set(userBean.getProfile().getGraduate_school());
            viewModel.education.set(userBean.getProfile().getDegree());
            viewModel.path.set(userBean.getProfile().getEducate_photo());
            viewModel.isEducateApproved.set(userBean.getIs_educate_approved());
            viewModel.serialNumber.set(userBean.getProfile().getChsi_code());
            viewModel.checkType.set(userBean.getProfile().getEdc_type());
        }
        // The options load asynchronously. Until they arrive, the degree picker does not open.
        viewModel.getOptions();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shows an already stored certificate photo. Otherwise the image view is left as the
        // layout defines it.
        if (!TextUtils.isEmpty(viewModel.path.get())) {
            GlideUtils.load(this, viewModel.path.get(), binding.ivCertificate);
        }
        AcademicCertificateActivity activity = this;
        viewModel.uc.showCheckType.observe(this, showCheckType -> {
            EducationalCertificationMethodDialog alertDialog = new EducationalCertificationMethodDialog(activity);
            // Preselects the current method. The chosen type is written back to checkType, which
            // decides between the photo path and the serial-number path on submit.
            alertDialog.setCheckType(viewModel.checkType.get());
            alertDialog.setOnCheckedChangeListener(type -> viewModel.checkType.set(type));
            alertDialog.show();
        });
        /**
         * 选择学历
         */
        viewModel.uc.showEducation.observe(this, showList -> {
            // Does nothing if the options have not loaded yet or failed to load.
            if (viewModel.mOptionsBean != null) {
                wheeLviewDialog = new WheeLviewDialog(activity, "请选择学历", viewModel.mOptionsBean.getDegree_arr(), value -> {
                    // The callback receives an index into the degree list. For example, index 2
                    // stores the third entry as the education text.
                    viewModel.education.set(viewModel.mOptionsBean.getDegree_arr().get(value));
                });
                wheeLviewDialog.show();
            }
        });
        viewModel.uc.chooseAPhoto.observe(this, unused -> {
            // isGranted is true only when all three permissions are held. If any is missing, a
            // confirm dialog explains why before the request is made.
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new ConfirmDialog(activity, "学历认证需要您同意相机和存储权限，点击同意即可继续", () -> {
                    rxPermissions = new RxPermissions(activity);
                    rxPermissions
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // Opens an image-only gallery with compression on and at most
                                    // one selection. The result returns to onActivityResult with
                                    // REQUEST_CAMERA_CERTIFICATE.
                                    PictureSelector.create(this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .compress(true)
                                            .minimumCompressSize(500)
                                            .maxSelectNum(1)
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .forResult(REQUEST_CAMERA_CERTIFICATE);
                                } else {
                                    ToastUtils.showShort("未授权照相和存储权限！");
                                }
                            });

                });
            } else {
                // Uses the same picker setup as the granted branch above, so that the result is
                // handled the same way.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .minimumCompressSize(500)
                        .maxSelectNum(1)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CAMERA_CERTIFICATE);
            }
        });
        viewModel.uc.showUnderReview.observe(this, unused -> {
            activity.showUnderReview();
        });
        // The URL is the fixed certification address that the view model's browserClick command
        // posts.
        viewModel.uc.browserClick.observe(this, url -> activity.openBrowser(url));
    }

    /**
     * 提交成功后，弹出审核弹框
     */
    public void showUnderReview() {
        SuccessfulWithdrawalDialog dialog = new SuccessfulWithdrawalDialog();
        AcademicCertificateActivity activity = this;
        // Closing the success dialog also finishes this screen.
        dialog.setOnClickListener(() -> {
            activity.finish();
        });
        dialog.show(getSupportFragmentManager(), "SuccessfulWithdrawalDialog");
    }

    /**
     * 打开浏览器
     */
    public void openBrowser(String yourUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(yourUrl);
        intent.setData(content_url);
        // If no installed app can open the URL, nothing happens. This avoids a failing
        // startActivity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A cancelled pick returns a different result code and is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_CERTIFICATE) {
                List<LocalMedia> obtainSelectorList1 = PictureSelector.obtainMultipleResult(result);
                // The picker allows only one image, so the first entry is the selection.
                LocalMedia localMedia = obtainSelectorList1.get(0);
                String photoPath;
                // Prefers the compressed file, then the Android Q copy path, then the raw path.
                if (localMedia.isCompressed()) {
                    photoPath = localMedia.getCompressPath();
                } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                    photoPath = localMedia.getAndroidQToPath();
                } else {
                    photoPath = localMedia.getPath();
                }
                // Content URIs are turned into real files because the upload builds a File from
                // this path. If the conversion fails, the previous path and image are kept.
                if (photoPath.startsWith("content://")) {  //android Q版本
                    File file = UriUtils.uri2File(Uri.parse(photoPath));
                    if (file == null) {
                        return;
                    }
                    photoPath = file.getPath();
                }
                // A local path does not start with "http", so on submit the view model uploads it
                // before sending the profile.
                viewModel.path.set(photoPath);
                GlideUtils.load(this, photoPath, binding.ivCertificate);
            }
        }
    }
}
