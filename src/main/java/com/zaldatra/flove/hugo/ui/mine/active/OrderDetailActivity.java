/*
 * Shows one order, fetched by the id passed through start. initData looks up the views by id,
 * attaches the back and copy handlers, sets a fixed title, reads the id and requests the details.
 * The success callback fills the text views from the returned OrderInfo, and a failure only shows
 * a toast. The copy button copies whatever the order number view currently shows.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfo;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class OrderDetailActivity extends BaseActivity {

    ImageView backBtn;
    TextView titleTv;
    TextView nameTv;
    TextView priceTv;
    TextView payNoTv;
    TextView duihuangTv;
    TextView payTypeTv;
    TextView orderTimeTv;
    TextView orderNoTv;
    TextView copyTv;
    TextView payStatusTv;

    int mId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        backBtn = findViewById(R.id.back_btn);
        titleTv = findViewById(R.id.title_tv);
        nameTv = findViewById(R.id.name_tv);
        priceTv = findViewById(R.id.price_tv);
        payNoTv = findViewById(R.id.pay_no_tv);
        duihuangTv = findViewById(R.id.duihuang_tv);
        payTypeTv = findViewById(R.id.pay_type_tv);
        orderTimeTv = findViewById(R.id.order_time_tv);
        orderNoTv = findViewById(R.id.order_no_tv);
        copyTv = findViewById(R.id.copy_tv);
        payStatusTv = findViewById(R.id.pay_status);

        backBtn.setOnClickListener(this::onViewClicked);
        copyTv.setOnClickListener(this::onViewClicked);

        titleTv.setText("订单详情");

        // A launch without KEY_ID yields 0, and the request is still made with that id.
        mId = getIntent().getIntExtra("KEY_ID", 0);
        getDetail();
    }

    /**
     * Puts the id under the same KEY_ID key that initData reads.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("KEY_ID", id);
        context.startActivity(starter);
    }

    private void getDetail() {
        // RxLife delivers the result on the main thread and ties the request to this activity's
        // lifecycle, so the view updates below run on the UI thread.
        RxHttp.get(NetWorkApi.ACTIVITY_ORDER_DETAILS, mId)
                .asResponse(OrderInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    nameTv.setText(data.getGoods());
                    priceTv.setText(data.getPrice());
                    payNoTv.setText(data.getType());
                    duihuangTv.setText(data.getUse_score());
                    payTypeTv.setText(data.getPay_type());
                    orderTimeTv.setText(data.getCreated_at());
                    orderNoTv.setText(data.getTrade_no());
                    payStatusTv.setText(data.getPay_status());
                }, (OnError) (ErrorInfo error) -> {
                    // On failure the views keep their layout text.
                    ToastUtils.showLong("获取详情失败");
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.copy_tv:
                // Copies the displayed text, so before the details arrive it copies the layout's
                // initial value.
                ClipboardUtils.copyText(orderNoTv.getText().toString());
                ToastUtils.showLong("复制成功");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.order_details));
    }
}
