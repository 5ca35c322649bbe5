/*
 * Runs the feedback screen: it fills the view model's three report-type labels, attaches the type
 * list and the image grid to adapters owned by the view model, and answers each uc.select event by
 * opening the image picker. Before the picker opens it checks camera and storage permissions. If
 * they are missing, it shows a ConfirmDialog and then requests them through RxPermissions. The
 * picker's result arrives in onActivityResult, which replaces the view model's selection and
 * rebuilds the grid items. Submission itself is done by the view model.
 */
package com.zaldatra.flove.hugo.ui.report.feedback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.databinding.ActivityFeedbackBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeBean;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMvActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * Passed to forResult and matched in onActivityResult; results with any other request code are
     * ignored.
     */
    private static final int REQUEST_CAMERA_PHOTOS = 10020;

    /**
     * Created only inside the consent dialog's callback, so it stays null until the user confirms
     * that dialog.
     */
    private RxPermissions rxPermissions;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Clearing first keeps exactly three labels if initData runs again on the same view model.
        // The labels must match the strings FeedbackViewModel.submit maps to API types.
        viewModel.userReportTypes.clear();
        viewModel.userReportTypes.add("产品建议");
        viewModel.userReportTypes.add("订单问题");
        viewModel.userReportTypes.add("其他问题");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the picker reports the screen view again.
        googleScreenView(getString(R.string.feedback));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rcProblem.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(14), SizeUtils.dp2px(12)));
        binding.rcProblem.setLayoutManager(flowLayoutManager);
        binding.rcProblem.setAdapter(viewModel.mReportTypeAdapter);
        ((SimpleItemAnimator) binding.rcProblem.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rcProblem.setItemAnimator(null);
        // Hands the adapter the same list instance it was built with in the view model
        // constructor.
        viewModel.mReportTypeAdapter.setNewInstance(viewModel.userReportTypes);

        // Three columns lay the nine-image cap out as a 3x3 grid.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.setAdapter(viewModel.jiugonggeAdapter);

        viewModel.uc.select.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The dialog is skipped only when all three permissions are granted; if any is
                // missing, all three are requested again. The Integer value of the event is not
                // read.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Ask for consent first, then request the camera and storage permissions
                    new ConfirmDialog(FeedbackActivity.this, "意见反馈需要您同意相机和存储权限，点击同意即可继续", () -> {
                        rxPermissions = new RxPermissions(FeedbackActivity.this);
                        // Emits one boolean, which is true only when every listed permission is
                        // granted.
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // selectionData pre-checks the current picks, so the
                                        // result is the whole new selection, not an addition to
                                        // it. maxSelectNum matches the grid's nine-image cap.
                                        PictureSelector.create(FeedbackActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .compress(true)
                                                .minimumCompressSize(500)
                                                .selectionData(viewModel.selectList)
                                                .maxSelectNum(9)
                                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                .forResult(REQUEST_CAMERA_PHOTOS);
                                    } else {
                                        // A denial leaves the selection and the grid as they were.
                                        ToastUtils.showShort("未授权照相和存储权限！");
                                    }

                                });
                    });

                } else {
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .compress(true)
                            .minimumCompressSize(500)
                            .selectionData(viewModel.selectList)
                            .maxSelectNum(9)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(REQUEST_CAMERA_PHOTOS);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTOS:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Replacing rather than appending is correct because the picker was seeded
                    // with the old selection and returns the full list.
                    viewModel.selectList.clear();
                    viewModel.selectList.addAll(selectList);

                    ArrayList<JiugonggeBean> jiugonggeBeans = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        // Each image cell shows the compressed path and keeps its LocalMedia as
                        // data, so the view model's delete handler can remove it from selectList.
                        JiugonggeBean jiugonggeBean = new JiugonggeBean(1, localMedia.getCompressPath(), localMedia);
                        jiugonggeBeans.add(jiugonggeBean);
                    }
                    // Append the "add image" cell while fewer than 9 images are selected
                    if (jiugonggeBeans.size() < 9) {
                        JiugonggeBean jiugonggeBean = new JiugonggeBean(0);
                        jiugonggeBeans.add(jiugonggeBean);
                    }
                    // Example: 4 picks give 5 items (4 images plus the add cell); 9 picks give 9
                    // items and no add cell.
                    viewModel.jiugonggeAdapter.setNewInstance(jiugonggeBeans);
                    break;
            }
        }
    }


}
