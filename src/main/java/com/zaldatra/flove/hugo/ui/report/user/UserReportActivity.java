/*
 * Runs the screen for reporting another user. It fills a fixed list of report reasons, passes the
 * target user id to the view model, and connects the reason list and a three-column image grid to
 * adapters that the view model owns. A tap on the grid's empty cell arrives through the view
 * model's select event. The activity then checks camera and storage permissions, asking for them
 * behind a confirmation dialog when needed, and opens the image picker. The picker's result comes
 * back in onActivityResult, which replaces the view model's selection and rebuilds the grid so the
 * view model can later upload those images.
 */
package com.zaldatra.flove.hugo.ui.report.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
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
import com.zaldatra.flove.databinding.ActivityUserReportBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeBean;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class UserReportActivity extends BaseMvActivity<ActivityUserReportBinding, UserReportViewModel> {
    public static final String KEY_USER_ID = "user_id";

    /**
     * Passed to forResult and checked again in onActivityResult, so the two must stay equal.
     */
    private static final int REQUEST_CAMERA_PHOTOS = 10020;

    /**
     * Created only once the user confirms the permission dialog.
     */
    RxPermissions rxPermissions;

    /**
     * initData reads KEY_USER_ID straight from the extras bundle, so the screen must be opened
     * through this method or with the same extra set.
     */
    public static void start(Context context, String user_id) {
        Intent intent = new Intent(context, UserReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_ID, user_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_report;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {

        // Cleared first so a repeated initData call does not add the reasons twice. This local
        // list stays on screen until reportLabels swaps the adapter's data for the server's
        // labels.
        viewModel.userReportTypes.clear();
        viewModel.userReportTypes.add("欺诈骗钱");
        viewModel.userReportTypes.add("骚扰/广告");
        viewModel.userReportTypes.add("辱骂/攻击");
        viewModel.userReportTypes.add("色情/暴力");
        viewModel.userReportTypes.add("形象照等资料虚假或假冒");
        viewModel.userReportTypes.add("其他");

        String user_id = getIntent().getExtras().getString(KEY_USER_ID);
        viewModel.user_id.set(user_id);
        viewModel.reportLabels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.friends_report);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The flow layout wraps reason chips onto new rows, with spacing of 14dp and 12dp from the
        // decoration.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rcProblem.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(14), SizeUtils.dp2px(12)));
        binding.rcProblem.setLayoutManager(flowLayoutManager);
        binding.rcProblem.setAdapter(viewModel.mReportTypeAdapter);
        ((SimpleItemAnimator) binding.rcProblem.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rcProblem.setItemAnimator(null);
        viewModel.mReportTypeAdapter.setNewInstance(viewModel.userReportTypes);

        // With three columns, the maximum of nine images fills exactly three rows.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.setAdapter(viewModel.jiugonggeAdapter);

        UserReportActivity activity = this;
        viewModel.uc.select.observe(this, integer -> {
            // Every one of the three permissions must already be granted to skip the dialog.
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Passing the current selectList preselects the earlier picks, so the result holds
                // the whole selection, capped at nine images and compressed.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .minimumCompressSize(500)
                        .selectionData(viewModel.selectList)
                        .maxSelectNum(9)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CAMERA_PHOTOS);
            } else {
                new ConfirmDialog(activity, "选择照片需要您同意照相和存储权限，点击同意即可继续", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        rxPermissions = new RxPermissions(activity);
                        // RxPermissions emits one boolean, which is true only when every requested
                        // permission is granted.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        PictureSelector.create(activity)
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
                                    }
                                });
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and leaves the grid and selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_PHOTOS) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The picker returned the full selection, so the old list is replaced, not
                // appended to.
                viewModel.selectList.clear();
                viewModel.selectList.addAll(selectList);
                ArrayList<JiugonggeBean> jiugonggeBeans = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    // An image cell shows the compressed path and keeps its LocalMedia so that
                    // deleting the cell can remove it from selectList.
                    jiugonggeBeans.add(new JiugonggeBean(1, media.getCompressPath(), media));
                }
                // An empty add cell is added only when there is room. For example, 3 picks give 4
                // cells, while 9 picks give 9 cells and no add cell.
                if (jiugonggeBeans.size() <9) {
                    jiugonggeBeans.add(new JiugonggeBean(0));
                }
                viewModel.jiugonggeAdapter.setNewInstance(jiugonggeBeans);
            }
        }
    }
}
