/*
 * Shows another user's profile, chosen by an integer id from the launching intent. It sends two
 * requests: the viewed profile, which fills the views, and the signed-in user's own info, which is
 * cached and refreshes an open prompt dialog. Both requests run in initData and again in
 * onRestart. Profile photos feed a looping banner, or the avatar is shown when there are none. A
 * tap opens a full-width ViewPager dialog whose save button writes the current photo to external
 * storage and asks the media scanner to index it. Follow toggles adjust the shown fan count
 * locally.
 */
package com.zaldatra.flove.ui.friend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.UserManager;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.dialog.MoreDialogFm;
import com.zaldatra.flove.ui.hugo.ui.dialog.PromptCompleteMaterialDialog;
import com.zaldatra.flove.ui.hugo.ui.dialog.SayHelloDialog;
import com.zaldatra.flove.ui.view.FollowCheckBox;
import com.zaldatra.flove.ui.view.LikeTextLayout;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.view.StateView;
import com.zaldatra.flove.view.XCFlowLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

/**
 * Follow toggles arrive at OnListener(boolean), banner taps at OnListener(), the pager adapter's
 * callback at OnListenerss, and taps on the viewer's save controls at onClick.
 */
public class FriendDetailInfoActivity extends BaseActivity implements FollowCheckBox.onListener, MZBannerView.onListener, PagerAdapter.onListener, View.OnClickListener {
    private static final String TAG = "FriendDetailInfoActivity";

    /**
     * The string overload uses Integer.parseInt, so a non-numeric id throws NumberFormatException
     * before any activity starts. Both overloads store the id under "KEY_ID", which initData
     * reads.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, FriendDetailInfoActivity.class);
        starter.putExtra("KEY_ID", Integer.parseInt(id));
        context.startActivity(starter);
    }

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, FriendDetailInfoActivity.class);
        starter.putExtra("KEY_ID", id);
        context.startActivity(starter);
    }

    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.head_iv_gone)
    ImageView head_iv_gone;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.vip_is)
    ImageView vip;

    @BindView(R.id.uNameTv)
    TextView uNameTv;
    @BindView(R.id.infoTv)
    TextView infoTv;
    @BindView(R.id.like_hot_view)
    LikeTextLayout likeHotView;
    @BindView(R.id.num_view)
    LikeTextLayout numView;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.addr2_tv)
    TextView addr2Tv;
    @BindView(R.id.marge_tv)
    TextView margeTv;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.xueli_tv)
    TextView xueliTv;
    @BindView(R.id.biye_tv)
    TextView biyeTv;
    @BindView(R.id.belif_tv)
    TextView belifTv;
    @BindView(R.id.intro_tv)
    TextView introTv;
    @BindView(R.id.zeou_tv)
    TextView zeouTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.fans_cb)
    FollowCheckBox mFollowCheckBox;
    @BindView(R.id.enter_gourp_btn)
    Button enterGourpBtn;
    @BindView(R.id.flowlayout)
    XCFlowLayout xinquFlowLayout;
    @BindView(R.id.more_tv)
    ImageView moreTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.real_name_tv)
    LinearLayout real_name_tv;
    @BindView(R.id.all_info_layout)
    LinearLayout allInfoLayout;
    @BindView(R.id.zeou_friend)
    LinearLayout zeou_friend;

    /**
     * Id of the profile being viewed, or -1 when the intent has no "KEY_ID". It is sent to the
     * detail request, the more dialog and the add-friend dialog.
     */
    int mUserId;
    /**
     * Photo viewer dialog built by the latest showPhotoViewer call; OnListenerss dismisses it.
     */
    private Message_Dialog mMyDialog;
    private TextView pagination;
    /**
     * Page counter in the viewer, such as "2/5".
     */
    private TextView pagination1;
    /**
     * Local fan count, used only once fansLoaded is true; before that, userBean.getFans_count() is
     * the base for the first toggle.
     */
    private int fans = 0;
    private boolean fansLoaded = false;
    /**
     * Last page index reported by the viewer's scroll listener; onClick uses it to pick which
     * profile photo to save.
     */
    private int imagepostion = 0;
    private Map<String, Integer> maps = new HashMap<>();
    /**
     * Signed-in user's info from getEditUserInfo. It is still null until that request succeeds,
     * and it is passed to the prompt dialog.
     */
    UserInfoBean myUserInfo;
    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        mUserId = getIntent().getIntExtra("KEY_ID", -1);
        // Both buttons stay hidden until initDetailView shows them. This matters because more()
        // reads userBean without a null check.
        enterGourpBtn.setVisibility(View.GONE);
        moreTv.setVisibility(View.GONE);

        // The progress state lasts until initDetailView calls showContent; the detail request's
        // onException does nothing, so a failure leaves the progress showing.
        stateView.showProgress();
        getFriendDetailInfo();
        getEditUserInfo();
    }

    /**
     * Runs only after a successful detail response and returns quietly if the data is null. It
     * reads getProfile() many times without a null check.
     */
    private void initDetailView() {
        if (userBean == null) {
            return;
        }


        if (userBean.getIsSuperRank() == 1) {
            Glide.with(this).load(R.mipmap.vip).into(vip);
        }else{
            Glide.with(this).load(R.mipmap.vip_none_icon).into(vip);
        }

        // The real-name row is only hidden here when is_approved is 0; nothing in this method
        // makes it visible again.
        if(userBean.getIs_approved() == 0){
            real_name_tv.setVisibility(View.GONE);
        }

        titleTv.setText(userBean.getNickname());
        uNameTv.setText(userBean.getNickname());
        String avatar = userBean.getAvatar();
        GlideUtils.loadHeadImg(avatar, headIv);
        // Sex 2 gives "女" and any other value "男"; for example, sex 2, age 25 and height 170 give
        // "女 25 170cm".
        infoTv.setText(String.format("%s %s %scm", userBean.getProfile().getSex() == 2 ? "女" : "男",
                userBean.getAge(), userBean.getHeight()));
        likeHotView.setTextView(userBean.getFans_count());
        numView.setTextView(userBean.getPreview_count());
        addrTv.setText(userBean.getAddr());
        addr2Tv.setText(userBean.getProfile().getProvince());
        margeTv.setText(userBean.getMarry());
        jobTv.setText(userBean.getProfile().getPost());
        xueliTv.setText(userBean.getProfile().getDegree());
        biyeTv.setText(userBean.getProfile().getGraduate_school());
        belifTv.setText(userBean.getProfile().getBelief());
        // The label follows the same is_friend test that onViewClicked uses to choose between chat
        // and add-friend.
        enterGourpBtn.setText(userBean.getIs_friend() == 1 ? "与Ta聊天" : "添加好友");
        introTv.setText(userBean.getProfile().getIntroduction());
        zeouTv.setText(userBean.getProfile().getIdeal_mate());
        xinquFlowLayout.setFlowList(userBean.getProfile().getInterest_label(), 3, R.layout.layout_home_flow_text2);
        // With no photos, the banner is hidden and the avatar goes in head_iv_gone. Clicking it
        // opens the viewer with the avatar only (showPhotoViewer(2)).
        if(userBean.getProfile_photos() !=null && userBean.getProfile_photos().size() >0){
            userBean.getProfile_photos().get(0).getPhoto();
            // Each profile photo becomes a page built by a new BannerViewHolder. Setting this as
            // listener sends banner taps to OnListener(), which opens the viewer with every photo.
            bannerNormal.setPages(userBean.getProfile_photos(), BannerViewHolder::new);
            bannerNormal.start();
            bannerNormal.setListener(this);
        }else{
            bannerNormal.setVisibility(View.INVISIBLE);
            head_iv_gone.setVisibility(View.VISIBLE);
            GlideUtils.loadHeadImg(avatar,head_iv_gone);

        }
        mFollowCheckBox.setUserFollow(userBean);
        mFollowCheckBox.setListener(this);
        moreTv.setVisibility(View.VISIBLE);

        // When the viewed id equals the signed-in user's id, the profile is the user's own and the
        // chat/add button is hidden.
        if(UserManager.get().getUserInfo().getId()==userBean.getId()){
            enterGourpBtn.setVisibility(View.GONE);
        }else{
            enterGourpBtn.setVisibility(View.VISIBLE);
        }




        stateView.showContent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both requests run again on restart, so friend status, follow counts and the user's own
        // info level are current after returning from another screen.
        getFriendDetailInfo();
        getEditUserInfo();
    }

    /**
     * On success, stores the signed-in user's info both in myUserInfo and in UserManager. If the
     * prompt dialog exists and is not hidden, it is refreshed with the new info level and approval
     * state. Failures are ignored.
     */
    void getEditUserInfo() {
        RetrofitPerson.getEditUserInfo(new DefaultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<UserInfoBean> result) {
                if (result.isSuccess()) {
                    myUserInfo = result.getData();
                    UserManager.get().setUserInfo(myUserInfo);
                    if(promptCompleteMaterialDialog!=null && !promptCompleteMaterialDialog.isHidden()) {
                        promptCompleteMaterialDialog.refresh( myUserInfo.getSelf_info_level(), myUserInfo.getIs_approved(),
                                myUserInfo);
                    }
                }
            }

            @Override
            public void onException(int code, String message) {

            }
        });
    }

    /**
     * Requests the viewed profile. When isDisabledView() is true the response is dropped. A null
     * or unsuccessful result goes to onException with CODE_RESULT_NULL, and any exception thrown
     * while filling the views goes there as -500. Since onException is empty, the screen then
     * stays in its progress state.
     */
    private void getFriendDetailInfo() {
        RetrofitFriend.getFriendDetailInfo(mUserId, new DefaultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<UserInfoBean> result) {
                try {

                    if (isDisabledView())
                        return;

                    if (result == null || !result.isSuccess()) {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                        return;
                    }

                    userBean = result.getData();
                    initDetailView();
                } catch (Exception e) {
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String message) {
            }
        });
    }

    /**
     * Profile being viewed: null until the first successful response and replaced on each refetch.
     */
    UserInfoBean userBean;

    @OnClick({R.id.cancel_tv, R.id.enter_gourp_btn, R.id.more_tv, R.id.head_iv_gone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.more_tv:
                more();
                break;
            case R.id.head_iv_gone:
                showPhotoViewer(2);
                break;
            case R.id.enter_gourp_btn:
                if (userBean != null) {
                    // is_friend 1 opens a one-to-one chat with the profile's user_id as a string.
                    if (userBean.getIs_friend() == 1) {
                        // 跳转聊天
                        SessionHelper.startP2PSession(this, String.valueOf(userBean.getProfile().getUser_id()));
                    } else {
                                                    // Add-friend opens only when the response's
                                                    // self_info_level is 0 and self_is_approved is 1.
                                                    // Any other pair, for example level 1 with approval
                                                    // 1, shows the prompt dialog with those two values
                                                    // instead.
                                                    if (userBean.getSelf_info_level() == 0 && userBean.getSelf_is_approved() == 1) {
                        // 跳转添加好友
                        showAddFriendDailog(this, mUserId, userBean.getNickname());
                                                    } else {
                                                        showPromptCompleteMaterialDialog(userBean.getSelf_info_level(), userBean.getSelf_is_approved());
                                                    }
                    }
                }
                break;
        }
    }
    /**
     * The activity argument is not used; the dialog gets only the user id and nickname.
     */
    public void showAddFriendDailog(Activity activity , int userId, String nickname){
        SayHelloDialog sayHelloDialog = new SayHelloDialog(userId,nickname);
        sayHelloDialog.show(getSupportFragmentManager(),"SayHelloDialog");
    }

    PromptCompleteMaterialDialog promptCompleteMaterialDialog;
    /**
     * Receives self_info_level as isBindPhone and self_is_approved as isApprovals. The dialog is
     * kept in a field so getEditUserInfo can refresh it while it is showing.
     */
    private void showPromptCompleteMaterialDialog(int isBindPhone, int isApprovals) {

        promptCompleteMaterialDialog = new PromptCompleteMaterialDialog(isBindPhone, isApprovals,myUserInfo);
        promptCompleteMaterialDialog.show(getSupportFragmentManager(), "PromptCompleteMaterialDialog");
    }

    private void more() {
        MoreDialogFm moreDialogFm;
        // Passes whether the two users are friends; delete, blacklist and report each close this
        // screen afterwards.
        moreDialogFm = new MoreDialogFm(this,String.valueOf(mUserId),userBean.getIs_friend()==1);
        moreDialogFm.setIMoreOnClickLinstener(new MoreDialogFm.IMoreOnClickLinstener() {
            @Override
            public void delUser() {
                finish();
            }

            @Override
            public void blackUser() {
                finish();
            }

            @Override
            public void reportUser() {
                finish();
            }
        });
        moreDialogFm.show(getSupportFragmentManager(), "MoreDialogFm");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource for BaseActivity to inflate.
        return R.layout.activity_friend_detail_info;
    }


    /**
     * There is no local count before the first toggle, so the first toggle starts from the server
     * count. For example, fans_count 10 gives 11 on follow; a later unfollow gives 10.
     */
    @Override
    public void OnListener(boolean isFollow) {
        if (isFollow) {
            if (!fansLoaded) {
                likeHotView.setTextView(userBean.getFans_count() + 1);
                fans = userBean.getFans_count() + 1;
                fansLoaded = true;
            } else {
                likeHotView.setTextView(fans + 1);
                fans += 1;
            }
        } else {
            // When the first toggle is an unfollow, the count also starts from the server value:
            // fans_count 10 shows 9.
            if (!fansLoaded) {
                likeHotView.setTextView(userBean.getFans_count() - 1);
                fans = userBean.getFans_count() - 1;
                fansLoaded = true;
            } else {
                likeHotView.setTextView(fans - 1);
                fans -= 1;
            }
        }
    }

    @Override
    public void OnListener() {
        // Type 1 puts all profile photos in the viewer, starting at the banner's current item.
        showPhotoViewer(1);

    }

    @Override
    public void OnListenerss() {
        // Closes the viewer that showPhotoViewer opened.
        mMyDialog.dismiss();
    }

    /**
     * type  1 多张背景照片  2  头像
     *
     * @param type
     */
    private void showPhotoViewer(int type) {
        // Type 2 holds just the avatar URL; any other type holds each profile photo URL in banner
        // order.
        List<String> images = new ArrayList();
        if(type ==2){
            images.add(userBean.getAvatar());
        }else{
            List<ProfilePhoto> photoList = userBean.getProfile_photos();
            for (int i = 0; i < photoList.size(); i++) {
                String photo = photoList.get(i).getPhoto();
                images.add(photo);
            }

        }
        View view = getLayoutInflater().inflate(R.layout.iv_page, null);
        ViewPager ivVp = view.findViewById(R.id.iv_vp);
        TextView save_image = view.findViewById(R.id.save_image);
        ImageView ivSave = view.findViewById(R.id.iv_save);
        ivSave.setOnClickListener(this);
        save_image.setOnClickListener(this);
        PagerAdapter mAdapter = new PagerAdapter();
        mAdapter.setImagList(images);
        ivVp.setAdapter(mAdapter);
        // The banner's index is read even for the avatar-only viewer; with one image, any index of
        // 1 or more wraps to page 0 (for example, 3 % 1 = 0).
        int currentItem = bannerNormal.getmCurrentItem();

        // An index at or above the list size is wrapped with modulo. For example, item 7 with 3 images
        // opens page 1.
        if (currentItem >= images.size()) {
            int page = currentItem % images.size();
            ivVp.setCurrentItem(page);
        } else {
            ivVp.setCurrentItem(currentItem);
        }
        // Only onPageScrolled is handled, so both imagepostion and the counter follow the position
        // it reports.
        ivVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                imagepostion = position;
                pagination1.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Looked up after the listener is registered; the listener reads this field only when a
        // scroll happens, which is after the dialog is shown.
        pagination1 = view.findViewById(R.id.pagination);
        mAdapter.setListener(this);
        // The width and height arguments are not used by Message_Dialog; the full screen width is
        // applied below from the default display.
        mMyDialog = new Message_Dialog(this, 0,
                0,
                view, R.style.Theme_Dialog);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = mMyDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        mMyDialog.getWindow().setAttributes(p);     //设置生效
        mMyDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both save controls in the viewer lead to the same save path.
            case R.id.iv_save:
            case R.id.save_image:
                // With no profile photos, nothing is downloaded or saved.
                if (userBean == null || userBean.getProfile_photos() == null || userBean.getProfile_photos().size() <=0){
                    return;
                }

                // The photo at imagepostion is loaded as a Bitmap, and saveImage runs once Glide
                // delivers it.
                Glide.with(this)
                        .asBitmap()
                        .load(userBean.getProfile_photos().get(imagepostion).getPhoto())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                saveImage(resource);
                            }
                        });
                break;
        }
    }

    private void saveImage(Bitmap bmp) {
        // The name carries the current time in milliseconds, so each save gets its own file.
        // The directory string is the Pictures path with "test"
        // appended directly, for example ".../Pictures" becoming ".../Picturestest".
        String fName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "test");
        // If the directory is missing and cannot be created, the method returns without saving or
        // showing a toast.
        if (!appDir.exists() && !appDir.mkdirs()) { // 创建下载目录
            return;
        }


        File file = new File(appDir, fName);
        // This path is handed to galleryAddPic after the write.
        String filePath = file.getAbsolutePath();// 获取绝对路径

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // 写入SD卡中
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // A write exception is printed and the method returns without the scan broadcast or
            // the toast.
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 其次通知媒体扫描器扫描刚保存的图片
        galleryAddPic(filePath);
        Toast.makeText(this,"保存成功",Toast.LENGTH_LONG).show();
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI so the media scanner indexes the
     * new image and gallery apps can list it.
     */
    private void galleryAddPic(String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        intent.setData(contentUri);
        sendBroadcast(intent);// 发送广播
    }

    /**
     * createView inflates one banner page and keeps its ImageView; onBind loads the photo URL into
     * it. The same default image is used as placeholder and on error.
     */
    public static class BannerViewHolder implements MZViewHolder<ProfilePhoto> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner_image_view, null);
            mImageView = (ImageView) view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ProfilePhoto photo) {
            // 数据绑定
            Glide.with(context).load(photo.getPhoto())
                    .placeholder(R.mipmap.icon_bgdefault)
                    .error(R.mipmap.icon_bgdefault)
                    .into(mImageView);
        }
    }

    /**
     * A Dialog with the given style and the inflated viewer layout as content. Its width and
     * height parameters are not read.
     */
    public class Message_Dialog extends Dialog {

        public Message_Dialog(Context context, int width, int height, View layout, int style) {
            super(context, style);

            setContentView(layout);
            // set window params
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Centres the dialog window. showPhotoViewer later sets the width, so the full-width
            // window sits vertically centred.
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }
    }

}
