/*
 * Bottom-sheet dialog for buying coins: it loads the coin packages and the user's remaining
 * balance, shows the packages in a three-column grid, and starts payment for the chosen package.
 * The adapter is built in onCreate and used later by the request started from onStart, so onCreate
 * must run first. The confirm button and the adapter's check listener both read the selected
 * package to set the "确认支付 ¥price" label. On confirm, the dialog closes, a loading dialog is
 * shown, and the package id is posted with the "wechat" pay type; the response then goes to
 * PayUtil.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.PayRechargeCoinBean;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.dialog.adapter.BuyLuckyCoinsAdapter;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 类描述：充值福币
 */
public class BuyLuckyCoinsDialog extends Dialog {
    /**
     * Holds the coin packages and the selected index (getPosition), which the confirm click and
     * the load callback both read.
     */
    private BuyLuckyCoinsAdapter adapter;
    private TextView tvConfirmPayment;
    private View ivCancel;
    private TextView tvGold;

    /**
     * Uses the action-sheet style by default; the other constructors let the caller pick the theme
     * or the cancel behaviour instead.
     */
    public BuyLuckyCoinsDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public BuyLuckyCoinsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BuyLuckyCoinsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_lucky_coins);
        Window window = getWindow();
        // The window is pinned to the bottom, full width and as tall as its content, so it behaves
        // as an action sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        ivCancel = findViewById(R.id.iv_cancel);
        tvConfirmPayment = findViewById(R.id.tv_confirm_payment);
        tvGold = findViewById(R.id.tv_gold);

        ivCancel.setOnClickListener(v -> dismiss());
        tvConfirmPayment.setOnClickListener(v -> {
            // Before the package list has loaded, the data is empty, so a tap does nothing and no
            // order is posted.
            if (adapter.getData().isEmpty()) {
                return;
            }
            RechargeCoinBean.RationCoin selectedCoin = adapter.getData().get(adapter.getPosition());
            rechargeCoin(selectedCoin.getId());
        });

        RecyclerView rcCoins = findViewById(R.id.rc_coins);
        rcCoins.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = new BuyLuckyCoinsAdapter();
        // Each time the user checks a package, the button label is rewritten with that package's
        // price, e.g. a price of 6 gives "确认支付 ¥6".
        adapter.setOnCheckCoinClickListener(checkCoin -> tvConfirmPayment.setText("确认支付 ¥" + checkCoin.getPrice()));
        rcCoins.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting to tvGold delays the request until the view has been laid out, so that RxLife
        // can bind the request to an attached view.
        tvGold.post(() -> {
            getCoinsList(tvGold);
        });
    }

    /**
     * 获取福币列表数据
     */
    private void getCoinsList(View view) {
        // Fetches the package list and the coin balance; RxLife.toMain delivers the result on the
        // main thread, tied to tvGold's lifecycle.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_RATIO_COINS)
                .asResponse(RechargeCoinBean.class)
                .to(RxLife.toMain(view))
                .subscribe(rechargeCoinBean -> {
                    adapter.setNewInstance(rechargeCoinBean.getRatio_coins());
                    // The list is always loaded into the adapter, but the balance and price label
                    // are only written while the dialog is still showing, so a late reply after
                    // dismissal leaves the views alone.
                    if (isShowing()) {
                        tvGold.setText(Integer.toString(rechargeCoinBean.getCoin().getRemain_amount()));
                        RechargeCoinBean.RationCoin selectedCoin = adapter.getData().get(adapter.getPosition());
                        tvConfirmPayment.setText("确认支付 ¥" + selectedCoin.getPrice());
                    }
                }, errorInfo -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    /**
     * 购买幸运币
     */
    private void rechargeCoin(int id) {
        // An id of 0 is treated as no package and posts nothing.
        if (id == 0) {
            return;
        }
        // The dialog is dismissed before the request, so only the loading dialog stays on screen
        // while the order is being created.
        dismiss();
        DialogManager.getInstance().showLoadingDialog(getContext());
        RxHttp.postJson(NetWorkApi.RECHANGE_COINS, id)
                .add("pay_type", "wechat")
                .asResponse(PayRechargeCoinBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( payResultBean -> {
                    // The request-type flag is set before payWeixinFromRecharge runs, so it is
                    // already in place when payment starts.
                    WXPayEntryActivity.mReqType = 3;
                    PayUtil.payWeixinFromRecharge(getContext(), payResultBean);
                    DialogManager.getInstance().hideProgress();
                }, errorInfo -> {
                    // The loading dialog is hidden on both success and error, so it is never left
                    // spinning.
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

}
