/*
 * Coin recharge screen. getCoinsList fetches the balance and the recharge options, shows the
 * balance and fills the list with a new adapter whose item click calls rechargeCoin, which
 * requests a WeChat payment order and hands it to PayUtil. The list is fetched in initData and
 * again in onRestart, so returning to the screen refreshes the balance. The header's right-hand
 * text opens the billing details screen.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.PayRechargeCoinBean;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.recharge_coins.adapter.RechargeCoinAdapter;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;

import rxhttp.wrapper.param.RxHttp;

public class RechargeCoinActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.search_tv)
    TextView search_tv;
    @BindView(R.id.tv_my_coin)
    TextView tv_my_coin;
    @BindView(R.id.rv_recharge_money)
    MRecyclerView rv_recharge_money;

    /**
     * Replaced on every successful getCoinsList, so it is null until the first response arrives.
     */
    private RechargeCoinAdapter mAdapter;
    
    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeCoinActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_coin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_tv.setText("充值福币");
        // search_tv is reused as the link to BillDetailsActivity, handled in onViewClicked.
        search_tv.setText("账单明细");
        search_tv.setTextColor(Color.parseColor("#D92553"));

        rv_recharge_money.setLayoutManager(new LinearLayoutManager(this));
        getCoinsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.recharge_coins));
    }

    @OnClick({R.id.iv_back, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_tv:
                BillDetailsActivity.start(this);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getCoinsList();
    }

    private void getCoinsList() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_RATIO_COINS)
                .asResponse(RechargeCoinBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    tv_my_coin.setText(Integer.toString(bean.getCoin().getRemain_amount()));
                    // A fresh adapter and click listener are installed on each response, replacing
                    // the previous list wholesale.
                    mAdapter = new RechargeCoinAdapter(bean.getRatio_coins());
                    // An option's click passes its coin id to rechargeCoin, which posts it to
                    // create an order.
                    mAdapter.setOnClickListener(coinId -> rechargeCoin(coinId));
                    rv_recharge_money.setAdapter(mAdapter);
                }, (OnError) errorInfo -> {

                });
    }

    private void rechargeCoin(int id) {
        // The coin id goes in as a URL format argument, with pay_type fixed to wechat. The
        // response carries what PayUtil needs to open WeChat payment.
        RxHttp.postJson(NetWorkApi.RECHANGE_COINS, id)
                .add("pay_type", "wechat")
                .asResponse(PayRechargeCoinBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    // 2: payment request started from coin recharge
                    WXPayEntryActivity.mReqType = 2;
                    // mReqType is a static field of WXPayEntryActivity, so it is set here before
                    // the payment call rather than passed along with it.
                    PayUtil.payWeixinFromRecharge(this, bean);
                }, (OnError) errorInfo -> {
                    // A failure to create the order shows the error's message text.
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }
}
