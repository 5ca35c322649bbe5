/*
 * Screen for reporting a dynamic post, where the user picks one report label and attaches up to
 * nine images before the view model uploads them. The launch intent carries the post id. initData
 * copies it into the view model along with a default label list, then asks the view model to fetch
 * labels from the server. initViewObservable attaches the view model's two adapters and listens
 * for its select event, which opens the image picker, first showing a permission dialog when
 * camera or storage access is missing. The picker's result arrives in onActivityResult, which
 * rewrites the view model's selection and the image grid.
 */
package com.zaldatra.flove.hugo.ui.report.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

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
import com.zaldatra.flove.databinding.ActivityDyanmicReportBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeBean;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class DynamicReportActivity extends BaseMvActivity<ActivityDyanmicReportBinding, DynamicReportViewModel> {
    public static final String KEY_DYNAMIC_ID = "dynamic_id";

    private static final int REQUEST_CAMERA_PHOTOS = 10020;

    RxPermissions rxPermissions;

    /**
     * initData reads the id back from the extras and assumes they exist, so any other way of
     * launching must supply the same extra.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DynamicReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DYNAMIC_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    public void initData() {
        // Fallback labels shown until reportLabels replaces the adapter data with the server's
        // list.
        viewModel.userReportTypes.clear();
        viewModel.userReportTypes.add("内容虚假");
        viewModel.userReportTypes.add("侵权抄袭");
        viewModel.userReportTypes.add("广告软文");
        viewModel.userReportTypes.add("政治敏感");
        viewModel.userReportTypes.add("色情低俗");
        viewModel.userReportTypes.add("内容引起不适");
        String string = getIntent().getExtras().getString(KEY_DYNAMIC_ID);
        viewModel.dynamic_id.set(string);
        viewModel.reportLabels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.dynamic_report);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.rcProblem.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(14), SizeUtils.dp2px(12)));
        binding.rcProblem.setLayoutManager(layoutManager);
        binding.rcProblem.setAdapter(viewModel.mReportTypeAdapter);
        ((SimpleItemAnimator) binding.rcProblem.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rcProblem.setItemAnimator(null);
        // The adapter is handed the view model's own list, the same one initData fills.
        viewModel.mReportTypeAdapter.setNewInstance(viewModel.userReportTypes);

        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.setAdapter(viewModel.jiugonggeAdapter);

        viewModel.uc.select.observe(this, integer -> {
            // All three permissions must already be granted to skip the dialog; otherwise the user
            // confirms first and only then is the system request made.
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new ConfirmDialog(DynamicReportActivity.this, "举报动态需要您同意相机和存储权限，点击同意即可继续", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        rxPermissions = new RxPermissions(DynamicReportActivity.this);
                        // RxPermissions emits true only when every requested permission is
                        // granted; refusing any of them closes the screen.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            // selectionData passes the current picks so the gallery opens with
                            // them preselected, and maxSelectNum caps the total at nine, matching
                            // the grid below.
                            if (granted) {
                                // 进入相册 等待用户选择
                                PictureSelector.create(DynamicReportActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .compress(true)
                                        .minimumCompressSize(500)
                                        .selectionData(viewModel.selectList)
                                        .maxSelectNum(9)
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .forResult(REQUEST_CAMERA_PHOTOS);
                            } else {
                                ToastUtils.showShort("未授权照相和存储权限！");
                                finish();
                            }

                        });
                    }
                });
            } else {
                // 进入相册 等待用户选择
                PictureSelector.create(DynamicReportActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .minimumCompressSize(500)
                        .selectionData(viewModel.selectList)
                        .maxSelectNum(9)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CAMERA_PHOTOS);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the existing selection and grid untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTOS:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker returns the whole selection, earlier picks included, so the list
                    // is replaced rather than appended to.
                    viewModel.selectList.clear();
                    viewModel.selectList.addAll(selectList);
                    ArrayList<JiugonggeBean> beans = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // A type 1 bean shows an image from its compressed path and keeps the
                        // LocalMedia, so a later delete can remove it from selectList.
                        beans.add(new JiugonggeBean(1, selectList.get(i).getCompressPath(), selectList.get(i)));
                    }
                    // A type 0 bean is the add cell, appended only below nine images: 4 picks give
                    // 5 cells, while 9 picks give 9 cells and no add cell.
                    if (beans.size() < 9) {
                        beans.add(new JiugonggeBean(0));
                    }
                    viewModel.jiugonggeAdapter.setNewInstance(beans);
                    break;
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dyanmic_report;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
