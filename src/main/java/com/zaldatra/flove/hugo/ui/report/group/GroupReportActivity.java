/*
 * Lets the user report a group: it reads the group id from the launching intent, shows a
 * three-column photo grid owned by the view model, and opens a multi-image picker whenever the
 * view model posts its select event. If camera and storage permissions are missing, a confirm
 * dialog leads to a runtime request before the picker opens. The picker result replaces the view
 * model's selection and rebuilds the grid, so the view model's list and the grid stay in step with
 * what the picker returned.
 */
package com.zaldatra.flove.hugo.ui.report.group;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityGroupReportBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeBean;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupReportActivity extends BaseMvActivity<ActivityGroupReportBinding, GroupReportViewModel> {
    /**
     * Request code passed to forResult and matched in onActivityResult, so only picker results
     * rebuild the grid.
     */
    private static final int REQUEST_CAMERA_PHOTOS = 10020;
    RxPermissions rxPermissions;

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.group_complaint));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_report;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the activity was started with a "team_id" extra; it becomes sessionId, which the
        // view model later sends as type_id with the report.
        String teamId = getIntent().getExtras().getString("team_id");
        viewModel.sessionId.set(teamId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //九宫格图片选择相册
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with at most nine cells gives a grid of up to three rows.
        binding.rvImage.setAdapter(viewModel.jiugonggeAdapter);

        GroupReportActivity activity = this;
        // The integer posted by the view model is not read; any emission opens the picker or the
        // permission flow.
        viewModel.uc.select.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // All three permissions must already be granted to skip the dialog; if any one is
                // missing, the request path below runs.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Passing the current selection preselects earlier picks, so the result is the
                    // full new set rather than additions; the cap of nine matches the grid size.
                    PictureSelector.create(GroupReportActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .compress(true)
                            .minimumCompressSize(500)
                            .selectionData(viewModel.selectList)
                            .maxSelectNum(9)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(REQUEST_CAMERA_PHOTOS);
                } else {
                    // The system permission request runs only after the user confirms this dialog.
                    new ConfirmDialog(activity, "选择照片需要您同意照相权限，点击同意即可继续",
                            new ConfirmDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    // The RxPermissions instance is created on each confirm and
                                    // kept in the field.
                                    rxPermissions = new RxPermissions(activity);
                                    rxPermissions
                                            .request(Manifest.permission.CAMERA,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(granted -> {
                                                if (granted) { // 申请成功
                                                    PictureSelector.create(GroupReportActivity.this)
                                                            .openGallery(PictureMimeType.ofImage())
                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                            .compress(true)
                                                            .minimumCompressSize(500)
                                                            .selectionData(viewModel.selectList)
                                                            .maxSelectNum(9)
                                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                            .forResult(REQUEST_CAMERA_PHOTOS);
                                                } else { // 申请失败
                                                    // When the request is denied, the picker is not
                                                    // opened and the existing selection is left
                                                    // unchanged.
                                                    ToastUtils.showShort("未授权照相和存储权限！");
                                                }
                                            });
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the selection and grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTOS:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //先清空数据
                    viewModel.selectList.clear();
                    // 添加到selectList
                    viewModel.selectList.addAll(selectList);

                    //九宫格赋值图片
                    ArrayList<JiugonggeBean> list = new ArrayList<>();
                    // Each picked image becomes a type-1 cell showing its compressed path, which
                    // exists because the picker was opened with compression on.
                    for (LocalMedia localMedia : selectList) {
                        list.add(new JiugonggeBean(1, localMedia.getCompressPath(), localMedia));
                    }
                    // Adds the add-photo cell only while there is room: four picks give five
                    // cells, nine picks give nine cells and no add button.
                    if (list.size() < 9)
                        list.add(new JiugonggeBean(0));
                    // Replaces the adapter data wholesale instead of merging, matching the cleared
                    // and refilled selectList.
                    viewModel.jiugonggeAdapter.setNewInstance(list);
                    break;
            }
        }
    }
}
