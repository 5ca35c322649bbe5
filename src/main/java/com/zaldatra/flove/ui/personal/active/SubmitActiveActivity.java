/*
 * An order submission screen for joining an activity. A sticky ActiveInfo event fills in the
 * poster, name, time span and price, and picks the selected SKU. A free entry shows the add-person
 * button, while a paid entry pre-adds one attendee form for each unit of the SKU's num. Confirm
 * either opens PayTypeSelectDialogFm or calls apply("free", 0) directly. apply collects the
 * attendee forms and sends the join request; a reply carrying pay config starts a WeChat payment
 * and posts a sticky UserPayEvent.
 */
package com.zaldatra.flove.ui.personal.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.JoinGroupBean;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.ui.personal.bean.ActiveInfo;
import com.zaldatra.flove.ui.personal.bean.Linkmen;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitActiveActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.price_tip_tv)
    TextView priceTipTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.add_btn)
    LinearLayout mAddBtn;
    @BindView(R.id.config_btn)
    Button configBtn;
    @BindView(R.id.add_join_layout)
    LinearLayout addJoinLayout;
    @BindView(R.id.add_join_tv)
    TextView addJoinTv;
    /**
     * Both are set only in onEvent and later read by onViewClicked and apply, so they stay null
     * until the event arrives.
     */
    ActiveInfo mActiveInfo;
    ActiveInfo.SkusBean skusBean;

    /**
     * The screen gets its data from the sticky ActiveInfo event, not from intent extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, SubmitActiveActivity.class);
    context.startActivity(intent);
}

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_submit_active;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("提交订单");
    }


    /**
     * Being sticky, the last ActiveInfo posted before this screen subscribes is still delivered,
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ActiveInfo activeInfo) {
        try {
            mActiveInfo = activeInfo;
            // With no SKU selected (index -1) skusBean stays null: a free entry still applies, a
            // paid one fails below and the catch disables the button.
            if(activeInfo.getSkus().size()>0 && activeInfo.getSelectSkusIndex()!=-1){
                skusBean = activeInfo.getSkus().get(activeInfo.getSelectSkusIndex());
            }
            GlideUtils.loadBigImage(this,activeInfo.getPoster(),imageView);
            nameTv.setText(activeInfo.getName());
            timeTv.setText(mActiveInfo.getStart_time()+"~"+mActiveInfo.getEnd_time());

            // The price string is parsed as a float, so "0", "0.00" or a negative value counts as
            // free; non-numeric text throws and lands in the catch.
            if(Float.parseFloat(activeInfo.getPrice())<=0){
                //免费报名
                mAddBtn.setVisibility(View.VISIBLE);
                configBtn.setText("免费报名");
                priceTipTv.setText("免费");
                priceTv.setText(activeInfo.getPrice());
            }else{
                mAddBtn.setVisibility(View.GONE);
                priceTipTv.setText(skusBean.getName());
                priceTv.setText(skusBean.getPrice());

                // The SKU's num decides how many attendee forms appear; for example, num "2" adds
                // two forms.
                int num = Integer.parseInt(skusBean.getNum());
                for(int i=0;i<num;i++){
                    addView();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Disabling confirm stops a half-loaded order from being submitted.
            configBtn.setEnabled(false);
            ToastUtil.showLong("活动信息加载失败");
        }
    }

    /**
     * Each call appends one attendee form, and apply later reads name_edit and phone_edit back
     * from every child in order.
     */
    void addView(){
        View view = View.inflate(this,R.layout.include_join_add_person,null);
        addJoinLayout.addView(view);
    }

    /**
     * The request sends pay_type and use_socre, adds linkmen only when at least one attendee form
     * exists, and passes the activity id and SKU id separately.
     */
    void apply(String payType,int userSocre){
        Map<String,Object> params = new HashMap<>();
        params.put("pay_type",payType);
        params.put("use_socre",userSocre);

        int count = addJoinLayout.getChildCount();
        // With no forms present, the linkmen key is left out entirely.
        if(count>0){
            List<Linkmen> linkmen = new ArrayList<>();
            for(int i=0;i<count;i++){
                View view = addJoinLayout.getChildAt(i);
                EditText nameTv =  view.findViewById(R.id.name_edit);
                EditText phoneTv = (EditText) view.findViewById(R.id.phone_edit);
                String name = nameTv.getText().toString();
                String phone = phoneTv.getText().toString();
                // One empty name or phone in any form aborts the whole submission before progress
                // is shown or any request is sent.
                if(TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)){
                    ToastUtil.showLong("请填写完报名人信息");
                    return;
                }


                linkmen.add(new Linkmen(name,phone));
            }
            params.put("linkmen",linkmen);
        }

        // The SKU id stays 0 when no SKU was selected, such as a free entry with selection index
        // -1.
        int skuId = 0;
        if(skusBean!=null){
            skuId = Integer.parseInt(skusBean.getSku_id());
        }

        // Both the success branch and onException hide this progress again, unless isDisabledView
        // returns early.
        showProgress();
        RetrofitPerson.joinActiveApply(mActiveInfo.getId(),skuId,params, new DefaultObserver<JoinGroupBean>() {
            @Override
            public void onSuccess(ResponseResult<JoinGroupBean> response) {
                try {

                    // Skips all UI work when the screen is no longer usable.
                    if (isDisabledView()) {
                        return;
                    }

                    if (response.isSuccess()) {
                        hideProgress();
                        JoinGroupBean bean = response.getData();

                        // The presence of pay_config separates paid from free replies: paid
                        // replies hand the server config to PayUtil.payWeixin, and free replies
                        // open the activity detail.
                        if(bean.getPay_config()!=null){
                            //支付
                            PayUtil.payWeixin(SubmitActiveActivity.this,bean.getPay_config().getConfig());
                            //传递订单信息给支付结果页
                            UserPayEvent event = new UserPayEvent();
                            event.setJoinGroupBean(bean);
                            event.setActiveInfo(mActiveInfo);
                            // Posted sticky so that a later subscriber, such as
                            // PayResultActivity's onEvent, still receives the order and activity
                            // info.
                            EventBus.getDefault()
                                    .postSticky(event);
                        }else{
                            //免费跳转
                            ActiveDetailActivity.start(SubmitActiveActivity.this);
                        }


                    } else {
                        // A server-reported failure takes the same path as a request error, hiding
                        // progress and showing the message; the -500 status is unused there.
                        onException(-500, response.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int status, String message) {

                if (isDisabledView()) {
                    return;
                }
                hideProgress();
                ToastUtil.showLong(message);
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.add_btn, R.id.config_btn, R.id.add_join_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_btn:
                addView();
                break;
            // Clicks on the attendee container are bound but deliberately do nothing.
            case R.id.add_join_layout:
                break;
            case R.id.config_btn:
                // Confirm is ignored until onEvent has supplied the activity info.
                if(mActiveInfo==null){
                    break;
                }

                if(Float.parseFloat(mActiveInfo.getPrice())>0) {
                    // The dialog shows the SKU price, and the chosen type and flag come back
                    // through the listener into apply; the listener is read only on submit, so
                    // setting it after show works.
                    PayTypeSelectDialogFm dialogFm = new PayTypeSelectDialogFm(skusBean.getPrice());
                    dialogFm.show(getSupportFragmentManager(), "payDialogFm");
                    dialogFm.setPaySelectListener(new PayTypeSelectDialogFm.PaySelectListener() {
                        @Override
                        public void pay(String payType, int userSocre) {
                            apply(payType, userSocre);
                        }
                    });
                }else{
                    // Free entries skip the dialog and send pay type "free" with flag 0.
                    apply("free",0);
                }
                break;
        }
    }
}
