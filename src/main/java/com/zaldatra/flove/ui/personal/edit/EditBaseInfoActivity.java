/*
 * Edits the signed-in user's basic profile and sends it to the server. The user's current data
 * arrives through a sticky EventBus CommonEvent of type EVENT_EDIT_USER, which sets mUserInfo and
 * profile and fills the fields. Meanwhile initData requests the option lists (mOptionsBean) that
 * feed the pickers. Each picker writes its choice into its EditText and into profile or mUserInfo,
 * while nickname, school and WeChat id are read from their text fields only when saving. save
 * checks the required fields and posts a parameter map; on success it broadcasts EVENT_UPDATE_USER
 * with the edited user and closes the screen.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.Profile;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.AlertDialog;
import com.zaldatra.flove.view.wheelview.WheeLviewDialog;
import com.zaldatra.flove.view.wheelview.WheelView2Dialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑基础资料
 */
public class EditBaseInfoActivity extends BaseActivity {

    /**
     * Tag used by the log line in save.
     */
    private static final String TAG = "EditBaseInfoActivity";

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.nick_name_edit)
    EditText nickNameEdit;
    @BindView(R.id.sex_edit)
    EditText sexEdit;

    @BindView(R.id.height_edit)
    EditText heightEdit;
    @BindView(R.id.tizhong_edit)
    EditText tizhongEdit;
    @BindView(R.id.city_edit)
    EditText cityEdit;
    @BindView(R.id.shengshi_edit)
    EditText shengshiEdit;
    @BindView(R.id.dangsheng_edit)
    EditText dangshengEdit;
    @BindView(R.id.xueli_edit)
    EditText xueliEdit;
    @BindView(R.id.biye_edit)
    EditText biyeEdit;
    @BindView(R.id.job_edit)
    EditText jobEdit;
    @BindView(R.id.niaoshou_edit)
    EditText niaoshouEdit;
    @BindView(R.id.xinyan_edit)
    EditText xinyanEdit;

    @BindView(R.id.weixin_edit)
    EditText weixinEdit;
    @BindView(R.id.birth_edit)
    EditText birthEdit;

    @BindView(R.id.search_tv)
    TextView searchTv;

    /**
     * Filled from mUserInfo.getProfile() in onEvent; the pickers write to it and save reads it, so
     * it must be set before either runs.
     */
    Profile profile;
    /**
     * Null until getOptions succeeds; every picker except the birthday picker checks for null and
     * does nothing while it is null.
     */
    OptionsBean mOptionsBean;
    /**
     * Set only in onEvent, from the sticky EVENT_EDIT_USER event.
     */
    UserInfoBean mUserInfo;

    /**
     * Puts no extras on the intent; the data to edit reaches the new screen only through the
     * sticky event.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditBaseInfoActivity.class);
        context.startActivity(starter);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The header's right-hand text view is relabelled and acts as the save button (search_tv
        // leads to save in onViewClicked).
        titleTv.setText("编辑个人资料");
        searchTv.setText("保存");

        // Loads the options asynchronously, so a picker tapped before the response arrives does
        // nothing.
        getOptions();
    }

    /**
     * Sticky, so an EVENT_EDIT_USER event posted before this activity registered is still delivered. save()
     * and the picker callbacks dereference mUserInfo and profile, so they rely on this event
     * having arrived.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Events of other types pass through without changing any state.
        if (event.getType() == Configs.EVENT_EDIT_USER) {
            mUserInfo = (UserInfoBean) event.getObject1();
            profile = mUserInfo.getProfile();
            initUserInfo();
        }
    }


    /**
     * 初始化用户资料
     */
    private void initUserInfo() {
        // Any exception, such as a null profile, is caught and printed, and fields set before it
        // keep their values.
        try {
            nickNameEdit.setText(mUserInfo.getNickname());
            int sex = mUserInfo.getSex();

            //详细资料

            heightEdit.setText(profile.getStature() + "cm");
            tizhongEdit.setText(profile.getWeight() + "kg");
            // Displayed as "province city" with one space between; skipped entirely when the
            // province is null.
            if (profile.getProvince() != null) {
                cityEdit.setText(profile.getProvince() + " " + profile.getCity());
            }

            //   住所地
            if (profile.getResident_province() != null) {
                shengshiEdit.setText(profile.getResident_province() + " " + profile.getResident_city());

            }
            xueliEdit.setText(profile.getDegree());
            biyeEdit.setText(profile.getGraduate_school());
            jobEdit.setText(mUserInfo.getIndustry_sub());
            niaoshouEdit.setText(profile.getIncome());
            xinyanEdit.setText(profile.getBelief());
            weixinEdit.setText(profile.getWechat_id());
            birthEdit.setText(profile.getBirthday());
            dangshengEdit.setText(profile.getState());

            // Code 1 shows as 男, 2 as 女, and any other value leaves the field empty.
            if (sex == 1) {
                sexEdit.setText("男");
            } else if (sex == 2) {
                sexEdit.setText("女");
            } else {
                sexEdit.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the lists behind every picker. On a non-success response, mOptionsBean stays null and
     * onException shows a failure toast.
     */
    void getOptions() {
        RetrofitPerson.getOptions(new DefaultObserver<OptionsBean>() {
            @Override
            public void onSuccess(ResponseResult<OptionsBean> result) {
                try {
                    if (result.isSuccess()) {
                        mOptionsBean = result.getData();
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String message) {
                ToastUtil.showLong("加载失败:" + ExceptionManager.handlerException(code, message));
            }
        });
    }

    /**
     * Needs mUserInfo and profile from onEvent; it reads them without a null check.
     */
    void save() {
        // The typed values are copied into the model before validation, so they stay in mUserInfo
        // and profile even when the required-field check rejects the save.
        String nickName = nickNameEdit.getText().toString();
        String biyeEditStr = biyeEdit.getText().toString();
        String weixinEditStr = weixinEdit.getText().toString();
        mUserInfo.setNickname(nickName);
        profile.setGraduate_school(biyeEditStr);
        profile.setWechat_id(weixinEditStr);
        // 男 is stored as 1, 女 as 2, and anything else, including an empty field, as 0. This
        // overrides whatever the sex picker put into profile.
        if (sexEdit.getText().toString().equals("男")) {
            profile.setSex(1);
        } else if (sexEdit.getText().toString().equals("女")) {
            profile.setSex(2);
        } else {
            profile.setSex(0);
        }
        // Required: nickname, sex, non-zero stature, birthday, state, resident city, birth city,
        // degree, industry_sub, income and belief. Weight, school, WeChat id and both provinces
        // may be left empty.
        if (TextUtils.isEmpty(mUserInfo.getNickname()) || profile.getSex() == 0 || profile.getStature() == 0
                || TextUtils.isEmpty(profile.getBirthday()) || TextUtils.isEmpty(profile.getState())
                || TextUtils.isEmpty(profile.getResident_city())|| TextUtils.isEmpty(profile.getCity())
                || TextUtils.isEmpty(profile.getDegree()) || TextUtils.isEmpty(mUserInfo.getIndustry_sub()) || TextUtils.isEmpty(profile.getIncome())
                || TextUtils.isEmpty(profile.getBelief())) {
            ToastUtil.showLong("请填写必填项");
            return;

        }

        // Past the check above, profile's sex is 1 or 2, so this copies it into mUserInfo; for
        // example 2 gives mUserInfo sex 2.
        if (profile.getSex() == 1) {
            mUserInfo.setSex(1);
        } else {
            mUserInfo.setSex(2);
        }
        // Fields the user never set go in as whatever the model holds, null included, since
        // HashMap accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", mUserInfo.getNickname());
        params.put("industry", mUserInfo.getIndustry());
        params.put("industry_sub", mUserInfo.getIndustry_sub());
        params.put("stature", profile.getStature());
        params.put("weight", profile.getWeight());
        params.put("province", profile.getProvince());//户籍的省
        params.put("city", profile.getCity());
        params.put("degree", profile.getDegree());
        params.put("graduate_school", profile.getGraduate_school());
        params.put("resident_province", profile.getResident_province());//住所地的省
        params.put("resident_city", profile.getResident_city());
        params.put("income", profile.getIncome());//月收入
        params.put("wechat_id", profile.getWechat_id());
        params.put("birthday", profile.getBirthday());
        params.put("belief", profile.getBelief());
        params.put("sex", profile.getSex());
        params.put("state", profile.getState());

        profile.toString();
        Log.e(TAG, "save: " + profile.toString());
        // Every path through the callbacks below calls hideProgress, whether the save succeeds,
        // the server rejects it or an exception is thrown.
        showProgress();
        RetrofitPerson.editUserInfo(params, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult result) {
                try {
                    hideProgress();
                    if (result.isSuccess()) {
                        ToastUtil.showLong("保存成功");
                        // EVENT_UPDATE_USER carries the edited mUserInfo to other subscribers before this
                        // screen closes.
                        EventBus.getDefault().post(new CommonEvent(Configs.EVENT_UPDATE_USER, mUserInfo));
                        finish();
                    } else {
                        // -501 marks a response the server flagged as failed and -500 an exception
                        // while handling the response; both are routed to onException, which hides
                        // progress and shows the error toast.
                        onException(-501, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int code, String message) {
                try {
                    hideProgress();
                    ToastUtil.showLong("保存失败:" + ExceptionManager.handlerException(code, message));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * type 1 writes the resident province and city, type 2 the native-place province and city.
     * Builds three aligned lists from address_arr (country names; province names per country; city
     * names per province per country) for a three-level picker.
     */
    private void selectCity(EditText targetEdit, int type) {
        // options not loaded yet
        if (mOptionsBean == null) {
            return;
        }
        List<OptionsBean.AddressArrBean> country_arr = mOptionsBean.getAddress_arr();
        List<String> conArr = new ArrayList<>();
        List<List<String>> proArr = new ArrayList<List<String>>();
        List<List<List<String>>> cityArr = new ArrayList<List<List<String>>>();
        // Each inner list is added in the same loop order as its parent name, so for country c and
        // province p, proArr.get(c).get(p) and cityArr.get(c).get(p) refer to the same province.
        for (OptionsBean.AddressArrBean country_obj : country_arr) {
            conArr.add(country_obj.getName());
            List<OptionsBean.AddressArrBean.SonBeanX> province_arr = country_obj.getSon();
            List<String> proArrInner = new ArrayList<>();
            List<List<String>> cityArrInner = new ArrayList<List<String>>();
            for (OptionsBean.AddressArrBean.SonBeanX province_obj : province_arr) {
                proArrInner.add(province_obj.getName());
                List<OptionsBean.AddressArrBean.SonBeanX.SonBean> city_arr = province_obj.getSon();
                List<String> cityArrIn = new ArrayList<>();
                for (OptionsBean.AddressArrBean.SonBeanX.SonBean city_obj : city_arr) {
                    cityArrIn.add(city_obj.getName());
                }
                cityArrInner.add(cityArrIn);
            }
            cityArr.add(cityArrInner);
            proArr.add(proArrInner);
        }

        OptionsPickerView dialog = new OptionsPickerBuilder(EditBaseInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int conIndex, int proIndex, int cityIndex, View v) {
                // The selected country only steers the lookup; only the province and city names
                // reach the text field and the profile.
                String pro = proArr.get(conIndex).get(proIndex);
                String city = cityArr.get(conIndex).get(proIndex).get(cityIndex);
                targetEdit.setText(pro + " " + city);
                if (type == 1) {  //常住地
                    profile.setResident_province(pro);
                    profile.setResident_city(city);
                } else if (type == 2) {  //籍贯
                    profile.setProvince(pro);
                    profile.setCity(city);
                }
            }
        })
                .build();
        // All three levels are handed over together, so the picker shows provinces of the chosen
        // country and cities of the chosen province.
        dialog.setPicker(conArr, proArr, cityArr);
        dialog.show();
    }


    @OnClick({R.id.tizhong_edit, R.id.back_btn, R.id.city_edit, R.id.shengshi_edit, R.id.xueli_edit, R.id.job_edit, R.id.niaoshou_edit, R.id.xinyan_edit, R.id.birth_edit, R.id.dangsheng_edit, R.id.search_tv, R.id.height_edit, R.id.sex_edit, R.id.nick_name_edit, R.id.biye_edit, R.id.weixin_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_tv:  //保存
                save();
                break;
            case R.id.city_edit:  //出生地
                selectCity(cityEdit, 2);
                break;
            case R.id.shengshi_edit:  //常住地：省市
                selectCity(shengshiEdit, 1);
                break;
            case R.id.tizhong_edit:  //体重
                // The dialog shows getWeightStringList, but the chosen position indexes
                // getWeight_arr, so both must list weights in the same order; the key is shown and
                // the value is stored.
                if (mOptionsBean != null) {
                    new WheeLviewDialog(EditBaseInfoActivity.this, mOptionsBean.getWeightStringList(), position -> {
                        OptionsBean.ArrBean opt = mOptionsBean.getWeight_arr().get(position);
                        tizhongEdit.setText(opt.getKey());
                        profile.setWeight(opt.getValue());
                    }).show();
                }
                break;
            case R.id.dangsheng_edit:  //当前状态
                if (mOptionsBean != null) {
                    // Once the state reads 已婚 the picker no longer opens; instead a dialog offers
                    // to call support. ACTION_DIAL opens the dialer with the number filled in but
                    // does not place the call.
                    if (dangshengEdit.getText().toString().equals("已婚")) {
                        AlertDialog alertDialog = new AlertDialog(EditBaseInfoActivity.this).builder();
                        alertDialog.setGone().setTitle("友情提示")
                                .setMsg("选择已婚后不可修改，具体联系客服:4000000000")
                                .setNegativeButton("取消", R.color.gray7, v -> alertDialog.dismiss())
                                .setPositiveButton("拨打客服", R.color.color_redd, v -> {
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                                    alertDialog.dismiss();
                                }).show();
                    } else {

                        new WheeLviewDialog(EditBaseInfoActivity.this, mOptionsBean.getState_arr(), position -> {
                            dangshengEdit.setText(mOptionsBean.getState_arr().get(position));
                            profile.setState(mOptionsBean.getState_arr().get(position));
                        }).show();
                    }
                }
                break;
            case R.id.xueli_edit:  //学历
                if (mOptionsBean != null) {
                    // The stored degree is read back from the EditText just set, so profile
                    // receives exactly the displayed string.
                    new WheeLviewDialog(EditBaseInfoActivity.this, mOptionsBean.getDegree_arr(), position -> {
                        xueliEdit.setText(mOptionsBean.getDegree_arr().get(position));
                        profile.setDegree(xueliEdit.getText().toString());
                    }).show();
                }
                break;
            case R.id.job_edit: //具体职业
                if (mOptionsBean != null) {
                    List<String> industry_List = new ArrayList<>();
                    List<List<String>> industry_industry_sub_list = new ArrayList<>();
                    // Builds one list of industry titles and one parallel list of item lists, so
                    // pos1 selects the industry and pos2 selects the item within it.
                    for (int i = 0; i < mOptionsBean.getIndustry_arr().size(); i++) {
                        OptionsBean.IndustryArrBean industry_bean = mOptionsBean.getIndustry_arr().get(i);
                        industry_List.add(industry_bean.getTitle());
                        industry_industry_sub_list.add(industry_bean.getItems());
                    }
                    new WheelView2Dialog(EditBaseInfoActivity.this, industry_List, industry_industry_sub_list, (pos1, pos2) -> {
                        String industry = industry_List.get(pos1);
                        String industry_sub = industry_industry_sub_list.get(pos1).get(pos2);
                        jobEdit.setText(industry_sub);
                        // Both values go into mUserInfo, not profile; save sends them as industry
                        // and industry_sub.
                        mUserInfo.setIndustry(industry);
                        mUserInfo.setIndustry_sub(industry_sub);
                    }).show();
                }
                break;
            case R.id.niaoshou_edit:  //月收入
                if (mOptionsBean != null) {
                    new WheeLviewDialog(EditBaseInfoActivity.this, mOptionsBean.getIncome_arr(), position -> {
                        niaoshouEdit.setText(mOptionsBean.getIncome_arr().get(position));
                        profile.setIncome(niaoshouEdit.getText().toString());
                    }).show();
                }

                break;
            case R.id.xinyan_edit:  //信仰
                if (mOptionsBean != null) {
                    new WheeLviewDialog(EditBaseInfoActivity.this, mOptionsBean.getBelief_arr(), position -> {
                        xinyanEdit.setText(mOptionsBean.getBelief_arr().get(position));
                        profile.setBelief(xinyanEdit.getText().toString());
                    }).show();
                }
                break;
            case R.id.birth_edit:
                // Calendar months are zero-based: the range runs from 1 January 1900 to 31
                // December of the current year minus 18. For a current year Y, the latest
                // choosable birthday is 31 December Y−18.
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(endDate.get(Calendar.YEAR) - 18, 11, 31);
                Calendar selectDate = Calendar.getInstance();
                // The picker opens on 1 January 1990, inside the allowed range.
                selectDate.set(1990, 0, 1);

                TimePickerView dialogView = new TimePickerBuilder(EditBaseInfoActivity.this, (date, v) -> {
                    // 选中事件回调
                    String birthDay = DateUtils.toDateStr(date);
                    birthEdit.setText(birthDay);
                    profile.setBirthday(birthDay);
                    // Besides the text and profile birthday, the chosen date also updates the age
                    // held in mUserInfo.
                    mUserInfo.setAge(DateUtils.getAge(date));
                }).setRangDate(startDate, endDate).build();
                dialogView.setDate(selectDate);
                dialogView.show();
                break;
            case R.id.sex_edit:  //性别
                // Maps the picked key to a code: 男 is 1, 女 is 2 and anything else is 0. save
                // recomputes the code from sexEdit's text, so the text shown is what finally
                // counts.
                if (mOptionsBean != null && mOptionsBean.getSexStringList() != null) {
                    new WheeLviewDialog(EditBaseInfoActivity.this, mOptionsBean.getSexStringList(), position -> {
                        OptionsBean.ArrBean sexBean = mOptionsBean.getSex_arr().get(position);
                        sexEdit.setText(sexBean.getKey());
                        int sexKey = 0;
                        if (sexBean.getKey().equals("男")) {
                            sexKey = 1;
                        } else if (sexBean.getKey().equals("女")) {
                            sexKey = 2;
                        }
                        profile.setSex(sexKey);
                    }).show();
                }
                break;
            case R.id.height_edit:  //身高
                if (mOptionsBean != null) {
                    WheeLviewDialog heightDialog = new WheeLviewDialog(EditBaseInfoActivity.this, mOptionsBean.getStatureStringList(), position -> {
                        // As with weight, the position from getStatureStringList indexes
                        // getStature_arr, so both lists must share the same order.
                        OptionsBean.ArrBean height = mOptionsBean.getStature_arr().get(position);
                        heightEdit.setText(height.getKey());
                        profile.setStature(height.getValue());
                    });
                    // Opens with the item at index 21 already highlighted instead of the first.
                    heightDialog.setChoseItem(21);
                    heightDialog.show();
                }
                break;
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource for this screen; the ids bound above must exist in it.
        return R.layout.activity_edit_base_info;
    }


}
