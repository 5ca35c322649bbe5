/*
 * Shows the outcome of a payment from a sticky UserPayEvent. start opens the screen with no
 * extras, and initData only sets the title. onEvent receives the event on the main thread, stores
 * it, and fills the trade number, amount and payment method from its JoinGroupBean. The click
 * handler reads that stored event to decide where back, return and confirm navigate.
 */
package com.zaldatra.flove.ui.personal.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.event.UserPayEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.pay_no_tv)
    TextView payNoTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    UserPayEvent mUserPayEvent;

    /**
     * A bare intent is enough because all order data arrives through the sticky event.
     */
    public static void start(Context context){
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
    }


    /**
     * Being sticky, the most recent UserPayEvent is delivered even if it was posted before this
     * activity subscribed; MAIN mode lets it touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserPayEvent userPayEvent) {
        try {
            mUserPayEvent = userPayEvent;
            payNoTv.setText(userPayEvent.getJoinGroupBean().getTrade_no());
            priceTv.setText(userPayEvent.getJoinGroupBean().getCash());
            String payType = "";
            // Any pay_type containing "wechat" gets the WeChat label, and every other value gets
            // the Alipay label; for example, "wechat_app" maps to WeChat.
            if(userPayEvent.getJoinGroupBean().getPay_type().contains("wechat")){
                payType = "微信支付";
            }else{
                payType = "支付宝支付";
            }
            payTypeTv.setText(payType);
        } catch (Exception e) {
            // A failure partway through leaves the remaining text views unset and is only logged.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.backBtn, R.id.return_btn, R.id.config_btn})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.backBtn:
                case R.id.return_btn:

                    // Without activity info, back and return just close this screen; otherwise
                    // they open that activity's detail page by its id.
                    if(mUserPayEvent.getActiveInfo()==null){
                        finish();
                    }else{
                        ActiveDetailActivity.start(this, mUserPayEvent.getActiveInfo().getId());
                    }

                    break;
                case R.id.config_btn:
                    // Confirm opens the order detail for the order id returned by the join
                    // request.
                    OrderDetailActivity.start(this,mUserPayEvent.getJoinGroupBean().getOrder_id());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
