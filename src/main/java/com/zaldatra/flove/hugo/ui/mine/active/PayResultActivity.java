/*
 * Shows a finished payment: the screen reads a sticky UserPayEvent to fill in the trade number,
 * price and payment type, and separately refetches the user's profile into UserManager. The stored
 * event then steers clicks, opening order details from config_btn or closing on back and return,
 * with a RefreshActivityEvent posted first when the event type is 1.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.RefreshActivityEvent;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.ui.mine.order.order_details.OrderDetailsActivity;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.return_btn)
    Button returnBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.pay_no_tv)
    TextView payNoTv;

    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    /**
     * Null until onEvent runs; a click before then throws inside onViewClicked's try, so nothing
     * happens.
     */
    UserPayEvent mUserPayEvent;

    /**
     * Passes no extras; the screen's data arrives through the sticky event.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PayResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("支付完成");
        getEditUserInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.payment_completed));
    }

    void getEditUserInfo() {
        // GETs USER_INFO as a UserInfoBean; RxLife.toMain observes on the main thread and disposes
        // with this activity. A success replaces the profile in UserManager, while a failure
        // reaches the empty handler and changes nothing.
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        userInfoBean -> {
                            UserManager.get().setUserInfo(userInfoBean);
                        },
                        (OnError) error -> {
                        }
                );
    }

    /**
     * Sticky delivery means an event posted before this subscriber registers still arrives; MAIN
     * mode runs it on the UI thread, so the views can be set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserPayEvent userPayEvent) {

        try {
            this.mUserPayEvent = userPayEvent;
            payNoTv.setText(userPayEvent.getJoinGroupBean().getTrade_no());
            if (userPayEvent.getEventType() == 1) {
                returnBtn.setText("返回活动");

            }

            priceTv.setText(getTextPrice(userPayEvent.getJoinGroupBean().getCash()));
            String paytpe = "";
            // Substring checks run in the order wechat, alipay, free; the first match wins, and no
            // match leaves the label empty.
            if (userPayEvent.getJoinGroupBean().getPay_type().contains("wechat")) {
                paytpe = "微信支付";
            } else if (userPayEvent.getJoinGroupBean().getPay_type().contains("alipay")) {
                paytpe = "支付宝支付";
            } else if (userPayEvent.getJoinGroupBean().getPay_type().contains("free")) {
                paytpe = "免费";

            }
            payTypeTv.setText(paytpe);


        } catch (Exception e) {
            // A missing bean or a price that parseDouble rejects ends up here, skipping the
            // setText calls after it.
            e.printStackTrace();
        }


    }

    public String getTextPrice(String price) {
        // Formats with two fixed decimals in the default locale: "12.5" gives "¥12.50" and "3"
        // gives "¥3.00"; a null or non-numeric price throws.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p = decimalFormat.format(Double.parseDouble(price));
        return "¥" + p;
    }

    @OnClick({R.id.back_btn, R.id.return_btn, R.id.config_btn})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.config_btn:
                    OrderDetailsActivity.start(this, mUserPayEvent.getJoinGroupBean().getOrder_id(), mUserPayEvent.getEventType());
                    break;
                case R.id.back_btn:
                // back_btn falls through to return_btn's handling.
                case R.id.return_btn:
                    if (mUserPayEvent.getEventType() == 1) {
                        // Only event type 1 posts a RefreshActivityEvent, with the id turned into
                        // a string, before finishing.
                        EventBus.getDefault().post(new RefreshActivityEvent(mUserPayEvent.getId() + ""));
                        finish();
                        return;
                    }
                    finish();
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
