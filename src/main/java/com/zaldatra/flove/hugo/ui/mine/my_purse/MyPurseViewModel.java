/*
 * Holds the wallet state behind the purse screen: it loads balance, fee and limits from the server
 * and validates withdrawal input. getBurse fills the observable fields and posts the banner log.
 * The button commands check the state in order and post events on uc instead of opening dialogs
 * themselves, and the activity answers those events. confirmWithdrawal and bindAlipay send
 * requests, then refresh or update the fields on success. The String helpers format derived values
 * for the layout.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserCoinBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.SourceOrRecordingActivity;
import com.zaldatra.flove.utils.Arith;

import java.text.DecimalFormat;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;

import rxhttp.wrapper.param.RxHttp;

public class MyPurseViewModel extends BaseViewModel {
    public ObservableField<UserCoinBean> mUserCoinBean = new ObservableField<>();
    public ObservableField<Integer> remainAmount = new ObservableField<>(0);//代金券
    public ObservableField<Integer> canRemainAmount = new ObservableField<>(0);//可兑换提现的代金券点数

    public ObservableField<String> withdrawCoin = new ObservableField<>("");//输入的数量
    public ObservableField<String> alipayAccount = new ObservableField<>("");//支付宝
    /**
     * Replaced by the server value in getBurse; 0 until then, which makes tipText leave out the
     * fee.
     */
    public ObservableField<Double> rate = new ObservableField<>(0D);//手续费比率：0.05 为 5%；
    /**
     * 10 and the minimum of 100 below are only defaults until getBurse overwrites them.
     */
    public ObservableField<Integer> rmbRate = new ObservableField<>(10);//人民币兑换代金券比率
    public ObservableField<Integer> minimumAmout = new ObservableField<>(100);//100点最低提现金额
    public UIChangeObservable uc = new UIChangeObservable();

    public MyPurseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One-shot events the activity observes; each post triggers a single dialog or banner update
     * instead of being replayed.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<UserCoinBean.LogBean>> initBanner = new SingleLiveEvent<>();
        public SingleLiveEvent<UserCoinBean> showBinding = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> showNoRealName = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> showConfirmedWithdrawal = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showUnderReview = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showStatementDialog = new SingleLiveEvent<>();
    }

    /**
     * 返回
     */
    public View.OnClickListener finishClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    /**
     * 获取全部提现金额
     */
    public View.OnClickListener allClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fills the input with the full withdrawable count, e.g. canRemainAmount 350 becomes
            // "350", which still has to pass the checks in withdrawClick.
            withdrawCoin.set(String.valueOf(canRemainAmount.get()));
        }
    };

    /**
     * 收入
     */
    public BindingCommand incomeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The "current" extra tells SourceOrRecordingActivity which view to open: 0 here, 1 in
            // recordClick.
            bundle.putInt("current", 0);
            startActivity(SourceOrRecordingActivity.class, bundle);
        }
    });

    /**
     * 收入与支出记录
     */
    public BindingCommand recordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("current", 1);
            startActivity(SourceOrRecordingActivity.class, bundle);
        }
    });


    /**
     * 去绑定支付宝
     */
    public BindingCommand bindingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts whatever bean was last loaded; the activity ignores it and only opens the bind
            // dialog.
            uc.showBinding.postValue(mUserCoinBean.get());
        }
    });

    /**
     * 提现
     */
    public BindingCommand withdrawClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in a fixed order, bound account, then real-name approval, then amount,
            // and the first failure stops the flow with its own prompt.
            if (TextUtils.isEmpty(alipayAccount.get())) {
                ToastUtils.showLong("还未绑定支付宝，请先去绑定");
                return;
            }
            // Only the value 1 passes; any other value is handed to the activity, which picks the
            // certification route from it.
            int isRealApproved = UserManager.get().getUserInfo().getIs_real_approved();
            if (isRealApproved != 1) {
                uc.showNoRealName.postValue(isRealApproved);
                return;
            }

            // 未输入时按 0 处理，落入最低金额提示
            int coin = TextUtils.isEmpty(withdrawCoin.get()) ? 0 : Integer.parseInt(withdrawCoin.get());

            // With minimumAmout 100, an input of 50 stops here; with canRemainAmount 80, an input
            // of 100 passes this check and stops at the next one.
            if (coin < minimumAmout.get()) {
                ToastUtils.showLong(String.format("每次提现不能低于%s福币", minimumAmout.get()));
                return;
            }
            if (coin > canRemainAmount.get()) {
                ToastUtils.showLong("申请提现福币不足");
                return;
            }

            // Valid input does not submit yet; the confirm dialog calls confirmWithdrawal with
            // this same count.
            uc.showConfirmedWithdrawal.postValue(coin);

        }
    });

    /**
     * 确认提现
     */
    public void confirmWithdrawal(int integer) {
        showDialog();
        RxHttp.postJson(NetWorkApi.USER_WITHDRAW_COIN)
                .add("coin_value", integer)
                .add("transfer_type", "alipay")
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    // Clears the input and shows the under-review dialog, then reloads the wallet
                    // so the balances and the log reflect the withdrawal.
                    withdrawCoin.set("");
                    uc.showUnderReview.postValue("");
                    dismissDialog();
                    getBurse();
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });

    }

    /**
     * 获取钱包数据
     */
    public void getBurse() {
        // Fills every wallet field from the response's coin object; the rate fields feed the text
        // helpers, and the limits feed withdrawClick.
        RxHttp.get(NetWorkApi.USER_COIN)
                .asResponse(UserCoinBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userCoinBean -> {
                    dismissDialog();
                    mUserCoinBean.set(userCoinBean);
                    remainAmount.set(userCoinBean.getCoin().getRemain_amount());
                    canRemainAmount.set(userCoinBean.getCoin().getCan_remain_amount());
                    alipayAccount.set(userCoinBean.getCoin().getAlipay_account());
                    rate.set(userCoinBean.getCoin().getRate());
                    rmbRate.set(userCoinBean.getCoin().getRmb_rate());
                    minimumAmout.set(userCoinBean.getCoin().getMinimum_amout());

                    // An empty log posts nothing, so the banner keeps its previous content.
                    if (userCoinBean.getLogs().size() > 0) {
                        uc.initBanner.postValue(userCoinBean.getLogs());
                    }

                }, (OnError) error -> {
                    dismissDialog();
                    // Code 9 opens the statement dialog, which closes the screen; any other error
                    // only shows a toast.
                    if (error.getCode() == 9) {
                        uc.showStatementDialog.postValue(error.getMessage());
                    } else {
                        ToastUtils.showLong(error.getMessage());
                    }
                });
    }

    /**
     * 绑定支付宝
     */
    public void bindAlipay(String alipayAccount, String name) {
        showDialog();
        RxHttp.postJson(NetWorkApi.BIND_COIN_ALIPAY_ACCOUNT)
                .add("alipay_account", alipayAccount)
                .add("alipay_real_name", name)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    dismissDialog();
                    // Updated only on success, so bindingText and the withdraw check switch to the
                    // bound state only after the server has accepted the account.
                    this.alipayAccount.set(alipayAccount);
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }


    /**
     * 提现福币可兑换的人民币文本
     */
    public String withdrawRMB(String withdrawCoin) {
        // Empty input or a count of 0 or less skips the conversion, so the text shows "0.00".
        double withdrawRMB = 0;
        if (!TextUtils.isEmpty(withdrawCoin)) {
            int coin = Integer.parseInt(withdrawCoin);
            if (coin > 0) {
                withdrawRMB = Arith.div(rmbRate.get(), coin);
            }
        }
        String format = new DecimalFormat("#0.00").format(withdrawRMB);
        // The formatted amount goes into the exchange_ds_yuan string resource.
        return String.format(getApplication().getString(R.string.exchange_ds_yuan), format);
    }

    /**
     * 提示文本
     */
    public String tipText(double rate) {
        // A rate of 0 or below shows the weekly-limit note alone; 0.05 formats through "#.##%" as
        // "5%".
        if (rate <= 0) {
            return "*每周仅可提现一次";
        }
        return "*每周仅可提现一次，手续费" + new DecimalFormat("#.##%").format(rate);
    }

    /**
     * 去绑定支付宝
     */
    public String bindingText(String textString) {
        // A bound account is shown through RegexUtils.replaceActionAccount; with no account, the
        // prompt to bind one is shown instead.
        if (!TextUtils.isEmpty(textString)) {
            return RegexUtils.replaceActionAccount(textString);
        }
        return "去绑定支付宝";
    }

    /**
     * 可兑换人民币总数量
     */
    public String redeemableRmbText(int coin) {
        double withdrawRMB = Arith.div(rmbRate.get(), coin);
        // Always two decimals, e.g. 0 becomes "0.00", matching withdrawRMB.
        String format = new DecimalFormat("#0.00").format(withdrawRMB);
        return String.format("可兑换%s元", format);
    }
}
