/*
 * Shows and edits one group chat's details. The team id arrives as the "team_id" extra set by
 * start(). initData seeds the view model from the local team cache, the recent-contact pinned
 * state and an async team query, and onResume reloads the details and the caller's in-group
 * nickname each time the screen returns. initViewObservable links the lists and click handlers to
 * view-model actions and reacts to the view model's uc events to leave the group, pick an image,
 * contact support or play a video. For the avatar, selectorImage checks permissions and opens the
 * picture selector under REQUEST_CAMERA_HEAD, and onActivityResult turns the result into a local
 * file path for viewModel.uploadHeadImg.
 */
package com.zaldatra.flove.hugo.ui.message.group;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hitomi.transferee.style.index.NumberIndexIndicator;
import com.hitomi.transferee.transfer.TransferConfig;
import com.hitomi.transferee.transfer.Transferee;
import com.hitomi.transferee.utils.GlideImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityGroupDetailBinding;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.EditIntroductionDialog;
import com.zaldatra.flove.hugo.ui.dialog.EditNameDialog;
import com.zaldatra.flove.hugo.ui.dialog.ImageSelectDialog;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.ui.dialog.ConfirmDialog;
import com.zaldatra.flove.utils.glide.GlideEngine;

import java.io.File;

public class GroupDetailActivity extends BaseMvActivity<ActivityGroupDetailBinding, GroupDetailViewModel> {
    private static final String TAG = "GroupDetailActivity";

    /**
     * Image viewer obtained in initViewObservable; the close button of the inflated header view
     * dismisses it.
     */
    private Transferee transferee;

    /**
     * Launch through here so the "team_id" extra that initData reads is set.
     */
    public static void start(Context context, String teamId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("team_id", teamId);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view titled with the group chat information string resource.
        googleScreenView(getString(R.string.group_chat_information));
        // Runs on every resume, so changes made on screens opened from here show up on return.
        viewModel.getGroupDetail();
        UserInfoBean userInfo = UserManager.get().getUserInfo();
        if (userInfo != null) {
            // The nickname is the caller's display name in this team, looked up by team id and the
            // user's numeric id turned into a string; with no signed-in user the previous value
            // stays.
            viewModel.nickName.set(TeamHelper.getDisplayNameWithoutMe(viewModel.team_id.get(), userInfo.getId() + ""));
        }
    }

    @Override
    public void initData() {
        super.initData();

        String team_id = getIntent().getStringExtra("team_id");
        viewModel.team_id.set(team_id);
        // Read synchronously from the UI kit's local team provider, so the member count shows
        // before the server query below returns.
        Team team = NimUIKit.getTeamProvider().getTeamById(team_id);
        viewModel.membersCount.set(team.getMemberCount());
        viewModel.getServicerIds();

        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(team_id, SessionTypeEnum.Team);
        // A missing recent contact, meaning no conversation entry yet, counts as not pinned.
        boolean isTop = recentContact != null && CommonUtil.isStickyTagSet(recentContact);
        viewModel.isSticky.set(isTop);

        // Asynchronous query; only onSuccess updates notifyType, while a failure or exception
        // leaves the earlier value in place.
        NIMClient.getService(TeamService.class).queryTeam(team_id).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                TeamMessageNotifyTypeEnum tmnte = team.getMessageNotifyType();
                viewModel.notifyType.set(tmnte);

            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Captured so the lambdas below refer to the activity rather than the listener they sit
        // in.
        GroupDetailActivity activity = GroupDetailActivity.this;
        transferee = Transferee.getDefault(this);
        // Members are shown in a five-column grid and videos in a horizontal row; both adapters
        // belong to the view model.
        binding.rvUser.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvUser.setAdapter(viewModel.userAdapter);

        binding.rvVideo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvVideo.setAdapter(viewModel.videoAdapter);

        // After confirmation, clears the local history for this team and then notifies
        // MessageListPanelHelper so an open chat view for the same team clears as well.
        binding.clearTv.setOnClickListener(v -> {
            new ConfirmDialog(activity, 2)
                    .setmTitle("确定清空群聊天记录?")
                    .setConfirmListener((dialog, content) -> {
                        NIMClient.getService(MsgService.class).clearChattingHistory(viewModel.team_id.get(), SessionTypeEnum.Team, false);
                        MessageListPanelHelper.getInstance().notifyClearMessages(viewModel.team_id.get());
                        dialog.dismiss();
                    }).show();
        });
        // The title uses the dissolve-group wording when isOwner is 1 and the leave-group wording
        // otherwise; both paths call teamDrop, and completion comes back through uc.dropOut.
        binding.tuichuTv.setOnClickListener(v -> {
            new ConfirmDialog(activity, 2)
                    .setmTitle(viewModel.isOwner.get() == 1 ? "确定解散群聊吗？" : "确定退出群聊吗？")
                    .setConfirmListener((dialog, content) -> {
                        viewModel.teamDrop();
                        dialog.dismiss();
                    }).show();
        });
        //修改群聊名称
        binding.llName.setOnClickListener(v -> {
            EditNameDialog editNameDialog = new EditNameDialog(this, "群聊名称");
            editNameDialog.setContent(viewModel.name.get());
            editNameDialog.setOnClickListener(text -> {
                // Only the name is passed; the null intro and third argument stand for fields left
                // unchanged in this call.
                viewModel.editTeam(text, null, null);
            });
            editNameDialog.show();
        });
        //修改我在本群的昵称
        binding.llNickName.setOnClickListener(v -> {
            EditNameDialog editNameDialog = new EditNameDialog(this, "我在本群的昵称", "昵称修改后，只会在此群内显示");
            editNameDialog.setContent(viewModel.nickName.get());
            editNameDialog.setOnClickListener(text -> {
                viewModel.updateNick(text);
            });
            editNameDialog.show();
        });
        //修改群聊简介
        binding.llIntroduction.setOnClickListener(v -> {
            EditIntroductionDialog editIntroductionDialog = new EditIntroductionDialog(this, "群聊简介");
            editIntroductionDialog.setContent(viewModel.intro.get());
            editIntroductionDialog.setOnClickListener(text -> {
                // Only the introduction is passed here; the name and third argument stay null.
                viewModel.editTeam(null, text, null);
            });
            editIntroductionDialog.show();
        });

        binding.chDayao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked mutes the team's messages and unchecked restores all notifications; the
            // change goes straight to TeamService rather than through the view model.
            TeamMessageNotifyTypeEnum tmnte = isChecked ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
            NIMClient.getService(TeamService.class).muteTeam(viewModel.team_id.get(), tmnte);
        });

        binding.chSticky.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.updateSticky(isChecked);
        });
        //退出
        viewModel.uc.dropOut.observe(this, isFriend -> {
            // Waits 1000 ms, then removes the team's recent-contact entry and clears its local
            // history before dismissing the dialog and finishing; the emitted value is not used.
            binding.tuichuTv.postDelayed(() -> {
                //清楚会话记录
                NIMClient.getService(MsgService.class).deleteRecentContact2(viewModel.team_id.get(), SessionTypeEnum.Team);
                NIMClient.getService(MsgService.class).clearChattingHistory(viewModel.team_id.get(),SessionTypeEnum.Team);
                activity.dismissDialog();
                activity.finish();
            }, 1000);
        });

        //打开文件选择器
        viewModel.uc.showSelectImage.observe(this, aBoolean -> {
            selectorImage();
        });

        //联系客服
        viewModel.uc.contactServiceClick.observe(this, text -> {
            // Logs the customer-service event before opening a support session with the text the
            // view model emitted.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            mFirebaseAnalytics.logEvent(LogEventKey.MSG_CUSTOMER_SERVICE, null);
            SessionHelper.startCustomerServiceSession(this, text);
        });

        // Inflated only to wire its close button, which dismisses the image viewer.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_custom_shut_down, null);
        ImageView closeImv = headerView.findViewById(R.id.iv_close);
        closeImv.setOnClickListener(view -> transferee.dismiss());

        //点击查看视频
        viewModel.uc.browseVideo.observe(this, bundle -> {
            // Fade animations replace the default transition into the player.
            startActivity(PlayActivity.class, bundle);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });

    }

    /**
     * Every option ends in forResult with REQUEST_CAMERA_HEAD, so onActivityResult handles camera
     * and gallery results the same way.
     */
    private void selectorImage() {
        ImageSelectDialog imageSelectDialog = new ImageSelectDialog();
        imageSelectDialog.setOnClickListener(new ImageSelectDialog.OnClickListener() {
            @Override
            public void shoot() {
                // Without camera permission, an explanatory dialog appears first, and the system
                // request is made only after the user agrees in it.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    new com.zaldatra.flove.view.ConfirmDialog(GroupDetailActivity.this, "上传群组头像需要您同意相机权限，点击同意即可继续", () -> {
                        rxPermissions = new RxPermissions(GroupDetailActivity.this);
                        rxPermissions.request(Manifest.permission.CAMERA)
                                .subscribe(aBoolean -> {
                                    // True only when the camera permission was granted; otherwise
                                    // a toast reports it and nothing opens.
                                    if (aBoolean) {
                                        PictureCropParameterStyle mPictureParameterStyle = new PictureCropParameterStyle(
                                                ContextCompat.getColor(GroupDetailActivity.this, R.color.app_color_grey),
                                                ContextCompat.getColor(GroupDetailActivity.this, R.color.app_color_grey),
                                                ContextCompat.getColor(GroupDetailActivity.this, R.color.app_color_grey),
                                                ContextCompat.getColor(GroupDetailActivity.this, R.color.white),
                                                false);
                                        // Camera capture is cropped to a square (1:1) with scaling
                                        // but no rotation, compressed above the 500 threshold and
                                        // kept in portrait.
                                        PictureSelector.create(GroupDetailActivity.this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .theme(R.style.picture_default_style)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .setPictureCropStyle(mPictureParameterStyle)
                                                .isEnableCrop(true)
                                                .withAspectRatio(1, 1)
                                                .scaleEnabled(true)
                                                .rotateEnabled(false)
                                                .circleDimmedLayer(false)
                                                .showCropFrame(true)
                                                .showCropGrid(false)
                                                .isCompress(true)
                                                .minimumCompressSize(500)
                                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                .forResult(REQUEST_CAMERA_HEAD);
                                    } else {
                                        ToastUtils.showShort("未授权照相权限！");
                                    }
                                });
                    });
                } else {
                    // Same camera setup as the granted branch above, used when permission is
                    // already held.
                    PictureCropParameterStyle mPictureParameterStyle = new PictureCropParameterStyle(
                            ContextCompat.getColor(GroupDetailActivity.this, R.color.app_color_grey),
                            ContextCompat.getColor(GroupDetailActivity.this, R.color.app_color_grey),
                            ContextCompat.getColor(GroupDetailActivity.this, R.color.app_color_grey),
                            ContextCompat.getColor(GroupDetailActivity.this, R.color.white),
                            false);
                    PictureSelector.create(GroupDetailActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureCropStyle(mPictureParameterStyle)
                            .isEnableCrop(true)
                            .withAspectRatio(1, 1)
                            .scaleEnabled(true)
                            .rotateEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .isCompress(true)
                            .minimumCompressSize(500)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(REQUEST_CAMERA_HEAD);
                }
            }

            @Override
            public void select() {
                // The gallery path needs camera plus read and write storage permissions; missing
                // any one of them leads to the explanatory dialog.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new com.zaldatra.flove.view.ConfirmDialog(GroupDetailActivity.this, "上传群组头像需要您同意相机和存储权限，点击同意即可继续", () -> {
                        rxPermissions = new RxPermissions(GroupDetailActivity.this);
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    // RxPermissions emits one combined result for the three
                                    // permissions, true only when every one was granted.
                                    if (aBoolean) {
                                        PictureSelector.create(GroupDetailActivity.this)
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
                                                .isCompress(true)
                                                .minimumCompressSize(500)
                                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                .forResult(REQUEST_CAMERA_HEAD);
                                    } else {
                                        ToastUtils.showShort("未授权照相和存储权限！");
                                    }
                                });
                    });
                } else {
                    // Single selection mode, so onActivityResult reads exactly one item from the
                    // result.
                    PictureSelector.create(GroupDetailActivity.this)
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
                            .isCompress(true)
                            .minimumCompressSize(500)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(REQUEST_CAMERA_HEAD);
                }
            }
        });
        // Shown as a fragment under the "ImageSelectDialog" tag.
        imageSelectDialog.show(getSupportFragmentManager(), "ImageSelectDialog");
    }

    /**
     * Recreated for each permission request inside selectorImage.
     */
    RxPermissions rxPermissions;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA_HEAD) {
            // Index 0 because both the camera and the single-mode gallery return one item.
            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
            //获取选中图片的路径
            String path;
            // Path preference is the compressed file, then the Android Q copy path, then the
            // original path; for example, a compressed photo uploads its compressed file even
            // though the original path is also set.
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                path = localMedia.getAndroidQToPath();
            } else {
                path = localMedia.getPath();
            }
            // Content URIs are turned into a file; if that yields null, a toast reports the read
            // failure and no upload happens.
            if (path.startsWith("content://")) {
                File file = UriUtils.uri2File(Uri.parse(path));
                if (file == null) {
                    ToastUtils.showShort("图片读取失败");
                    return;
                }
                path = file.getPath();
            }
            // The view model does the upload with the resolved file path.
            viewModel.uploadHeadImg(path);
        }
    }

    /**
     * Builds an image-viewer config with a numbered index indicator and a Glide image loader.
     */
    private TransferConfig.Builder getBuilder() {
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(this));
    }


    /**
     * Request code shared by the camera and gallery avatar picks and checked in onActivityResult.
     */
    public static final int REQUEST_CAMERA_HEAD = 10021;
}
