/*
 * Drives the unlock flow from a choice dialog. A coin unlock with fewer than 100 coins goes to the
 * low-balance prompt, and one with 100 or more asks for confirmation and then posts the exchange
 * request. The other choice opens the paid purchase dialog. The network step shows the shared
 * loading dialog, hides it on both success and error, and reports the outcome as a toast.
 */
package com.zaldatra.flove.hugo.util.manager;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.dialog.OpenVipDialog;
import com.zaldatra.flove.hugo.ui.dialog.OpenVipMannerDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class RechargeVipManager {

    private static RechargeVipManager instance ;

    public static RechargeVipManager getInstance(){
        if(instance == null){
            instance = new RechargeVipManager();
        }
        return instance;
    }

    public void showOpenVipManner(Activity activity){
        OpenVipMannerDialog dialog = new OpenVipMannerDialog(activity);
        dialog.setOnClickListener(new OpenVipMannerDialog.OnClickListener() {
            @Override
            public void onCoinUnlock(int coinCount) {
                // The threshold matches the 100-coin price in the confirmation text: for example,
                // 99 coins leads to the recharge prompt and 100 leads to the confirmation.
                if(coinCount < 100){
                    showToRecharge(activity);
                }else{
                    confirmPurchase(activity);
                }
            }

            @Override
            public void onVipUnlock() {
                cashPurchase(activity);
            }
        });
        dialog.show();
    }


    private void confirmPurchase(Activity activity){
        PromptDialog2 dialog = new PromptDialog2(activity, "", "是否确定使用100个福币解锁\n与所有人三天畅聊");
        dialog.setOnClickListener(new PromptDialog2.OnClickListener() {
            @Override
            public void confirm() {
                exchangeVip(activity);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    /**
     * 使用福币兑换vip
     * */
    private void exchangeVip(Activity activity){
        DialogManager.getInstance().showLoadingDialog(activity);
        // The response is observed on the main thread, so the loading dialog and the toasts are
        // touched only from the UI thread.
        RxHttp.postJson(NetWorkApi.EXCHANGE_WITH_COIN)
                .asResponse(String.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showShort("解锁成功");
                }, (OnError) errorInfo -> {
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showShort(errorInfo.getMessage());
                });
    }

    /**
     * 现金购买vip
     * */
    private void cashPurchase(Activity activity){
        OpenVipDialog dialog1 = new OpenVipDialog(activity);
        dialog1.show();
    }

    private void showToRecharge(Activity activity) {
        NotEnoughFortuneManager.getInstance().showNotEnoughFortune(activity);
    }


}
