/*
 * Runs the user's own profile page: it refreshes profile data from the view model, reacts to
 * view-model events by opening dialogs, loading the round avatar and stretching the content, and
 * drives a collapsing header as the page scrolls. The header geometry (maxY, OpenVipY, minY,
 * imageMaxY, mBarHeight) is measured in posted runnables after layout, and the scroll listener
 * reads those fields to fade the header, shrink and move the avatar, and snap the scroll on stop.
 * The avatar is changed in a chain: showSelectImage or a failed-review retry opens selectorImage,
 * which checks permissions and launches the picker with REQUEST_CAMERA_HEAD; onActivityResult
 * turns the result into a file path and hands it to viewModel.uploadHeadImg.
 */
package com.zaldatra.flove.hugo.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentPersonalBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dialog.AvatarFailedReviewDialog;
import com.zaldatra.flove.hugo.ui.dialog.ContactInfoExistsDialog;
import com.zaldatra.flove.hugo.ui.dialog.SelectHeadDialog;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationActivity;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;
import com.zaldatra.flove.hugo.view.FindViewByXYUtils;
import com.zaldatra.flove.hugo.view.ObservableScrollView;
import com.zaldatra.flove.utils.Arith;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.ConfirmDialog;

import java.io.File;
import java.util.List;

public class PersonalFragment extends BaseMvFragment<FragmentPersonalBinding, PersonalFragmentViewModel> {

    private static final String TAG = "PersonalFragment2";

    /**
     * Press and release times on the llTopTm overlay; a release within 500 ms of the press counts
     * as a tap.
     */
    private long downTime;
    private long upTime;
    /**
     * Full side of the ivFailed badge in pixels; it is scaled by the same factor as the avatar.
     */
    final int maxFailedSize = SizeUtils.dp2px(18.0f);
    /**
     * Avatar side bounds in pixels; the scroll listener resizes flHead only while the scaled size
     * stays between minSize and maxSize.
     */
    final int maxSize = SizeUtils.dp2px(60.0f);
    final int minSize = SizeUtils.dp2px(30.0f);
    /**
     * Screen Y of llContent after layout; with pullableDistance and mBarHeight it sets the range
     * over which the header collapses.
     */
    int maxY = 0;
    /**
     * Screen Y of the VIP row after layout; onScrollStop uses maxY - OpenVipY as the point past
     * which it snaps toward the collapsed position.
     */
    int OpenVipY = 0;
    /**
     * Top of tvEdit2, the Y that the avatar moves toward; minY - imageMaxY is the full translation
     * applied to flHead.
     */
    int minY = 0;
    int imageMaxY = 0;
    int mBarHeight = 0;
    /**
     * Downward shift of the header while it is pulled into the pullable zone, a quarter of the
     * pull distance.
     */
    int mOffset = 0;
    int mOldy = 0;
    /**
     * Extra scroll range above the resting position; the page starts scrolled down by this much,
     * so the user can pull the header down by up to this distance.
     */
    final int pullableDistance = SizeUtils.dp2px(120.0f);

    /**
     * Created again on each permission confirmation, bound to the current activity.
     */
    RxPermissions rxPermissions;

    /**
     * Requests the servicer ids and the initial view data once, when the fragment sets up its
     * data.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.getServicerIds();
        viewModel.initDataView();

    }

    /**
     * Refreshes the profile on every resume so edits made in other screens show up, then passes
     * the localized "mine" title to googleScreenView.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getPersonHomeInfo();
        googleScreenView(getString(R.string.mine));
    }

    /**
     * A fragment that is hidden and shown again through a transaction does not get onResume, so
     * the profile is refreshed here when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            viewModel.getPersonHomeInfo();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_personal;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Registers every view-model observer, the tap handling on the header overlay, the layout
     * measurements and the scroll effect; the measurements run in posted runnables so they read
     * sizes and positions after layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.showSelectImage.observe(this, o -> {
            selectorImage();
        });

        // A failed-review event is dropped while this page is hidden or not user-visible, so the
        // dialog never opens over another tab; the view-model flag records that it was shown.
        viewModel.uc.showFailedReview.observe(this, reason -> {
            if (isHidden() || !getUserVisibleHint()) {
                return;
            }
            showfailedReviewDialog(reason);
            viewModel.isShowfailedReviewDialog = true;
        });

        // Same visibility check as above, for the dialog shown when contact information already
        // exists.
        viewModel.uc.showContactInfoExistsDialog.observe(this, personHomeInfoRes -> {
            if (isHidden() || !getUserVisibleHint()) {
                return;
            }

            new ContactInfoExistsDialog(getActivity(), personHomeInfoRes).show();
            viewModel.isShowContactInfoExistsDialog = true;
        });

        // One set of Glide options is shared by every setImage event: a circle crop, the default
        // head as placeholder and error image, and full disk caching.
        final RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.head_defualt)
                .error(R.mipmap.head_defualt)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL);

        viewModel.uc.setImage.observe(this, url -> {
            Glide.with(getActivity()).load(url).apply(options).into(binding.ivHead);
        });

        // Runs after content is known.
        viewModel.uc.showServiceView.observe(this, s -> {
            // 可用高度 = 页面高度 - 标题栏高度
            int availableHeight = getView().getHeight() - binding.clBar.getHeight();

            // Example: a 1800 px page with a 150 px bar leaves 1650 px; 1200 px of content is
            // stretched to 1650 px so the page fills the screen, while 2000 px of content keeps
            // WRAP_CONTENT.
            ViewGroup.LayoutParams layoutParams = binding.llContent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (availableHeight > binding.llContent.getHeight()) {
                // 内容不足一屏时撑满可用高度
                layoutParams.height = availableHeight;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            binding.llContent.setLayoutParams(layoutParams);
        });

        // llTopTm lies over the header and takes every touch: it returns true for the press so it
        // keeps receiving the gesture, and on a release under 500 ms it forwards a click to
        // whatever clTopView child lies under the finger. A 300 ms press clicks, and a 700 ms
        // press falls through to return true with no click.
        binding.llTopTm.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    upTime = System.currentTimeMillis();
                    if (upTime - downTime < 500) {
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();

                        // Uses raw screen coordinates to find the clTopView child under the
                        // finger; when nothing is hit, the tap is ignored.
                        View childAtViewGroup = FindViewByXYUtils.getViewAtViewGroup(binding.clTopView, x, y);
                        if (null == childAtViewGroup) {
                            return false;
                        }
                        clickListener(childAtViewGroup);
                        return false;
                    }
                    break;
            }
            return true;
        });

        // getLocationOnScreen gives real coordinates only after layout, which is why the read is
        // posted; the same reason holds for the four posts below.
        binding.llOpenVip.post(new Runnable() {
            @Override
            public void run() {
                final int[] location = new int[2];
                binding.llOpenVip.getLocationOnScreen(location);
                OpenVipY = location[1];


            }
        });

        // getTop is relative to flHead's parent and is the avatar's starting Y for the translation
        // toward minY.
        binding.flHead.post(new Runnable() {
            @Override
            public void run() {
                imageMaxY = binding.flHead.getTop();
            }
        });

        // Posted on vHeadBg but reads the top of tvEdit2, the avatar's collapsed target.
        binding.vHeadBg.post(new Runnable() {
            @Override
            public void run() {
                minY = binding.tvEdit2.getTop();
            }
        });

        binding.clBar.post(new Runnable() {
            @Override
            public void run() {
                mBarHeight = binding.clBar.getHeight();
            }
        });

        // Screen Y of the content block, used as maxY in the collapse and snap math.
        binding.llContent.post(new Runnable() {
            @Override
            public void run() {
                final int[] location = new int[2];
                binding.llContent.getLocationOnScreen(location);
                maxY = location[1];
            }
        });

        // Scrolls to the resting position after layout, so the pullable zone sits above the
        // visible top.
        binding.scrollview.post(() -> binding.scrollview.scrollTo(0, pullableDistance));

        // Each scroll change recomputes the header's shift, fade, avatar size and avatar position
        // from the measured fields.
        binding.scrollview.setScrollYViewListener(new ObservableScrollView.ScrollYListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                mOldy = scrollY;

                // Inside the pullable zone the header follows the pull at a quarter of its speed:
                // at pullableDistance 360 and scrollY 160, the offset is (360 - 160) / 4 = 50 px,
                // applied to all four header views. Above the zone the translation is not updated
                // here.
                if (scrollY <= pullableDistance) {
                    // 移动到轨道
                    mOffset = (pullableDistance - scrollY)/4;

                    binding.clTopView.setTranslationY(mOffset);
                    binding.flHead.setTranslationY(mOffset);
                    binding.ivTmVipIcon.setTranslationY(mOffset);
                    binding.llBgTm.setTranslationY(mOffset);
                }

                // divAlpha comes from Arith.div over the collapse range (maxY - pullableDistance -
                // mBarHeight) and the scroll past rest (scrollY - pullableDistance) at scale 3.
                // The top view and status fade by 1 minus it, and the second nickname only fades
                // in once that value is 0.5 or lower: 0.3 gives tvNickName2 an alpha of 0.7, and
                // 0.6 gives 0.
                double divAlpha = Arith.div(maxY - pullableDistance - mBarHeight, scrollY - pullableDistance,3);
                double divAlphaNick = 1-divAlpha;

                binding.clTopView.setAlpha((float)divAlphaNick);
                binding.tvHeadStatus.setAlpha((float)divAlphaNick);
                if (divAlphaNick<=0.5) {
                    binding.tvNickName2.setAlpha((float)(1.0-divAlphaNick));
                } else {
                    binding.tvNickName2.setAlpha(0f);
                }

                // The size factor is clamped to the range 0.5 to 1, so a raw 1.3 becomes 1.0 and a
                // raw 0.2 becomes 0.5; the avatar and the badge are scaled by it from maxSize and
                // maxFailedSize.
                double divSize = 1-Arith.div(maxY - pullableDistance - mBarHeight, scrollY - pullableDistance,3)/2;

                if (divSize>1) {
                    divSize = 1.0f;
                } else if (divSize<0.5) {
                    divSize = 0.5f;
                }

                int moveSize = (int)Arith.mul(divSize, maxSize);
                int failedSizeMove = (int)Arith.mul(divSize, maxFailedSize);

                // The badge is resized in the same step as the avatar, so the two always keep the
                // same proportion.
                if (moveSize>=minSize && moveSize <= maxSize) {
                    ViewGroup.LayoutParams fLayoutParams = binding.flHead.getLayoutParams();
                    fLayoutParams.width = moveSize;
                    fLayoutParams.height = moveSize;
                    binding.flHead.setLayoutParams(fLayoutParams);

                    ViewGroup.LayoutParams ivLayoutParams = binding.ivFailed.getLayoutParams();
                    ivLayoutParams.width = failedSizeMove;
                    ivLayoutParams.height = failedSizeMove;
                    binding.ivFailed.setLayoutParams(ivLayoutParams);
                }

                // Once the scroll reaches the collapsed position (content under the bar), the
                // avatar is pinned at its full translation minY - imageMaxY. Before that it moves
                // by divAlpha times that distance, but only while the result is greater than the
                // full translation.
                if (scrollY>= (maxY - mBarHeight)) {
                    binding.flHead.setTranslationY(minY-imageMaxY);
                } else {
                    double headY = Arith.mul(divAlpha, minY-imageMaxY);

                    if (headY>minY-imageMaxY) {
                        binding.flHead.setTranslationY((float)headY);
                    }
                }
            }

            // Snaps the page when scrolling stops. Past maxY - OpenVipY but short of the collapsed
            // position, it scrolls up to maxY - mBarHeight. Anywhere above that point it returns
            // to the resting pullableDistance. The scroll is posted so it starts after the current
            // scroll callback.
            @Override
            public void onScrollStop(int scrollY) {
                if (scrollY > maxY-OpenVipY) {
                    // 底部停止在 长底部  是否需要上滑一些
                    if (scrollY < (maxY - mBarHeight)) {
                        binding.scrollview.post(() -> binding.scrollview.smoothScrollTo(0, maxY - mBarHeight));
                    }
                } else {
                    // 中间停止 定语轨道
                    binding.scrollview.post(() -> {
                        // The duration argument equals the pixel distance to the resting position:
                        // a stop at 200 with a resting position of 360 gives 160.
                        int duration = 0;
                        if (scrollY>pullableDistance) {
                            duration = scrollY-pullableDistance;
                        } else {
                            duration = pullableDistance - scrollY;
                        }

                        binding.scrollview.smoothScrollTo(0, pullableDistance, duration);
                    });
                }
            }
        });
    }

    /**
     * Routes a tap forwarded from the header overlay by view id; ids not listed here do nothing.
     */
    private void clickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_edit: // 编辑
                // 打开 编辑个人信息界面
                startActivity(EditInfoActivity.class);
                break;
            case R.id.ll_perfect: // 未完善用户编辑信息
                // Routing depends on the label currently shown in tvEditInfo; any other text opens
                // the edit screen.
                if (binding.tvEditInfo.getText().toString().equals("成为认证用户")) {
                    // 打开 申请认证界面
                    startActivity(MyCertificationActivity.class);
                } else {
                    // 打开 编辑个人信息界面
                    startActivity(EditInfoActivity.class);
                }
                break;
            // The list screen is opened on tab 0 for friends, 1 for follows, 2 for fans and 3 for
            // visitors.
            case R.id.ll_my_friend_layout: // 我的好友
                // 打开 好友 列表
                FriendlyFollowFansVisitorsActivity.start(getActivity(), 0);
                break;
            case R.id.ll_my_follow: // 我的关注
                // 打开 关注 列表
                FriendlyFollowFansVisitorsActivity.start(getActivity(), 1);
                break;
            case R.id.ll_my_fans:// 我的粉丝
                // 打开 粉丝 列表
                FriendlyFollowFansVisitorsActivity.start(getActivity(), 2);
                break;
            case R.id.ll_visit_layout:// 访问者
                // 打开 访问者 列表
                FriendlyFollowFansVisitorsActivity.start(getActivity(), 3);
                break;
            case R.id.ll_open_vip:
                // 打开 开通会员 界面
                startActivity(VIPActivity.class);
                break;
        }
    }

    // 照相功能（拍照或者从本地相册中选）
    private void selectorImage() {

        // Offers the choice of taking a photo or picking one from the gallery; both paths end in
        // an activity result with REQUEST_CAMERA_HEAD.
        SelectHeadDialog selectHeadDialog = new SelectHeadDialog(getActivity());
        selectHeadDialog.setOnClickListener(new SelectHeadDialog.OnClickListener() {
            @Override
            public void shoot() {
                // Without camera permission, a ConfirmDialog explains the need first, and the
                // system request is made only after the user confirms. A grant opens the camera
                // and a refusal shows a toast. With the permission already granted, the camera
                // opens directly.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    // 打开 同意照相需要的权限 用户点击同意进行 拍照
                    new ConfirmDialog(getActivity(), "拍照需要您同意照相权限，点击同意即可继续", () -> {
                        rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(Manifest.permission.CAMERA)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // 去拍照
                                        PictureCropParameterStyle mCropParameterStyle =
                                                new PictureCropParameterStyle(
                                                        ContextCompat.getColor(getContext(), R.color.app_color_grey),
                                                        ContextCompat.getColor(getContext(), R.color.app_color_grey),
                                                        ContextCompat.getColor(getContext(), R.color.app_color_grey),
                                                        ContextCompat.getColor(getContext(), R.color.white),
                                                        false);

                                        // Camera capture with a square, non-rotatable crop,
                                        // compression for files of 500 KB or more, and a
                                        // portrait-locked screen; the result returns to
                                        // onActivityResult.
                                        PictureSelector.create(PersonalFragment.this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .theme(R.style.picture_default_style)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .setPictureCropStyle(mCropParameterStyle)
                                                .isEnableCrop(true)
                                                .withAspectRatio(1, 1)// 裁剪比例
                                                .scaleEnabled(true)
                                                .rotateEnabled(false)
                                                .circleDimmedLayer(false)
                                                .showCropFrame(true)
                                                .showCropGrid(false)
                                                .isCompress(true)
                                                .minimumCompressSize(500)// 小于xxxKB，不压缩
                                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 方向
                                                .forResult(REQUEST_CAMERA_HEAD);
                                    } else {
                                        ToastUtils.showShort("未授权照相权限！");
                                    }
                                });
                    });
                } else {
                    // 去拍照
                    PictureCropParameterStyle mCropParameterStyle =
                            new PictureCropParameterStyle(
                                    ContextCompat.getColor(getContext(), R.color.app_color_grey),
                                    ContextCompat.getColor(getContext(), R.color.app_color_grey),
                                    ContextCompat.getColor(getContext(), R.color.app_color_grey),
                                    ContextCompat.getColor(getContext(), R.color.white),
                                    false);

                    // Same camera configuration as the granted branch above, so both paths give
                    // the same square crop.
                    PictureSelector.create(PersonalFragment.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureCropStyle(mCropParameterStyle)
                            .isEnableCrop(true)
                            .withAspectRatio(1, 1)// 裁剪比例
                            .scaleEnabled(true)
                            .rotateEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .isCompress(true)
                            .minimumCompressSize(500)// 小于xxxKB，不压缩
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 方向
                            .forResult(REQUEST_CAMERA_HEAD);
                }

            }

            @Override
            public void select() {
                // Picking from the gallery needs camera, write-storage and read-storage
                // permissions; PermissionUtils.isGranted is true only when all of them are held.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // 打开 同意照相和存储需要的权限 用户点击同意进行 选择图片
                    new ConfirmDialog(getActivity(), "选择图片需要您同意照相和存储权限，点击同意即可继续", new ConfirmDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            rxPermissions = new RxPermissions(getActivity());
                            rxPermissions
                                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        // RxPermissions emits true here only when all three
                                        // permissions are granted; otherwise the user sees a toast
                                        // and no picker opens.
                                        if (granted) {
                                            // 去选择图片
                                            PictureSelector.create(PersonalFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isEnableCrop(true)
                                                    .withAspectRatio(1, 1)// 裁剪比例
                                                    .scaleEnabled(true)
                                                    .rotateEnabled(false)
                                                    .circleDimmedLayer(false)
                                                    .showCropFrame(true)
                                                    .showCropGrid(false)
                                                    .isCompress(true)
                                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 方向
                                                    .minimumCompressSize(500)// 小于xxxKB，不压缩
                                                    .forResult(REQUEST_CAMERA_HEAD);//结果回调onActivityResult code Listener
                                        } else {
                                            ToastUtils.showShort("未授权照相和存储权限！");
                                        }
                                    });

                        }
                    });
                } else {
                    // 去选择图片
                    PictureSelector.create(PersonalFragment.this)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .selectionMode(PictureConfig.SINGLE)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isEnableCrop(true)
                            .withAspectRatio(1, 1)// 裁剪比例
                            .scaleEnabled(true)
                            .rotateEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(false)
                            .isCompress(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 方向
                            .minimumCompressSize(500)// 小于xxxKB，不压缩
                            .forResult(REQUEST_CAMERA_HEAD);//结果回调onActivityResult code Listener
                }
            }
        });
        // Each call builds and shows a new choice dialog.
        selectHeadDialog.show();
    }

    /**
     * Kept so that only one failed-review dialog is on screen at a time.
     */
    private AvatarFailedReviewDialog avatarFailedReviewDialog;

    /**
     * A new dialog is built only when none is showing, so repeated events do not stack dialogs;
     * its button reopens the image picker so the user can choose another avatar.
     */
    public void showfailedReviewDialog(String reason) {
        if (avatarFailedReviewDialog == null || !avatarFailedReviewDialog.isShowing()) {
            avatarFailedReviewDialog = new AvatarFailedReviewDialog(getActivity(), reason);
            avatarFailedReviewDialog.setOnClickListener(() -> {
                selectorImage();
            });

            avatarFailedReviewDialog.show();
        }
    }

    /**
     * Shared by the camera and gallery launches, so onActivityResult handles both results the same
     * way.
     */
    public final static int REQUEST_CAMERA_HEAD = 10021;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_HEAD) {
                String path = "";
                // Only the first item is read, since the camera returns one image and the gallery
                // runs in single-selection mode.
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = localMedias.get(0);
                // Path choice in order: the compressed file when compression ran, otherwise the
                // Android Q copy path if it is set, otherwise the original path.
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else {
                    if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                        path = localMedia.getAndroidQToPath();
                    } else {
                        path = localMedia.getPath();
                    }
                }

                if (path.startsWith("content://")) {
                    Uri uri = Uri.parse(path);
                    File headImgFile = UriUtils.uri2File(uri);
                    if (headImgFile == null) {
                        return;
                    }
                    // From here on, path holds a plain file path, which is what uploadHeadImg
                    // receives.
                    path = headImgFile.getPath();
                }

                // 上传照片
                viewModel.uploadHeadImg(path);
            }
        }
    }
}
