/*
 * Shows the signed-in user's profile for editing: avatar, blurred header, base info, introduction,
 * ideal-mate text, interest labels and a photo gallery. On start it fetches the profile into
 * mUserInfo, fills every view from it, and builds a 5-column photo grid that ends in a "DEFAULT"
 * add tile while there is room. Text and label changes arrive as EventBus events; text changes are
 * saved to the server one field at a time, while label and base-info events replace local data and
 * refresh the views. Picked images come back through onActivityResult, where
 * mCurrSelectPhotoModel, set before each picker launch, sends the first image to either the
 * gallery or the avatar upload.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.bean.ImageItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.progress.GlideOptions;
import com.sunfusheng.transformation.BlurTransformation;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.UserManager;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.event.EditReturnTextEvent;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.Profile;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.personal.vip.VIPActivity;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.PictureUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.StateView;
import com.zaldatra.flove.view.XCFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInfoActivity extends BaseActivity {
    public static final int TYPE_AIHAO = 1;
    /**
     * TYPE_XUANYAN and TYPE_BIAOZHUN are passed to EditTextActivity.start and come back as
     * EditReturnTextEvent.type, which decides whether the introduction or the ideal_mate field is
     * saved.
     */
    public static final int TYPE_XUANYAN = 2;
    public static final int TYPE_BIAOZHUN = 3;
    /**
     * Upper bound on mAddImageList's size: up to 9 photos plus the "DEFAULT" add tile, or 10
     * photos with no tile.
     */
    public static final int PHOTO_SIZE = 10;
    private static final String TAG = "EditInfoActivity";
    @BindView(R.id.back_iv)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.edit_tip)
    TextView mEditTip;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.uame_tv)
    TextView uameTv;
    @BindView(R.id.age_tv_nan)
    TextView ageTv;
    @BindView(R.id.age_tv_nv)
    TextView ageTvnv;
    @BindView(R.id.height_tv)
    TextView heightTv;
    @BindView(R.id.marge_tv)
    TextView margeTv;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.belif_tv)
    TextView belifTv;
    @BindView(R.id.intro_tv)
    TextView introTv;
    @BindView(R.id.flowlayout)
    XCFlowLayout aihaoLayout;
    @BindView(R.id.aihao_tv)
    EditText aihaoTv;
    @BindView(R.id.biaozhun_tv)
    EditText biaozhunTv;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.head_bg_ed)
    ImageView head_bg_ed;
    @BindView(R.id.head_bg)
    RelativeLayout relativeLayout;
    @BindView(R.id.base_info_layout)
    LinearLayout baseInfoLayout;
    @BindView(R.id.intro_layout)
    LinearLayout intro_layout;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.biaozhun_layout)
    LinearLayout biaozhun_layout;

    /**
     * Loaded by getEditUserInfo and read by nearly every method; a type-5 CommonEvent replaces it
     * wholesale, so code must not hold on to an old reference.
     */
    UserInfoBean mUserInfo;
    AddDelImagesAdapter mImagesAdapter;
    /**
     * Photo URLs in display order, followed by the literal "DEFAULT" sentinel whenever there are
     * fewer than PHOTO_SIZE entries; the adapter shares this list, so each change must be followed
     * by notifyDataSetChanged.
     */
    List<String> mAddImageList;
    /**
     * 当前选择图片模式
     * 1 添加照片
     * 2 添加头像
     */
    int mCurrSelectPhotoModel;

    /**
     * Launches the screen with no extras; all data is fetched later in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditInfoActivity.class);
        context.startActivity(intent);

    }


    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        stateView.showProgress();
        // Avatar taps stay disabled until initDataView finishes, so the picker cannot open while
        // mUserInfo is still null.
        headIv.setEnabled(false);
        getEditUserInfo();
    }

    /**
     * Also called again after each successful gallery upload, which rebuilds the whole view, list
     * and adapter from fresh server data.
     */
    void getEditUserInfo() {
        RetrofitPerson.getEditUserInfo(new DefaultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<UserInfoBean> responseResult) {
                try {
                    if (responseResult.isSuccess()) {
                        stateView.showContent();
                        mUserInfo = responseResult.getData();

                        // initDataView runs inside the try block, so an exception while filling
                        // the views is also reported as a load failure and switches the state view
                        // to its no-data display.
                        initDataView();
                    } else {
                        //异常
                        onException(-500, "");
                    }
                } catch (Exception e) {
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int failnum, String failtext) {
                try {
                    ToastUtil.showLong("获取用户信息失败");
                    stateView.showNoDataText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Order matters: mUserInfo must already be set, and headIv is enabled only at the end, once
     * the adapter and listeners are in place.
     */
    void initDataView() {
        GlideUtils.loadHeadImg(this, mUserInfo.getPhoto(), headIv);
        refreshBaseInfo();

        // Without an avatar URL the header falls back to a plain gray image instead of a blurred
        // copy of the avatar.
        if (mUserInfo.getPhoto() != null) {
            Glide.with(this).load(mUserInfo.getPhoto()).centerCrop().apply(GlideOptions.bitmapTransform(new BlurTransformation(this))).into(head_bg_ed);
        } else
            Glide.with(this).load(R.mipmap.bg_gray).into(head_bg_ed);
        introTv.setText(mUserInfo.getProfile().getIntroduction());
        biaozhunTv.setText(mUserInfo.getProfile().getIdeal_mate());
        // Info_pro is a completion ratio; a value of 1.0 or more shows the "100% reached" text,
        // and anything lower, such as 0.8, shows the prompt to complete the profile.
        if (mUserInfo.getInfo_pro() >= 1.0f) {
            mEditTip.setText("资料完善度已达100%，恭喜获得了24小时");
        } else mEditTip.setText("资料完善度100%，即可获得24小时");
        refreshLabels();
        //更新相册
        List<ProfilePhoto> photos = mUserInfo.getProfile_photos();
        // A new list is built on every load, so a reload after an upload drops any photos added
        // locally by addImage and trusts the server list.
        mAddImageList = new ArrayList<>();
        if (photos != null && photos.size() > 0) {
            for (ProfilePhoto p :
                    photos) {
                mAddImageList.add(p.getPhoto());
            }
        }
        // Example: 3 server photos give [p1, p2, p3, DEFAULT]; 10 photos give 10 entries with no
        // add tile, so no more can be added.
        if (mAddImageList.size() < PHOTO_SIZE) mAddImageList.add("DEFAULT");
        recyclerView.setLayoutManager(new GridLayoutManager(EditInfoActivity.this, 5));
        mImagesAdapter = new AddDelImagesAdapter(mAddImageList);
        recyclerView.setAdapter(mImagesAdapter);
        EditInfoActivity activity = this;
        // Only a tap on the "DEFAULT" tile acts; it records gallery mode (1) and opens the picker
        // for a single image.
        mImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (activity.mAddImageList.get(position).equals("DEFAULT")) {
                //添加照片
                mCurrSelectPhotoModel = 1;
                PictureUtils.openImagePicker(activity, false, false, 1);
            }
        });
        mImagesAdapter.addChildClickViewIds(R.id.del_tv);
        // Deletion needs the server id, so the tapped URL is matched against mUserInfo's
        // ProfilePhoto list, and the first photo with an equal URL supplies the id.
        mImagesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //删除photo
            String imgUrl = activity.mAddImageList.get(position);

            //map 需要id 再转换
            int id = 0;
            for (ProfilePhoto p :
                    activity.mUserInfo.getProfile_photos()) {
                if (p.getPhoto().equals(imgUrl)) {
                    id = p.getId();
                    break;
                }
            }
            activity.showProgress();
            RetrofitPerson.delPhoto(id, new DefaultObserver() {
                @Override
                public void onSuccess(ResponseResult responseResult) {
                    try {
                        if (responseResult.isSuccess()) {
                            activity.hideProgress();
                            //提交到本地
                            activity.mAddImageList.remove(imgUrl);
                            // Puts the add tile back when a full gallery drops below the limit.
                            // Example: 10 photos, delete one → 9 entries with a photo at index 8 →
                            // "DEFAULT" appended. If the list was 9 photos plus "DEFAULT", the
                            // tile is already at index 8 and nothing is added.
                            if (activity.mAddImageList.size() == PHOTO_SIZE - 1) {
                                if (!activity.mAddImageList.get(PHOTO_SIZE - 2).equals("DEFAULT")) {
                                    activity.mAddImageList.add("DEFAULT");
                                }
                            }
                            activity.mImagesAdapter.notifyDataSetChanged();
                        } else {
                            onException(-500, "");
                        }
                    } catch (Exception e) {
                        onException(-500, "");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onException(int s, String s2) {
                    try {
                        activity.hideProgress();
                        ToastUtil.showLong("删除照片失败");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });

        headIv.setEnabled(true);
        stateView.showContent();
    }

    /**
     * Fills the name and base-info rows from mUserInfo; it is called both on load and after a
     * type-5 CommonEvent replaces mUserInfo.
     */
    void refreshBaseInfo() {
        txtName.setText(mUserInfo.getNickname());
        uameTv.setText(mUserInfo.getNickname());
        // Sex 1 shows the age in ageTv and hides ageTvnv; any other value does the reverse, so
        // only one age view is visible.
        if (mUserInfo.getSex() == 1) {
            ageTv.setVisibility(View.VISIBLE);
            ageTv.setText(mUserInfo.getAge());
            ageTvnv.setVisibility(View.GONE);
        } else {
            ageTvnv.setVisibility(View.VISIBLE);
            ageTvnv.setText(mUserInfo.getAge());
            ageTv.setVisibility(View.GONE);
        }


        // Stature is shown with a "cm" suffix, e.g. 170 becomes "170cm".
        heightTv.setText(mUserInfo.getProfile().getStature() + "cm");

        margeTv.setText(mUserInfo.getMarry());

        // The ideal-mate section is hidden when the marriage value equals "已婚" and shown for any
        // other non-null value; a null value leaves its current visibility unchanged.
        if (mUserInfo.getMarry() != null) {
            if ("已婚".equals(mUserInfo.getMarry())) {
                biaozhun_layout.setVisibility(View.GONE);
            } else
                biaozhun_layout.setVisibility(View.VISIBLE);
        }

        jobTv.setText("职业：" + mUserInfo.getIndustry_sub());
        belifTv.setText("信仰：" + mUserInfo.getProfile().getBelief());
    }

    /**
     * Chooses between the placeholder text field and the label flow layout, so the two are never
     * visible together.
     */
    void refreshLabels() {
        // A null or empty label list shows the placeholder instead of an empty flow layout.
        if (mUserInfo.getProfile().getInterest_label() == null || mUserInfo.getProfile().getInterest_label().size() <= 0) {
            aihaoTv.setVisibility(View.VISIBLE);
            aihaoLayout.setVisibility(View.GONE);
        } else {
            aihaoTv.setVisibility(View.GONE);
            aihaoLayout.setVisibility(View.VISIBLE);
            aihaoLayout.setFlowList(mUserInfo.getProfile().getInterest_label(), 3, R.layout.layout_home_flow_text2);
        }
    }

    /**
     * Handles local model updates with no server call. Type 3 replaces the interest labels; type 5
     * replaces the whole user object. Other types are ignored, and any exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CommonEvent event) {
        try {
            //label页面返回
            if (event.getType() == 3) {
                // The event payload is cast unchecked to a List; the new labels are stored in the
                // profile and then redrawn.
                mUserInfo.getProfile().setInterest_label((List) event.getObject1());
                refreshLabels();
            }
            else if (event.getType() == 5) {
                mUserInfo = (UserInfoBean) event.getObject1();
                String marry = mUserInfo.getMarry();
                // Copies the new marriage value into the shared UserManager user as its profile
                // state. If that user has no profile yet, a new Profile holding only this state is
                // attached to it.
                if (UserManager.get().getUserInfo().getProfile() != null) {
                    UserManager.get().getUserInfo().getProfile().setState(mUserInfo.getMarry());
                    String marry_y = UserManager.get().getUserInfo().getMarry();
                } else {
                    UserInfoBean userInfoBean = UserManager.get().getUserInfo();
                    Profile profile = new Profile();
                    profile.setState(mUserInfo.getMarry());
                    userInfoBean.setProfile(profile);
                }
                // Only the base-info rows are redrawn; the gallery, labels and header are left as
                // they were.
                refreshBaseInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a one-entry map {key: val} to the server. The matching TextView and mUserInfo field
     * are updated only after a successful response, so a failed save leaves the screen showing the
     * old value.
     */
    void save(String key, String val) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put(key, val);
        RetrofitPerson.editUserInfo(map, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult responseResult) {
                try {
                    hideProgress();
                    if (responseResult.isSuccess()) {
                        ToastUtil.showLong("保存成功");

                        // The checks use contains, so "introduction" is tested before
                        // "ideal_mate"; keys matching neither are saved but not reflected in any
                        // view.
                        if (key.contains("introduction")) {
                            introTv.setText(val);
                            mUserInfo.getProfile().setIntroduction(val);
                        } else if (key.contains("ideal_mate")) {
                            biaozhunTv.setText(val);
                            mUserInfo.getProfile().setIdeal_mate(val);
                        }
                    } else {
                        onException(-500, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int s, String s2) {
                // Reached by server failures, non-success responses and exceptions in onSuccess;
                // each path hides the progress indicator and shows the "save failed" toast.
                hideProgress();
                ToastUtil.showLong("保存失败");
            }
        });
    }


    /**
     * Precondition: the list is non-empty, because it always holds either a photo or the sentinel
     * after initDataView.
     */
    private void addImage(String url) {
        //添加到列表
        if (mAddImageList.size() == PHOTO_SIZE) {
            // A list at PHOTO_SIZE here means 9 photos plus "DEFAULT"; the sentinel is
            // overwritten, leaving 10 photos and no add tile.
            mAddImageList.set(PHOTO_SIZE - 1, url);
        } else {
            // Otherwise the new URL goes just before the last entry, the sentinel. Example: [p1,
            // p2, DEFAULT] becomes [p1, p2, url, DEFAULT].
            mAddImageList.add(mAddImageList.size() - 1, url);
        }

        mImagesAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the result code match these picker values and
        // data is present; any other result is ignored.
        if (resultCode == 1004 && data != null
                && requestCode == 10000) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                // Only the first picked image is used, and mCurrSelectPhotoModel decides where it
                // goes: 1 means gallery, 2 means avatar; any other value drops the result.
                if (mCurrSelectPhotoModel == 1) {
                    //添加照片拿到
                    uploadImages(images.get(0).path);
                } else if (mCurrSelectPhotoModel == 2) {
                    //修改头像拿到
                    uploadHeadImg(images.get(0).path);
                }

            }
        }
    }

    /**
     * Two steps: uploadImage stores the file and returns its URL, then uploadUserImgs attaches
     * that URL to the profile under "photos". The progress indicator stays up across both steps.
     */
    public void uploadImages(String path) {
        showProgress("正在上传照片，请稍等...");
        RetrofitUser.uploadImage(new File(path), new DefaultObserver<String>() {
            @Override
            public void onSuccess(ResponseResult<String> urlResult) {
                try {
                    if (urlResult != null && urlResult.isSuccess()) {
                        String returnUrl = urlResult.getData();

                        // The server expects a list even for one photo, so the single URL is
                        // wrapped as {"photos": [url]}.
                        Map<String, List<String>> map = new HashMap<>();
                        List<String> list = new ArrayList<>();
                        list.add(urlResult.getData());
                        map.put("photos", list);
                        RetrofitPerson.uploadUserImgs(map, new DefaultObserver() {
                            @Override
                            public void onSuccess(ResponseResult responseResult) {
                                try {
                                    if (responseResult != null && responseResult.isSuccess()) {
                                        hideProgress();
                                        addImage(returnUrl);
                                        // After the optimistic local insert, the full profile is
                                        // fetched again, which rebuilds the grid from the server's
                                        // list.
                                        getEditUserInfo();

                                    } else {
                                        onException(-500, "");
                                    }
                                } catch (Exception e) {
                                    onException(-500, "");
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onException(int s, String s2) {
                                // When isDisabledView() is true this returns at once, so neither
                                // the progress indicator nor the toast is touched.
                                if (isDisabledView()) return;
                                hideProgress();
                                ToastUtil.showLong("上传相片失败");
                            }
                        });
                    } else {
                        onException(-500, "");
                    }
                } catch (Exception e) {
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int s, String s2) {
                if (isDisabledView()) return;
                hideProgress();
                ToastUtil.showLong("上传相片失败");
            }
        });
    }

    /**
     * Same two-step flow as the gallery upload, but the second step sets the avatar. A failure at
     * either step opens the preview popup instead of showing a toast.
     */
    public void uploadHeadImg(String path) {
        showProgress();

        RetrofitUser.uploadImage(new File(path), new DefaultObserver<String>() {
            @Override
            public void onSuccess(ResponseResult<String> urlResult) {
                try {
                    if (urlResult != null && urlResult.isSuccess()) {
                        uploadUserHeadImg(urlResult.getData());
                    } else {
                        onException(-500, "");
                    }
                } catch (Exception e) {
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int s, String s2) {
                if (isDisabledView()) return;
                hideProgress();
                // This step failed before any remote URL existed, so the popup previews the local
                // file path.
                showWindow(path);
            }
        });
    }

    /**
     * Shows a centered popup with a circular preview of the image. Its text view reopens the
     * picker in avatar mode (2), so the user can choose another image.
     */
    private void showWindow(String url) {
        View v = LayoutInflater.from(this).inflate(R.layout.head_review, null);
        ImageView imageView = v.findViewById(R.id.hrad_iv_review);
        TextView tv = v.findViewById(R.id.headbg_in);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrSelectPhotoModel = 2;
                PictureUtils.openImagePicker(EditInfoActivity.this, false, true, 1);
            }
        });
        Glide.with(v).load(url).apply(new RequestOptions().circleCrop()).into(imageView);

        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The window is dimmed to half alpha while the popup shows; the dismiss listener restores
        // full alpha.
        darkenBackground(0.5f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Sets the whole window's alpha: 0.5 dims the screen and 1 restores it. FLAG_DIM_BEHIND is
     * added on every call, including the restore.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    void uploadUserHeadImg(String url) {
        RetrofitPerson.uploadUserHeadImg(url, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult responseResult) {
                try {
                    if (responseResult.isSuccess()) {
                        hideProgress();
                        // The local model is updated only after the server accepts the URL; then
                        // both the round avatar and the blurred header are reloaded from it.
                        mUserInfo.setPhoto(url);
                        GlideUtils.loadHeadImg(EditInfoActivity.this, mUserInfo.getPhoto(), headIv);
                        Glide.with(EditInfoActivity.this).load(mUserInfo.getPhoto()).centerCrop().apply(GlideOptions.bitmapTransform(new BlurTransformation(EditInfoActivity.this))).into(head_bg_ed);
                        ToastUtil.showLong("上传头像成功");
                    } else {
                        onException(-500, "");
                    }
                } catch (Exception e) {
                    onException(-500, "");
                    e.printStackTrace();
                }

            }

            @Override
            public void onException(int s, String s2) {
                //上传头像失败
                if (isDisabledView()) return;
                hideProgress();
                // Here the popup previews the already-uploaded remote URL rather than the local
                // path.
                showWindow(url);
            }
        });
    }

    /**
     * Receives text from the editor screen and saves it only when it differs from the stored
     * value. This avoids a request for unchanged text; types other than TYPE_XUANYAN and
     * TYPE_BIAOZHUN are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EditReturnTextEvent event) {
        try {
            switch (event.type) {
                case TYPE_XUANYAN:
                    if (!event.content.equals(mUserInfo.getProfile().getIntroduction())) {
                        save("introduction", event.content);
                    }
                    break;
                case TYPE_BIAOZHUN:
                    if (!event.content.equals(mUserInfo.getProfile().getIdeal_mate())) {
                        save("ideal_mate", event.content);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single click handler for the bound views; it dispatches on the clicked view's id, and any
     * exception is only printed.
     */
    @OnClick({2131296432, 2131296742, 2131296884, 2131296583, 2131296863, 2131296448, 2131296376, 2131296980, 2131296458})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.back_iv:
                    finish();
                    break;
                case R.id.head_iv:
                    mCurrSelectPhotoModel = 2;
                    PictureUtils.openImagePicker(EditInfoActivity.this, false, true, 1);
                    break;
                case R.id.base_info_layout:
                    int sex = mUserInfo.getSex();
                    // The current user object is posted as a sticky type-4 event before the
                    // base-info editor starts, so a subscriber that registers later still receives
                    // it.
                    EventBus.getDefault().postSticky(new CommonEvent(4, mUserInfo));
                    EditBaseInfoActivity.start(this);
                    break;
                case R.id.intro_layout:
                    // The current text is passed along with the type code, and the same type code
                    // comes back in EditReturnTextEvent to select the field to save.
                    EditTextActivity.start(this, TYPE_XUANYAN, mUserInfo.getProfile().getIntroduction());
                    break;
                case R.id.biaozhun_layout:
                    EditTextActivity.start(this, TYPE_BIAOZHUN, mUserInfo.getProfile().getIdeal_mate());
                    break;
                case R.id.aihao_layout:
                    LabelsEditActivity.start(this);
                    break;
                case R.id.go_edit_layout:
                case R.id.edit_tip:
                    // Both the go-edit row and the completion tip open the VIP screen with
                    // argument 0.
                    VIPActivity.start(this, 0);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }
}
