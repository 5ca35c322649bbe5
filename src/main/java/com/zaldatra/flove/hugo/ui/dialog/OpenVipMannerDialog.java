/*
 * Offers two ways to unlock, by coins or by VIP, plus a recharge entry and a cancel button. After
 * layout it fetches the user's coin balance, shows it, and keeps it so that the coin-unlock
 * callback receives it. Each button notifies the optional listener where one applies and then
 * dismisses.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.util.manager.NotEnoughFortuneManager;

import rxhttp.wrapper.param.RxHttp;

public class OpenVipMannerDialog extends Dialog {
    private final Context context;
    /**
     * Stays 0 until the balance request succeeds, so a coin unlock tapped earlier reports 0.
     */
    private int remain_amount = 0;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OpenVipMannerDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
        this.context = context;
    }

    public OpenVipMannerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected OpenVipMannerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip_manner);
        ImageView iv_coin_unlock = findViewById(R.id.iv_coin_unlock);
        ImageView iv_vip_unlock = findViewById(R.id.iv_vip_unlock);
        ImageView iv_cancel = findViewById(R.id.iv_cancel);

        View ll_recharge = findViewById(R.id.ll_recharge);
        TextView tv_currently_owns = findViewById(R.id.tv_currently_owns);
        // The request is queued with post so it starts after the view is attached.
        // RxLife.toMain(tv) delivers the result on the main thread and ties the subscription to
        // tv.
        tv_currently_owns.post(() -> getCoinsList(tv_currently_owns));
        iv_cancel.setOnClickListener(view -> {
            dismiss();
        });

        // Recharge hands off to the shared coin-purchase flow and closes this dialog without
        // calling the listener.
        ll_recharge.setOnClickListener(view -> {
            NotEnoughFortuneManager.getInstance().showBuyLuckyCoins(getContext());
            dismiss();
        });

        // Passes the last fetched balance so the caller can decide whether the coins suffice.
        iv_coin_unlock.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onCoinUnlock(remain_amount);
            }
            dismiss();
        });

        iv_vip_unlock.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onVipUnlock();
            }
            dismiss();
        });

    }

    private void getCoinsList(TextView tv) {

        RxHttp.get(NetWorkApi.INTERACT_LIVE_RATIO_COINS)
                .asResponse(RechargeCoinBean.class)
                .to(RxLife.toMain(tv))
                .subscribe(result -> {
                    // Failures are swallowed, so the label keeps its layout text and remain_amount
                    // keeps its previous value.
                    remain_amount = result.getCoin().getRemain_amount();
                    tv.setText(String.format("你当前拥有%s个", remain_amount));
                }, error -> {
                });
    }

    public interface OnClickListener {
        void onCoinUnlock(int coin);
        void onVipUnlock();

    }
}
