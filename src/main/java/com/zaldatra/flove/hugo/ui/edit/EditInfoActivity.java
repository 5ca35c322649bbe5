/*
 * Loads the signed-in user's dating profile into an editing screen, lets the user change its
 * fields with pickers and dialogs, and sends the changes to the server. initData sets up the photo
 * strip and requests the picker options. onResume fetches the profile, and initDataView fills the
 * views and the backing fields from it. Pickers write both a view and, for most fields, a backing
 * field. closeSave sends only the values that differ from the loaded profile, while baseSave
 * checks that the required fields are set and then sends all of them. Photos and the avatar come
 * back from PictureSelector through onActivityResult and are uploaded in two requests: first the
 * file, then the returned string is bound to the profile.
 */
package com.zaldatra.flove.hugo.ui.edit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hitomi.transferee.transfer.TransferConfig;
import com.hitomi.transferee.transfer.Transferee;
import com.hitomi.transferee.utils.GlideImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.result.bean.Profile;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.event.EditReturnTextEvent;
import com.zaldatra.flove.hugo.ui.dialog.AvatarFailedReviewDialog;
import com.zaldatra.flove.hugo.ui.dialog.ChangeUsernameDialog;
import com.zaldatra.flove.hugo.ui.dialog.ImageSelectDialog;
import com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationActivity;
import com.zaldatra.flove.ui.personal.edit.EditTextActivity;
import com.zaldatra.flove.ui.personal.edit.LabelsEditActivity;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.glide.GlideEngine;
import com.zaldatra.flove.view.AlertDialog;
import com.zaldatra.flove.view.XCFlowLayout;
import com.zaldatra.flove.view.wheelview.WheeLviewDialog;
import com.zaldatra.flove.view.wheelview.WheelView2Dialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;

/**
 * Implements OnItemClickListener so that a tap on a life photo in MyPhotosAdapter opens
 * onItemClick, which previews the photo with a delete button.
 */
public class EditInfoActivity extends BaseActivity implements OnItemClickListener {
    /**
     * These three type codes are passed to EditTextActivity and matched again in
     * event(EditReturnTextEvent). TYPE_AIHAO reaches that switch but does nothing there.
     */
    public static final int TYPE_AIHAO = 1;
    public static final int TYPE_XUANYAN = 2;
    public static final int TYPE_BIAOZHUN = 3;

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_head)
    RoundedImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.tv_sex2)
    TextView tv_sex2;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_authentication)
    TextView tv_authentication;
    @BindView(R.id.tv_real_person)
    TextView tv_real_person;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_height2)
    TextView tv_height2;

    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.iv_pot03)
    ImageView iv_pot03;
    @BindView(R.id.iv_birthday_prompt)
    ImageView iv_birthday_prompt;
    @BindView(R.id.iv_sex_prompt)
    ImageView iv_sex_prompt;
    @BindView(R.id.tv_hide_declaration)
    TextView tv_hide_declaration;
    @BindView(R.id.tv_hide_standard)
    TextView tv_hide_standard;
    @BindView(R.id.tv_add_hobby)
    TextView tv_add_hobby;
    @BindView(R.id.add_photo)
    TextView add_photo;
    @BindView(R.id.tv_hide_hobby)
    TextView tv_hide_hobby;
    @BindView(R.id.tv_edit_declaration)
    TextView tv_edit_declaration;
    @BindView(R.id.tv_edit_standard)
    TextView tv_edit_standard;
    @BindView(R.id.tv_avatar_tips)
    TextView tv_avatar_tips;
    /**
     * Horizontal strip of life photos. Its adapter's data size drives the counter text, the
     * placeholder icon and the nine-photo cap.
     */
    @BindView(R.id.rl_female_photo)
    RecyclerView rl_female_photo;
    /**
     * Holds the ProfilePhoto list shown in rl_female_photo. Uploads insert at index 0, and
     * deletions remove by object.
     */
    private MyPhotosAdapter adapter;
    /**
     * Set to horizontal before it is attached. moveToPosition reuses it to scroll to newly added
     * photos.
     */
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.flowlayout_hobby)
    XCFlowLayout flowlayout_hobby;


    @BindView(R.id.cl_birthday)
    ConstraintLayout cl_birthday;
    @BindView(R.id.cl_declaration)
    ConstraintLayout cl_declaration;
    @BindView(R.id.cl_standard)
    ConstraintLayout cl_standard;
    @BindView(R.id.cl_hobby)
    ConstraintLayout cl_hobby;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;


    @BindView(R.id.ll_marital_status)
    LinearLayout ll_marital_status;
    @BindView(R.id.tv_marital_status)
    TextView tv_marital_status;

    @BindView(R.id.ll_annual_income)
    LinearLayout ll_annual_income;
    @BindView(R.id.tv_annual_income)
    TextView tv_annual_income;

    @BindView(R.id.ll_faith)
    LinearLayout ll_faith;
    @BindView(R.id.tv_faith)
    TextView tv_faith;

    @BindView(R.id.ll_habitual_residence)
    LinearLayout ll_habitual_residence;
    @BindView(R.id.tv_habitual_residence)
    TextView tv_habitual_residence;

    @BindView(R.id.ll_profession)
    LinearLayout ll_profession;
    @BindView(R.id.tv_profession)
    TextView tv_profession;
    /**
     * Category title and sub-item from the profession picker. They are seeded from userBean in
     * initDataView, compared against userBean in closeSave, and sent as-is by baseSave.
     */
    private String industry = "";
    private String industry_sub = "";

    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    /**
     * Height value from the stature options. Zero means unset: closeSave sends it only when it is
     * above zero, and initDataView hides tv_height for zero.
     */
    private int stature = 0;

    @BindView(R.id.ll_body_weight)
    LinearLayout ll_body_weight;
    /**
     * Weight value from the weight options. It follows the same zero-means-unset rule as stature,
     * both in closeSave and in initDataView.
     */
    private int weight = 0;
    @BindView(R.id.tv_body_weight)
    TextView tv_body_weight;

    @BindView(R.id.ll_from)
    LinearLayout ll_from;
    @BindView(R.id.tv_from)
    TextView tv_from;
    /**
     * province and city are written when selectCity runs with type 2 and are shown in
     * tv_habitual_residence. resident_province and resident_city come from type 1 and are shown in
     * tv_from. Empty strings are skipped by closeSave.
     */
    private String province = "";
    private String city = "";
    private String resident_province = "";
    private String resident_city = "";

    /**
     * Stays null until getOptions succeeds. The picker handlers read their item lists from it.
     */
    private OptionsBean mOptionsBean;
    /**
     * Set by a failed options request and cleared by onResume just before it retries, so each
     * failure leads to exactly one retry per resume.
     */
    private boolean optionsFailed = false;
    /**
     * Null until the first successful getEditUserInfo. closeSave and uploadAvatar return early
     * while it is null.
     */
    private UserInfoBean userBean;

    /**
     * Starts this screen with a plain intent that carries no extras. All data is fetched by the
     * activity itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in initData and destroyed in onDestroy. onItemClick reuses it for every photo
     * preview.
     */
    private Transferee transferee;  // 图片预览

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hugo_edit_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Wires the adapter and the horizontal layout manager before any data arrives, so later
        // setNewInstance and addData calls have a bound RecyclerView.
        transferee = Transferee.getDefault(this);
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new MyPhotosAdapter();
        adapter.setOnItemClickListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_female_photo.setLayoutManager(linearLayoutManager);
        rl_female_photo.setAdapter(adapter);

        // Styles the gender-dependent views from the cached UserManager value so the screen looks
        // right before the network profile arrives. A value of 1 gets the male text and icons, and
        // any other value gets the female ones.
        if (UserManager.get().getSex() == 1) {
            tv_sex2.setText("男");
            iv_sex.setImageResource(R.mipmap.male_photo00);
            tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male14p, 0, 0, 0);
            tv_age.setBackgroundResource(R.drawable.shape_15dp_eff);
            tv_age.setTextColor(getResources().getColor(R.color.color_5ff));

            tv_height.setBackgroundResource(R.drawable.shape_15dp_eff);
            tv_height.setTextColor(getResources().getColor(R.color.color_5ff));
        } else {
            tv_sex2.setText("女");
            iv_sex.setImageResource(R.mipmap.female_photo00);
            tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female14p, 0, 0, 0);
            tv_age.setBackgroundResource(R.drawable.shape_15dp_6ec);
            tv_age.setTextColor(getResources().getColor(R.color.color_380));

            tv_height.setBackgroundResource(R.drawable.shape_15dp_6ec);
            tv_height.setTextColor(getResources().getColor(R.color.color_380));
        }

        // Options are requested once here. onResume only repeats the request after a failure.
        getOptions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.personal_dating_profile));
        // Retries the options request that failed earlier. The flag is cleared first, so a second
        // failure sets it again and leads to one more retry on the next resume.
        if (optionsFailed) {
            optionsFailed = false;
            getOptions();
        }
        // Runs on every resume, including returns from the text, label and certification screens.
        // initDataView then overwrites the views and backing fields with server values, so picker
        // choices not yet sent by closeSave or baseSave are replaced.
        getEditUserInfo();
    }

    private void getEditUserInfo() {
        RxHttp.get(NetWorkApi.USER_INFO).asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(uBean -> {
                    // The fresh profile is cached in UserManager and kept in userBean before the
                    // views are filled, because closeSave later diffs the views against this
                    // object.
                    userBean = uBean;
                    UserManager.get().setUserInfo(userBean);
                    initDataView();
                }, (OnError) error -> {
                    ToastUtils.showLong("获取用户信息失败");
                });
    }

    /**
     * 获取身高、体重、地区等资料选项
     */
    private void getOptions() {
        RxHttp.get(NetWorkApi.PERSONAL_INFORMATION_OPTIONS)
                .asResponse(OptionsBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    // Every picker handler returns without effect while this is null. A failed
                    // options request shows a message and is requested again on the next resume.
                    mOptionsBean = bean;
                }, (OnError) error -> {
                    optionsFailed = true;
                    ToastUtils.showLong("获取资料选项失败");
                });
    }

    private void initDataView() {
        Profile profile = userBean.getProfile();
        tv_nick_name.setText(userBean.getNickname());
        tv_age.setText(userBean.getAge() + "");

        // Repeats the gender styling from initData, now using the sex from the server profile,
        // which may differ from the cached value.
        if (userBean.getSex() == 1) {
            tv_sex2.setText("男");
            iv_sex.setImageResource(R.mipmap.male_photo00);
            tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male14p, 0, 0, 0);
            tv_age.setBackgroundResource(R.drawable.shape_15dp_eff);
            tv_age.setTextColor(getResources().getColor(R.color.color_5ff));

            tv_height.setBackgroundResource(R.drawable.shape_15dp_eff);
            tv_height.setTextColor(getResources().getColor(R.color.color_5ff));
        } else {
            tv_sex2.setText("女");
            iv_sex.setImageResource(R.mipmap.female_photo00);
            tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female14p, 0, 0, 0);
            tv_age.setBackgroundResource(R.drawable.shape_15dp_6ec);
            tv_age.setTextColor(getResources().getColor(R.color.color_380));

            tv_height.setBackgroundResource(R.drawable.shape_15dp_6ec);
            tv_height.setTextColor(getResources().getColor(R.color.color_380));
        }

        // A positive stature shows the tv_height badge and fills tv_height2. Zero hides the badge
        // and empties tv_height2. Example: stature 0 leaves tv_height2 as "", so baseSave stops
        // with the height prompt until a height is picked.
        stature = profile.getStature();
        if (stature > 0) {
            tv_height.setText(stature + "cm");
            tv_height.setVisibility(View.VISIBLE);
            tv_height2.setText(stature + "cm");
        } else {
            tv_height.setText(stature + "cm");
            tv_height.setVisibility(View.GONE);
            tv_height2.setText("");
        }

        // Weight 0 leaves tv_body_weight empty, which baseSave treats as missing. Example: 62 is
        // shown as "62kg".
        weight = profile.getWeight();
        if (weight > 0) {
            tv_body_weight.setText(weight + "kg");
        } else {
            tv_body_weight.setText("");
        }

        //vip信息
        if (userBean.getIsSuperRank() == 1) {
            iv_vip.setImageResource(R.mipmap.vip16p_icon);
        } else {
            iv_vip.setImageResource(R.mipmap.vip16p_none_icon);
        }

        // Once approved, the birthday row is disabled so it no longer opens chooseBirthday. The
        // prompt icon changes to the tips image, whose click shows the explanation toast.
        if (userBean.getIs_approved() == 1) {
            tv_authentication.setText("实名已认证");
            tv_authentication.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.id_get, 0, 0);
            cl_birthday.setEnabled(false);
            iv_birthday_prompt.setImageResource(R.mipmap.tips14p);
        } else {
            tv_authentication.setText("实名未认证");
            tv_authentication.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.id_none, 0, 0);
            cl_birthday.setEnabled(true);
            iv_birthday_prompt.setImageResource(R.mipmap.enter10p);
        }
        if (userBean.getIs_real_approved() == 1) {
            tv_real_person.setText("真人已认证");
            tv_real_person.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.zr_get, 0, 0);
        } else {
            tv_real_person.setText("真人未认证");
            tv_real_person.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.zr_none, 0, 0);
        }
        if (userBean.getIs_educate_approved() == 1) {
            tv_education.setText("学历已认证");
            tv_education.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.edu_get, 0, 0);
        } else {
            tv_education.setText("学历未认证");
            tv_education.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.edu_none, 0, 0);
        }

        // An audit value of -1 shows the warning dot and the avatar tips. uploadAvatar checks the
        // same value and shows the failed-review dialog first.
        if (userBean.getIs_photo_audited() == -1) {
            iv_pot03.setVisibility(View.VISIBLE);
            tv_avatar_tips.setVisibility(View.VISIBLE);
        } else {
            iv_pot03.setVisibility(View.GONE);
            tv_avatar_tips.setVisibility(View.GONE);
        }

        // 生日信息
        tv_birthday.setText(profile.getBirthday());

        // 情感状态
        tv_marital_status.setText(profile.getState());
        // When the state equals the married value, the ideal-mate section is hidden. maritalStatus
        // also refuses to open the picker while that value is shown.
        if (profile.getState().equals("已婚")) {
            cl_standard.setVisibility(View.GONE);
        } else {
            cl_standard.setVisibility(View.VISIBLE);
        }

        // 出生地
        if (profile.getResident_province() != null) {
            resident_province = profile.getResident_province();
            resident_city = profile.getResident_city();
            tv_from.setText(resident_city);
        }

        // 常住地
        if (profile.getProvince() != null) {
            province = profile.getProvince();
            city = profile.getCity();
            tv_habitual_residence.setText(city);
        }

        tv_faith.setText(userBean.getBelief());
        refreshLabels(profile.getInterest_label());

        // 认识情感宣言
        tv_hide_declaration.setText(profile.getIntroduction());
        tv_hide_standard.setText(profile.getIdeal_mate());

        // 头像
        GlideUtils.loadHeadImg(EditInfoActivity.this, userBean.getPhoto(), iv_head);
        // A null or empty photo list leaves the adapter's current data in place. photoSize, called
        // just below, recomputes the placeholder and counter from whatever the adapter holds.
        if (userBean.getProfile_photos() != null && userBean.getProfile_photos().size() > 0) {
            adapter.setNewInstance(userBean.getProfile_photos());
            iv_sex.setVisibility(View.INVISIBLE);
        } else {
            iv_sex.setVisibility(View.VISIBLE);
        }

        photoSize();
        // Seeds the profession fields so that closeSave sees no change until the profession picker
        // sets new values.
        industry = userBean.getIndustry();
        industry_sub = userBean.getIndustry_sub();
        tv_profession.setText(industry_sub);
        tv_annual_income.setText(profile.getIncome());
    }

    /**
     * The placeholder gender image shows only when there are no photos. The counter is filled from
     * the adapter size, for example 3 photos gives "(3/9)", matching the cap of 9 in addPhoto.
     */
    private void photoSize() {
        if (adapter.getData().size() > 0) {
            iv_sex.setVisibility(View.INVISIBLE);
        } else {
            iv_sex.setVisibility(View.VISIBLE);
        }
        add_photo.setText(String.format ("添加你的生活照(%s/9)", adapter.getData().size()));
    }

    /**
     * 刷新兴趣标签
     */
    private void refreshLabels(List<String> labels) {
        // A null or empty list hides the flow layout and shows the empty-hint text instead.
        // Otherwise the labels are handed to XCFlowLayout with the given item layout.
        if ((labels != null) && (labels.size() > 0)) {
            flowlayout_hobby.setVisibility(View.VISIBLE);
            tv_hide_hobby.setVisibility(View.INVISIBLE);
            flowlayout_hobby.setFlowList(labels, 5, R.layout.layout_home_flow_text4);
        } else {
            flowlayout_hobby.setVisibility(View.INVISIBLE);
            tv_hide_hobby.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.btn_back, R.id.tv_save, R.id.iv_edit, R.id.tv_authentication, R.id.tv_real_person, R.id.tv_education,
            R.id.tv_edit_declaration, R.id.tv_edit_standard, R.id.iv_head, R.id.iv_birthday_prompt, R.id.add_photo, R.id.tv_add_hobby, R.id.ll_marital_status, R.id.ll_annual_income,
            R.id.iv_sex_prompt, R.id.ll_faith, R.id.ll_habitual_residence, R.id.ll_profession, R.id.ll_height, R.id.cl_birthday, R.id.ll_body_weight, R.id.ll_from})
    public void onViewClicked(View view) {
        // One handler for all bound views, dispatched by view id. Most branches open a picker, a
        // dialog or another screen.
        switch (view.getId()) {
            case R.id.btn_back:
                // closeSave runs before finish so that changes are sent without a prompt. Its
                // request is subscribed without RxLife, so finishing the activity does not tie the
                // request to this screen's lifecycle.
                closeSave(false);
                finish();
                break;
            case R.id.tv_save:
                baseSave();
                break;
            case R.id.iv_edit:
                changeUsernameShow();
                break;
            case R.id.add_photo:
                addPhoto();
                break;
            case R.id.iv_head:
                uploadAvatar();
                break;
            case R.id.tv_authentication:
            case R.id.tv_real_person:
            case R.id.tv_education:
                // Passes the current userBean, which is still null if the profile has not loaded
                // yet.
                MyCertificationActivity.start(EditInfoActivity.this, userBean);
                break;
            case R.id.iv_birthday_prompt:
                ToastUtils.showLong("真人认证后无法更改生日哦，如有需要请联系客服");
                break;
            case R.id.iv_sex_prompt:
                ToastUtils.showLong("性别无法更改哦，如有需要请联系客服");
                break;
            case R.id.ll_from:
                // Type 1 fills resident_province and resident_city and shows the result in
                // tv_from. Type 2 fills province and city and shows the result in
                // tv_habitual_residence.
                selectCity(tv_from, 1);
                break;
            case R.id.ll_habitual_residence:
                selectCity(tv_habitual_residence, 2);
                break;
            case R.id.ll_profession:
                profession();
                break;

            case R.id.ll_height:
                height();
                break;
            case R.id.ll_body_weight:
                bodyWeight();
                break;

            case R.id.tv_edit_declaration:
                // Sends the currently shown text so the editor starts from it. The edited text
                // returns through EditReturnTextEvent with the same type code.
                EditTextActivity.start(EditInfoActivity.this, TYPE_XUANYAN, tv_hide_declaration.getText().toString());
                break;
            case R.id.tv_edit_standard:
                EditTextActivity.start(EditInfoActivity.this, TYPE_BIAOZHUN, tv_hide_standard.getText().toString());
                break;

            case R.id.tv_add_hobby:
                // The edited labels come back as a CommonEvent of type 3, which refreshLabels
                // displays.
                LabelsEditActivity.start(EditInfoActivity.this);
                break;
            case R.id.ll_marital_status:
                maritalStatus();
                break;
            case R.id.ll_annual_income:
                annualIncome();
                break;
            case R.id.ll_faith:
                // Writes only tv_faith. closeSave and baseSave read the belief from that view, not
                // from a field.
                if (mOptionsBean != null) {
                    new WheeLviewDialog(EditInfoActivity.this, "请选择信仰", mOptionsBean.getBelief_arr(),
                            pos -> tv_faith.setText(mOptionsBean.getBelief_arr().get(pos))).show();
                }
                break;
            case R.id.cl_birthday:
                chooseBirthday();
                break;
        }
    }

    /**
     * 年收入
     */
    private void annualIncome() {
        // Writes only tv_annual_income, which closeSave and baseSave read back as the income.
        if (mOptionsBean != null) {
            new WheeLviewDialog(EditInfoActivity.this, "请选择年收入", mOptionsBean.getIncome_arr(),
                    pos -> tv_annual_income.setText(mOptionsBean.getIncome_arr().get(pos))).show();
        }
    }

    /**
     * 职业
     */
    private void profession() {
        // Builds parallel lists in which index i of titles and items belongs to the same industry
        // entry. Example: choosing (2, 0) stores titles[2] in industry and items[2][0] in
        // industry_sub, and shows the latter.
        if (mOptionsBean != null) {
            List<String> titles = new ArrayList<>();
            List<List<String>> items = new ArrayList<>();
            for (int i = 0; i < mOptionsBean.getIndustry_arr().size(); i++) {
                OptionsBean.IndustryArrBean optionsBean = mOptionsBean.getIndustry_arr().get(i);
                titles.add(optionsBean.getTitle());
                items.add(optionsBean.getItems());
            }
            new WheelView2Dialog(this, "请选择职业", titles, items,
                    (firstSelected, secondSelected) -> {
                        String s = titles.get(firstSelected);
                        String s1 = items.get(firstSelected).get(secondSelected);
                        tv_profession.setText(s1);
                        industry = s;
                        industry_sub = s1;
                    }).show();
        }
    }

    private OptionsPickerView<String> pickerView;

    /**
     * Flattens address_arr into three index-aligned levels: the names of each entry, the names of
     * its sons, and the names of their sons. On confirm only the second and third level names are
     * kept; the first-level name is neither shown nor stored.
     */
    private void selectCity(TextView textView, int type) {
        if (mOptionsBean == null) {
            return;
        }
        List<OptionsBean.AddressArrBean> addressArr = mOptionsBean.getAddress_arr();

        List<String> firstItems = new ArrayList<>();
        List<List<String>> secondList = new ArrayList<>();
        List<List<List<String>>> thirdList = new ArrayList<>();

        for (OptionsBean.AddressArrBean item : addressArr) {
            firstItems.add(item.getName());
            List<String> secondItems = new ArrayList<>();
            List<List<String>> thirdItems = new ArrayList<>();

            for (OptionsBean.AddressArrBean.SonBeanX son : item.getSon()) {
                secondItems.add(son.getName());
                List<String> sonItems = new ArrayList<>();
                for (OptionsBean.AddressArrBean.SonBeanX.SonBean ii : son.getSon()) {
                    sonItems.add(ii.getName());
                }
                thirdItems.add(sonItems);
            }
            thirdList.add(thirdItems);
            secondList.add(secondItems);
        }
        EditInfoActivity activity = EditInfoActivity.this;
        // The picker is kept in a field so the custom OK button can call returnData, which runs
        // this select listener. Example: options (0, 1, 2) read secondList[0][1] and
        // thirdList[0][1][2].
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String second = secondList.get(options1).get(options2);
            String third = thirdList.get(options1).get(options2).get(options3);
            textView.setText(third);
            if (type == 1) {
                activity.resident_province = second;
                activity.resident_city = third;
            } else if (type == 2) {
                activity.province = second;
                activity.city = third;
            }
        }).setLineSpacingMultiplier(2f)
                .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    // An empty listener on the custom root makes it clickable, so taps on the
                    // layout itself are consumed and do nothing.
                    v.setOnClickListener(v1 -> {
                    });
                    TextView textView_snure = v.findViewById(R.id.ok_tv);
                    textView_snure.setOnClickListener(v12 -> {
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                })
                .build();
        // The three lists must stay index-aligned with each other, which the nested loops above
        // guarantee because each child list is added in step with its parent name.
        pickerView.setPicker(firstItems, secondList, thirdList);
        pickerView.show();
    }

    /**
     * 体重
     */
    private void bodyWeight() {
        // The dialog shows getWeightStringList, but pos indexes getWeight_arr, so both lists must
        // share order and length. The key is shown and the numeric value is stored in weight.
        if (mOptionsBean != null) {
            new WheeLviewDialog(EditInfoActivity.this, "请选择体重", mOptionsBean.getWeightStringList(), pos -> {
                OptionsBean.ArrBean bean = mOptionsBean.getWeight_arr().get(pos);
                tv_body_weight.setText(bean.getKey());
                weight = bean.getValue();
            }).show();
        }
    }

    /**
     * 身高
     */
    private void height() {
        if (mOptionsBean != null) {
            // Both height views get the key. tv_height2 is the one baseSave checks, and stature
            // receives the numeric value that closeSave and baseSave send.
            WheeLviewDialog wheelDialog = new WheeLviewDialog(EditInfoActivity.this, "请选择身高", mOptionsBean.getStatureStringList(), pos -> {
                OptionsBean.ArrBean bean = mOptionsBean.getStature_arr().get(pos);
                tv_height.setText(bean.getKey());
                tv_height2.setText(bean.getKey());
                stature = bean.getValue();
            });
            // Preselects the entry at index 21 of the stature list when the dialog opens.
            wheelDialog.setChoseItem(21);
            wheelDialog.show();
        }
    }

    /**
     * 婚姻状态
     */
    private void maritalStatus() {
        if (mOptionsBean != null) {
            // While the married value is shown, a notice with a dial option appears instead of the
            // picker, so the state cannot be changed away from married here.
            if (tv_marital_status.getText().toString().equals("已婚")) {
                AlertDialog dialog = new AlertDialog(EditInfoActivity.this).builder()
                        .setGone().setTitle("友情提示").setMsg("选择已婚后不可修改，具体联系客服:4001234567");
                dialog.setNegativeButton("取消", R.color.gray7, view1 -> {
                    dialog.dismiss();
                });
                dialog.setPositiveButton("拨打客服", R.color.color_redd, view1 -> {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call.
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "4001234567")));
                    dialog.dismiss();
                }).show();
            } else {
                // The state picker writes only tv_marital_status. closeSave and baseSave read the
                // state from that view.
                new WheeLviewDialog(EditInfoActivity.this, "请选择情感状态", mOptionsBean.getState_arr(),
                        pos -> tv_marital_status.setText(mOptionsBean.getState_arr().get(pos))).show();
            }
        }
    }

    /**
     * 修改生日
     */
    private void chooseBirthday() {
        // Calendar months are zero-based, so the range runs from 1 January 1900 to 31 December of
        // the year eighteen years before now, with 1 January 1990 preselected. Example: in year Y
        // the latest selectable date is 31 December of Y-18.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) - 18, 11, 31);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1990, 0, 1);
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
            // Updates the birthday text and the recomputed age badge. Both are sent only later, by
            // closeSave or baseSave.
            String ageDateStr = DateUtils.toDateStr(date);
            tv_birthday.setText(ageDateStr);
            tv_age.setText(DateUtils.getAge(date) + "");
        }).setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleText("请选择出生日期")
                .setTitleSize(16)
                .setLineSpacingMultiplier(2f)
                .setCancelColor(ContextCompat.getColor(this, R.color.color_333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_380))
                .build();
        timePickerView.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EditReturnTextEvent event) {
        // Sends a request only when the returned text differs from the text shown now. The view is
        // updated only after the server accepts it, so a failed save keeps the old text.
        switch (event.type) {
            case TYPE_AIHAO:
                break;
            case TYPE_XUANYAN:
                String xuanyan = tv_hide_declaration.getText().toString();
                if (!event.content.equals(xuanyan)) {
                    saveFriendshipDeclaration("introduction", event.content);
                }
                break;
            case TYPE_BIAOZHUN:
                String biaozhun = tv_hide_standard.getText().toString();
                if (!event.content.equals(biaozhun)) {
                    saveFriendshipDeclaration("ideal_mate", event.content);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CommonEvent event) {
        // A type 3 event carries the new interest labels. Any exception is caught and printed so
        // that a malformed event cannot crash this screen.
        try {
            // 兴趣标签刷新
            if (event.getType() == 3) {
                refreshLabels(event.getCheckList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改昵称Dialog
     */
    private void changeUsernameShow() {
        // After a rename, closeSave(true) sends every pending change, not just the nickname, and
        // shows progress while the request runs.
        String nickName = tv_nick_name.getText().toString();
        new ChangeUsernameDialog(nickName, name -> {
            tv_nick_name.setText(name);
            closeSave(true);
        }).show(getSupportFragmentManager(), "ChangeUsernameDialog");
    }

    /**
     * REQUEST_CAMERA_PHOTOS and REQUEST_CAMERA_HEAD are distinct request codes that route picker
     * results to the right branch of onActivityResult.
     */
    private static final int REQUEST_CAMERA_PHOTOS = 10020;

    private void addPhoto() {
        // At nine photos nothing opens. Otherwise the gallery allows only the remaining slots, for
        // example 6 photos allow up to 3 more.
        if (adapter.getData().size() == 9) {
            return;
        }
        PictureSelector.create(EditInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(500)
                .maxSelectNum(9 - adapter.getData().size())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(REQUEST_CAMERA_PHOTOS);
    }

    private void uploadAvatar() {
        // Does nothing until the profile has loaded, because the audit state and the current photo
        // come from userBean.
        if (userBean == null) {
            return;
        }
        // With an audit value of -1, the failed-review dialog shows the current photo first, and
        // its action continues to the same image selection as the normal path.
        if (userBean.getIs_photo_audited() == -1) {
            AvatarFailedReviewDialog avatarFailedReviewDialog = new AvatarFailedReviewDialog(userBean.getPhoto());
            avatarFailedReviewDialog.setOnClickListener(() -> selectorImage());
            avatarFailedReviewDialog.show(getSupportFragmentManager(), "AvatarFailedReviewDialog");
        } else {
            selectorImage();
        }
    }

    private void selectorImage() {
        // Camera and gallery both crop to a 1:1 square and report under REQUEST_CAMERA_HEAD. They
        // differ in their minimum compress size and styling.
        ImageSelectDialog dialog = new ImageSelectDialog();
        dialog.setOnClickListener(new ImageSelectDialog.OnClickListener() {
            @Override
            public void shoot() {    //拍照
                PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                        ContextCompat.getColor(EditInfoActivity.this, R.color.app_color_grey),
                        ContextCompat.getColor(EditInfoActivity.this, R.color.app_color_grey),
                        ContextCompat.getColor(EditInfoActivity.this, R.color.app_color_grey),
                        ContextCompat.getColor(EditInfoActivity.this, R.color.white),
                        false);
                PictureSelector.create(EditInfoActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setPictureCropStyle(mCropParameterStyle)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isEnableCrop(true)// 是否裁剪
                        .withAspectRatio(1, 1)
                        .scaleEnabled(true)
                        .rotateEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .compress(true)
                        .minimumCompressSize(500)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CAMERA_HEAD);
            }

            @Override
            public void select() { //从相册选择头像
                PictureSelector.create(EditInfoActivity.this)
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
                        .compress(true)
                        .minimumCompressSize(100)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CAMERA_HEAD);
            }
        });
        dialog.show(getSupportFragmentManager(), "ImageSelectDialog");
    }

    private static final int REQUEST_CAMERA_HEAD = 10021;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed picks are ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTOS:// 结果回调
                    // Each item's path is taken from the compressed file first, then the Android Q
                    // copy, then the raw path. A content URI is turned into a file, and items that
                    // cannot be resolved are skipped, so the upload may contain fewer files than
                    // were picked.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia o : selectList) {
                        String path;
                        if (o.isCompressed()) {
                            path = o.getCompressPath();
                        } else if (!TextUtils.isEmpty(o.getAndroidQToPath())) {
                            path = o.getAndroidQToPath();
                        } else {
                            path = o.getPath();
                        }
                        if (path.startsWith("content://")) {
                            File file = UriUtils.uri2File(Uri.parse(path));
                            if (file == null) {
                                continue;
                            }
                            path = file.getPath();
                        }
                        paths.add(path);
                    }
                    uploadImages(paths);
                    break;
                case REQUEST_CAMERA_HEAD:   // 头像
                    List<LocalMedia> localMediaList_h = PictureSelector.obtainMultipleResult(data);
                    // The avatar flow selects a single image, so only the first result is used. If
                    // its content URI cannot be resolved, the whole upload is abandoned.
                    LocalMedia localMedia = localMediaList_h.get(0);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                        path = localMedia.getAndroidQToPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    if (path.startsWith("content://")) {
                        File file = UriUtils.uri2File(Uri.parse(path));
                        if (file == null) {
                            return;
                        }
                        path = file.getPath();
                    }
                    uploadHeadImg(path);
                    break;
            }
        }
    }

    // 上传生活照
    private void uploadImages(List<String> list) {
        // The progress started here stays visible until uploadUserImgs ends, or until this upload
        // fails. The file parts are named file_0, file_1 and so on, and file_count tells how many
        // there are. Example: two paths give file_0 and file_1 with file_count 2.
        showProgress();

        List<UpFile> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            files.add(new UpFile("file_" + i, file.getName(), file));
        }

        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", files.size())
                .addFile(files)
                .asResponseList(String.class)
                .to(RxLife.toMain(this))
                .subscribe(list1 -> {
                    uploadUserImgs(list1);
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    // 上传用户生活照
    private void uploadUserImgs(List<String> list) {
        // Binds the uploaded strings as life photos. The returned ProfilePhoto entries are
        // inserted at the front and scrolled into view, and the counter is updated. An empty reply
        // changes nothing but still hides the progress.
        RxHttp.postJson(NetWorkApi.UPLOAD_LIFE_PHOTOS)
                .add("photos", list)
                .asResponseList(ProfilePhoto.class)
                .to(RxLife.toMain(this))
                .subscribe(photoList -> {
                    if ((photoList != null) && (photoList.size() > 0)) {
                        adapter.addData(0, photoList);
                        moveToPosition(linearLayoutManager, 0);
                        photoSize();
                    }
                    hideProgress();
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong("上传相片失败");
                });
    }

    /**
     * 上传头像
     *
     * @param fileName 文件名或文件全路径
     */
    public void uploadHeadImg(String fileName) {
        // Runs in two steps: the file upload returns a string, and uploadUserHeadImg binds it as
        // the avatar. Progress stays visible across both steps and is hidden by whichever step
        // ends the chain.
        showProgress();
        File file = new File(fileName);
        RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                .addFile("fileData", file)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    uploadUserHeadImg(s);
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * 更新头像信息
     */
    void uploadUserHeadImg(String fileName) {
        RxHttp.putJson(NetWorkApi.MODIFY_AVATAR)
                .add("photo", fileName)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    hideProgress();
                    // Only iv_head is refreshed. userBean keeps the old photo until the next
                    // profile fetch on resume.
                    GlideUtils.loadHeadImg(EditInfoActivity.this, fileName, iv_head);
                    ToastUtils.showLong("上传头像成功");
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * 认识情感宣言 、理想恋爱伴侣
     */
    private void saveFriendshipDeclaration(String key, String value) {
        // Sends a single key with PUT USER_INFO. On success the matching view takes the new value,
        // so the next EditReturnTextEvent is compared against the saved text.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        showProgress();
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    hideProgress();
                    ToastUtils.showLong("保存成功");
                    if (key.contains("introduction")) {
                        tv_hide_declaration.setText(value);
                    } else if (key.contains("ideal_mate")) {
                        tv_hide_standard.setText(value);
                    }
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong("保存失败");
                });
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager 设置RecyclerView对应的manager
     * @param n       要跳转的位置
     */
    public void moveToPosition(LinearLayoutManager manager, int n) {
        // Scrolls so that position n sits at offset 0. Stack-from-end is then switched on and
        // remains set on the manager after this call.
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }

    @Override
    public void onBackPressed() {
        // Sends pending changes silently before the default back handling closes the screen.
        closeSave(false);
        super.onBackPressed();
    }

    /**
     * Sends only the fields that are non-empty (or above zero for stature and weight) and differ
     * from the loaded profile, so clearing a value is never sent from here. Example: if only
     * weight changed from 60 to 62, the body is weight 62 plus update_type.
     */
    public void closeSave(boolean isToast) {
        if (userBean == null) {
            return;
        }
        Profile profile = userBean.getProfile();
        String nickName = tv_nick_name.getText().toString().trim();
        String birthday = tv_birthday.getText().toString().trim();
        String state = tv_marital_status.getText().toString().trim();
        String income = tv_annual_income.getText().toString().trim();
        String belief = tv_faith.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(nickName) && !nickName.equals(userBean.getNickname())) {
            map.put("nickname", nickName);
        }
        if (!TextUtils.isEmpty(birthday) && !birthday.equals(profile.getBirthday())) {
            map.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(industry) && !industry.equals(userBean.getIndustry())) {
            map.put("industry", industry);
        }
        if (!TextUtils.isEmpty(industry_sub) && !industry_sub.equals(userBean.getIndustry_sub())) {
            map.put("industry_sub", industry_sub);
        }
        if (stature > 0 && stature != profile.getStature()) {
            map.put("stature", stature);
        }
        if (weight > 0 && weight != profile.getWeight()) {
            map.put("weight", weight);
        }
        if (!TextUtils.isEmpty(province) && !province.equals(profile.getProvince())) {
            map.put("province", province);
        }
        if (!TextUtils.isEmpty(city) && !city.equals(profile.getCity())) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(resident_province) && !resident_province.equals(profile.getResident_province())) {
            map.put("resident_province", resident_province);
        }
        if (!TextUtils.isEmpty(resident_city) && !resident_city.equals(profile.getResident_city())) {
            map.put("resident_city", resident_city);
        }
        if (!TextUtils.isEmpty(belief) && !belief.equals(profile.getBelief())) {
            map.put("belief", belief);
        }
        if (!TextUtils.isEmpty(income) && !income.equals(profile.getIncome())) {
            map.put("income", income);
        }
        if (!TextUtils.isEmpty(state) && !state.equals(profile.getState())) {
            map.put("state", state);
        }
        // Returns before any progress or request when nothing differs, so backing out of an
        // unchanged screen sends nothing.
        if (map.size() == 0) {
            return;
        }

        // Progress is shown only for the rename path, but both callbacks call hideProgress
        // regardless.
        if (isToast) {
            showProgress();
        }

        // update_type is added after the empty check, so on its own it never causes a request.
        map.put("update_type", "update");
        RxHttp.putJson(NetWorkApi.USER_INFO)
                .addAll(map)
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideProgress();
                }, (OnError) error -> {
                    hideProgress();
                });

    }

    /**
     * 保存基本信息
     */
    public void baseSave() {
        // Checks the required fields in this order and stops at the first empty one with its
        // prompt. The nickname and birthday are not checked, and tv_height2 is read because it is
        // empty whenever no height is set.
        String nickName = tv_nick_name.getText().toString().trim();
        String birthday = tv_birthday.getText().toString().trim();
        String height = tv_height2.getText().toString().trim();
        String bodyWeight = tv_body_weight.getText().toString().trim();
        String state = tv_marital_status.getText().toString().trim();
        String from = tv_from.getText().toString().trim();
        String faith = tv_faith.getText().toString().trim();
        String habitualResidence = tv_habitual_residence.getText().toString().trim();
        String profession = tv_profession.getText().toString().trim();
        String income = tv_annual_income.getText().toString().trim();
        if (TextUtils.isEmpty(height)) {
            ToastUtils.showLong("请选择您的身高");
            return;
        }
        if (TextUtils.isEmpty(bodyWeight)) {
            ToastUtils.showLong("请选择您的体重");
            return;
        }
        if (TextUtils.isEmpty(state)) {
            ToastUtils.showLong("请选择您的婚姻状态");
            return;
        }
        if (TextUtils.isEmpty(from)) {
            ToastUtils.showLong("请选择您的出生地");
            return;
        }
        if (TextUtils.isEmpty(habitualResidence)) {
            ToastUtils.showLong("请选择您的常居地");
            return;
        }
        if (TextUtils.isEmpty(profession)) {
            ToastUtils.showLong("请选择您的职业");
            return;
        }
        if (TextUtils.isEmpty(income)) {
            ToastUtils.showLong("请选择您的年收入");
            return;
        }

        // Unlike closeSave, sends every field, including empty strings, together with the sex from
        // userBean and update_type.
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickName);
        map.put("industry", industry);
        map.put("industry_sub", industry_sub);
        map.put("stature", stature);
        map.put("weight", weight);
        map.put("province", province);
        map.put("city", city);
        map.put("resident_province", resident_province);
        map.put("resident_city", resident_city);
        map.put("belief", faith);
        map.put("income", income);
        map.put("sex", userBean.getSex());
        map.put("birthday", birthday);
        map.put("state", state);
        map.put("update_type", "update");
        showProgress();

        RxHttp.putJson(NetWorkApi.USER_INFO)
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    hideProgress();
                    ToastUtils.showLong("保存成功");
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong("保存失败");
                });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Previews only the tapped photo. The inflated custom view adds a delete button to the
        // preview.
        ProfilePhoto profilePhoto = (ProfilePhoto) adapter.getData().get(position);
        ArrayList<String> list = new ArrayList<>();
        list.add(profilePhoto.getPhoto());

        View customView = LayoutInflater.from(this).inflate(R.layout.layout_custom, null);
        TextView delete = customView.findViewById(R.id.delete);
        // Closes the preview before deleting. The adapter later removes the photo by object, so
        // the position passed along is not used for the removal.
        delete.setOnClickListener(view1 -> {
            transferee.dismiss();
            deletePhoto(profilePhoto, position);
        });
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(list)
                .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                .setCustomView(customView)
                .create();
        transferee.apply(config).show();
    }

    // 删除照片
    private void deletePhoto(ProfilePhoto profilePhoto, int position) {
        showProgress();
        // Deletes the photo by its id. The adapter entry and the counter change only after the
        // server confirms; a failure shows a toast and keeps the photo.
        RxHttp.deleteForm(NetWorkApi.DELETE_LIFE_PHOTOS, profilePhoto.getId())
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    hideProgress();
                    adapter.remove(profilePhoto);
                    photoSize();
                }, (OnError) error -> {
                    hideProgress();
                    ToastUtils.showLong("删除照片失败");
                });
    }

    @Override
    public void onDestroy() {
        // Releases the preview component created in initData.
        super.onDestroy();
        transferee.destroy();
    }
}
