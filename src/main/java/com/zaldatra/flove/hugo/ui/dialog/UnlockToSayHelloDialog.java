/*
 * Offers two ways to unlock the greeting, coins or VIP, plus a recharge link and a close icon.
 * After layout it fetches the coin balance from INTERACT_LIVE_RATIO_COINS, keeps it in
 * remain_amount and shows it. The coin option later hands that stored value to the listener. Each
 * option notifies the optional listener and then dismisses.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.base.BaseDialog;

import rxhttp.wrapper.param.RxHttp;

public class UnlockToSayHelloDialog extends BaseDialog {

    private OnClickListener onClickListener;
    /**
     * Last fetched coin balance. It stays 0 until the request succeeds, so a tap before the
     * response arrives, or after a failed request, reports 0 to onCoinUnlock.
     */
    private int remain_amount = 0 ;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UnlockToSayHelloDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void initView() {

        ImageView iv_colse = findViewById(R.id.iv_colse);    
        TextView tvCurrentlyOwns = findViewById(R.id.tv_currently_owns);    
        TextView tvRecharge = findViewById(R.id.tv_recharge);    
        View llCoinUnlock = findViewById(R.id.ll_coin_unlock);
        View llVipUnlock = findViewById(R.id.ll_vip_unlock);

        // Posting defers the request until the view has been laid out, and the subscription is
        // then bound to tvCurrentlyOwns through RxLife.
        tvCurrentlyOwns.post(() -> {
            getCoinsList(tvCurrentlyOwns);
        });

        llCoinUnlock.setOnClickListener(v -> {

            if (onClickListener != null) {
                onClickListener.onCoinUnlock(remain_amount);
            }

            dismiss();

        });

        llVipUnlock.setOnClickListener(v -> {

            if (onClickListener != null) {
                onClickListener.onVipUnlock();
            }

            dismiss();

        });

        tvRecharge.setOnClickListener(v -> {

            if (onClickListener != null) {
                onClickListener.onRecharge();
            }

            dismiss();

        });

        iv_colse.setOnClickListener(v -> {
            dismiss();
        });

    }

    private void getCoinsList(TextView tvCurrentlyOwns) {
        // Errors are ignored: the label keeps its layout text and remain_amount keeps its previous
        // value.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_RATIO_COINS)
                .asResponse(RechargeCoinBean.class)
                .to(RxLife.toMain(tvCurrentlyOwns))
                .subscribe(
                        result -> {

                            remain_amount = result.getCoin().getRemain_amount();
                            // For example, a balance of 35 gives "你当前拥有35个".
                            tvCurrentlyOwns.setText(String.format("你当前拥有%s个", remain_amount));

                        },
                        error -> {

                        }
                );
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_unlock_to_say_hello;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }


    public interface OnClickListener {

        void onCoinUnlock(int remain_amount);

        void onRecharge();

        void onVipUnlock();

    }
}
