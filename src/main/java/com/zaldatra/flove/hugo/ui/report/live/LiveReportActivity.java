/*
 * Screen for reporting another user; the form state and adapters live in LiveReportViewModel. The
 * launch extras choose which label set the view model requests from the server and which user the
 * report targets. Labels appear as a flow of chips, and the photo grid opens an image picker once
 * camera and storage permissions are granted. The picker's result replaces the view model's
 * selection and rebuilds the grid, which keeps the selection and the grid in step.
 */
package com.zaldatra.flove.hugo.ui.report.live;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.databinding.ActivityLiveReportBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeBean;
import com.zaldatra.flove.utils.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class LiveReportActivity extends BaseMvActivity<ActivityLiveReportBinding, LiveReportViewModel> {

    /**
     * Ties the picker launched in initViewObservable to the branch in onActivityResult.
     */
    private static final int REQUEST_CAMERA_PHOTOS = 10020;

    public static final String KEY_TYPE = "type";
    public static final String KEY_USER_ID = "user_id";

    private RxPermissions rxPermissions;

    /**
     * Stores type and userId under KEY_TYPE and KEY_USER_ID, the keys initData reads back.
     */
    public static void start(Context context, String type, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_USER_ID, userId);
        Intent intent = new Intent(context, LiveReportActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.report_anchor);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_report;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // Local default labels. reportLabels replaces the adapter's data when the server answers,
        // and its error handler is empty, so on failure the adapter keeps the list it already has.
        viewModel.reportTypes.add("信息虚假");
        viewModel.reportTypes.add("小号相亲");
        viewModel.reportTypes.add("引导去其他平台");
        viewModel.reportTypes.add("在其他平台直播");
        viewModel.reportTypes.add("账号非本人使用");
        viewModel.reportTypes.add("广告");
        viewModel.reportTypes.add("强迫刷礼物");
        viewModel.reportTypes.add("恶意刷好评");
        viewModel.reportTypes.add("辱骂攻击");
        viewModel.reportTypes.add("色情骚扰");
        viewModel.reportTypes.add("欺诈骗钱");
        viewModel.reportTypes.add("涉政涉恐");
        viewModel.reportTypes.add("其他");
        final Bundle extras = getIntent().getExtras();
        // With no type extra, labels are requested for "mk_user"; with no user id, an empty string
        // is stored.
        final String type = extras.getString(KEY_TYPE, "mk_user");
        final String userId = extras.getString(KEY_USER_ID, "");
        viewModel.user_id.set(userId);
        viewModel.reportLabels(type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        final FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.rcProblem.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(14), SizeUtils.dp2px(12)));
        binding.rcProblem.setLayoutManager(layoutManager);
        binding.rcProblem.setAdapter(viewModel.mReportTypeAdapter);
        ((SimpleItemAnimator) binding.rcProblem.getItemAnimator())
                .setSupportsChangeAnimations(false);
        binding.rcProblem.setItemAnimator(null);
        viewModel.mReportTypeAdapter.setNewInstance(viewModel.reportTypes);
        // Three columns, so the maximum of nine photos fills a 3x3 grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvImage.setLayoutManager(gridLayoutManager);
        binding.rvImage.setAdapter(viewModel.jiugonggeAdapter);

        // Fires when the grid's empty tile is tapped; the emitted integer is not read here.
        viewModel.uc.select.observe(this, integer -> {
            rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.CAMERA
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        // RxPermissions emits true only when all three permissions are granted, so
                        // denying any one of them shows the toast.
                        if (aBoolean) {
                            // Images only, with the current selectList pre-selected and a cap of
                            // nine in total, so the returned list is the whole new selection, not
                            // an addition to it.
                            PictureSelector.create(LiveReportActivity.this)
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
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves selectList and the grid untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_PHOTOS) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // The picker returns the full selection, so the old entries are cleared before the
                // new ones are copied in.
                viewModel.selectList.clear();
                viewModel.selectList.addAll(images);
                List<JiugonggeBean> list = new ArrayList<>();
                for (LocalMedia bean : images) {
                    // Each pick becomes a type-1 tile showing its compressed path, and it keeps
                    // its LocalMedia so a later delete can remove it from selectList.
                    list.add(new JiugonggeBean(1, bean.getCompressPath(), bean));
                }
                // An empty type-0 tile is appended only while there is room: 4 picks give 5 tiles,
                // and 9 picks give exactly 9.
                if (list.size() < 9) {
                    list.add(new JiugonggeBean(0));
                }
                viewModel.jiugonggeAdapter.setNewInstance(list);
            }
        }
    }
}
