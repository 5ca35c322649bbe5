/*
 * Shows one order's details: start puts the order id into the intent under "KEY_ID", initData
 * reads it back with 0 when absent, and getDetail requests that order and copies its fields into
 * the text views on success. A reply that is not a success ends, like a failed request, in a long
 * toast saying the detail could not be loaded. Errors raised while filling the views are caught
 * and printed, leaving the views partly filled.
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
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.personal.bean.OrderInfo;
import com.zaldatra.flove.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.pay_no_tv)
    TextView payNoTv;
    @BindView(R.id.duihuang_tv)
    TextView duihuangTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.pay_status)
    TextView payStatusTv;
    @BindView(R.id.copy_tv)
    TextView copyTv;

    public static void start(Context context,int id){
        Intent intent = new Intent(context,OrderDetailActivity.class);
        intent.putExtra("KEY_ID",id);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }


    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("订单详情");
        // A missing extra yields 0, which is sent to the server unchanged.
        mId = getIntent().getIntExtra("KEY_ID",0);
        getDetail();
    }

    private void getDetail(){
        RetrofitPerson.getOrderDetail(mId, new DefaultObserver<OrderInfo>() {
            @Override
            public void onSuccess(ResponseResult<OrderInfo> result) {
                try {
                    // Any exception while reading result or setting text is caught below and
                    // printed, so views set before it keep their new values.
                    if(result.isSuccess()){
                        OrderInfo orderInfo = result.getData();
                        nameTv.setText(orderInfo.getGoods());
                        priceTv.setText(orderInfo.getPrice());
                        payNoTv.setText(orderInfo.getType());
                        duihuangTv.setText(orderInfo.getUse_score());
                        payTypeTv.setText(orderInfo.getPay_type());
                        orderTimeTv.setText(orderInfo.getCreated_at());
                        orderNoTv.setText(orderInfo.getTrade_no());
                        payStatusTv.setText(orderInfo.getPay_status());

                    }else{
                        // Sends a non-success reply to the same toast as a failed request.
                        onException(-500,"");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {
                ToastUtil.showLong("获取详情失败");
            }
        });
    }

    /**
     * Order id from the intent, set in initData before getDetail() uses it.
     */
    int mId;

    @OnClick({R.id.back_btn, R.id.copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Back closes the screen.
                finish();
                break;
            case R.id.copy_tv:
                break;
        }
    }
}
