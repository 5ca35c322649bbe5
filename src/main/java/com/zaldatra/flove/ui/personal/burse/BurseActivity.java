/*
 * Shows the user's coin balance, binds a payout account and submits coin withdrawals. initData
 * starts getBurse, whose callback fills coinBean, burse_num and alipayAccount and refreshes the
 * labels, and onViewClicked routes taps to navigation, binding, filling in the whole balance, or
 * withdrawal. withdraw checks approval, then checks the typed amount against burse_num, posts the
 * request, subtracts the amount locally on success and fetches the balance again. burse_num and
 * alipayAccount are the shared state that the tv_all tap, withdraw and bindAlipay all read.
 */
package com.zaldatra.flove.ui.personal.burse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.CommonExtsKt;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.hugo.ui.dialog.BindAlipayDialog;
import com.zaldatra.flove.hugo.ui.dialog.SuccessfulWithdrawalDialog;
import com.zaldatra.flove.common_base.network.result.bean.UserCoinBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.personal.certif.CertifActivity;
import com.zaldatra.flove.ui.personal.myorder.MyOrderActivity;
import com.zaldatra.flove.utils.Arith;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.AlertDialog;

import org.greenrobot.eventbus.Subscribe;

public class BurseActivity extends BaseActivity {
    //支付宝
    /** 商户PID **/
    public static final String PID = "YOUR_ALIPAY_PID";
    /** 商户应用ID **/
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    /** 支付宝RSA2私钥 **/
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    /** 支付宝RSA公钥 **/
    public static final String RSA_PRIVATE = "YOUR_RSA_PUBLIC_KEY";
    private static final int SDK_AUTH_FLAG = 2;//授权
    private static final int SDK_PAY_FLAG = 1;//支付
    public static final String TARGET_ID = "YOUR_TARGET_ID";
    /**
     * Starts the screen with no extras, because everything it shows is loaded in initData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BurseActivity.class));
    }

    @BindView(R.id.burse_num_tv)
    TextView burseNumTv;
    @BindView(R.id.laiyuan_tv)
    TextView mLaiyuanTv;
    @BindView(R.id.jilu_tv)
    TextView mJiluTv;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.samll_tv)
    TextView samllTv;
    @BindView(R.id.small_iv)
    RoundedImageView smallIv;
    @BindView(R.id.bind_wx_tv)
    TextView bindWxTv;
    @BindView(R.id.duihuang_tv)
    TextView duihuangTv;

    /**
     * Holds the number of coins to withdraw; withdraw and the watcher in initData both read it as
     * an integer.
     */
    @BindView(R.id.ed_amount)
    TextView edAmount;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_withdrawable_amount)
    TextView tvWithdrawableAmount;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;


    /**
     * This is the last known balance. It stays 0 until getBurse succeeds, so before that any
     * amount above 0 is refused as insufficient.
     */
    private int burse_num = 0;
    UserCoinBean.CoinBean coinBean;
    /**
     * An empty value means no account is bound; the no-argument bindAlipay opens its dialog only
     * while it is empty.
     */
    private String alipayAccount = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen instead of inflating it here.
        return R.layout.activity_burse;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The balance request is asynchronous, so the labels keep their layout defaults until the
        // response arrives.
        getBurse();

        edAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if(!TextUtils.isEmpty(str)) {
                    int value = Integer.parseInt(str);
                    // The shown figure is whatever Arith.div(10, value) returns, formatted into
                    // withdrawable_amount; the balance label in getBurse uses the same call.
                    tvWithdrawableAmount.setText(String.format(getString(R.string.withdrawable_amount), Arith.div(10,value)+""));
                } else {
                    // Empty text shows "0" and skips parsing, which also covers the moment after
                    // withdraw clears the field.
                    tvWithdrawableAmount.setText(String.format(getString(R.string.withdrawable_amount), "0"));
                }
            }
        });
    }


    private void getInfo(){

    }

    public void getBurse(){
        RetrofitPerson.getBurseInfo(new DefaultObserver<UserCoinBean>() {
            @Override
            public void onSuccess(ResponseResult<UserCoinBean> t) {
                try {
                    // Only a successful response touches state; any other response sends its
                    // message to onException with -501, which just shows a toast.
                    if (t.isSuccess()){
                        coinBean = t.getData().getCoin();
                        // remain_amount becomes burse_num, which the tv_all tap and withdraw use
                        // as the upper limit.
                        burse_num = coinBean.getRemain_amount();
                        burseNumTv.setText(String.valueOf(burse_num));
                        duihuangTv.setText(String.format("可兑换%s元", String.valueOf(Arith.div(10, burse_num))));
                        // A bound account is remembered and shown masked through handleMobile;
                        // otherwise the label becomes a prompt to bind, and tapping it opens the
                        // bind dialog.
                        if (!TextUtils.isEmpty(coinBean.getAlipay_account())){
                            alipayAccount = coinBean.getAlipay_account();
                            String hideMobile = CommonExtsKt.handleMobile(BurseActivity.this, coinBean.getAlipay_account());
                            bindWxTv.setText(hideMobile);
                        }else {
                            bindWxTv.setText("去绑定支付宝");
                        }
                    }else {
                        onException(-501, t.getMessage());
                    }

                } catch (Exception e) {
                    // Any failure while reading the payload, such as a null data or coin object,
                    // ends up here and is reported with CODE_DATA_ERROR.
                    onException(ExceptionManager.CODE_DATA_ERROR, e.getMessage());
                    e.printStackTrace();

                }
            }


            @Override
            public void onException(int code, String errMsg) {
                // Failures only show a toast, so the labels and burse_num keep their previous
                // values.
                ToastUtil.showLong(errMsg);
            }
        });

    }

    @OnClick({R.id.back_btn, R.id.laiyuan_tv, R.id.jilu_tv, R.id.bind_wx_tv, R.id.btn_withdraw, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.jilu_tv:
                //提现记录
                MyOrderActivity.start(this,3);
                break;
            case R.id.laiyuan_tv:
                //收益来源
                MyOrderActivity.start(this,2);

                break;
            case R.id.bind_wx_tv:
                bindAlipay();
                break;
            case R.id.btn_withdraw:
                withdraw();
                break;

            case R.id.tv_all:
                // Putting the whole balance into the field fires the text watcher, so the
                // withdrawable label updates too.
                edAmount.setText(String.valueOf(burse_num));
                break;
        }
    }

    private void bindAlipay() {
        // Once an account is known, tapping the account label does nothing.
        if (!TextUtils.isEmpty(alipayAccount)) {
            return;
        }
        BurseActivity activity = this;

        // The lambda's second parameter hides the alipayAccount field and forwards both dialog
        // values to the two-argument overload.
        BindAlipayDialog dialog = new BindAlipayDialog((phone, alipayAccount) -> activity.bindAlipay(phone, alipayAccount));

        dialog.show(getSupportFragmentManager(), "BindAlipayDialog");
    }


    private void bindAlipay(String phone, String alipayAccount) {
        // The progress indicator shown here is hidden either on success or in onException, which
        // covers both the rejected-response path and the parsing-error path.
        showProgress("绑定中...");
        RetrofitUser.bindAlipay(phone, alipayAccount, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult t) {
                try {
                    if (t.isSuccess()) {
                        // A successful bind makes the field non-empty, so later taps on the label
                        // no longer open the dialog.
                        BurseActivity.this.alipayAccount = phone;
                        bindWxTv.setText(CommonExtsKt.handleMobile(BurseActivity.this, phone));
                        hideProgress();
                    } else {
                        onException(-501, t.getMessage());
                    }
                } catch (Exception e) {
                    onException(ExceptionManager.CODE_DATA_ERROR, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String errMsg) {
                ToastUtil.showLong(errMsg);
                hideProgress();
            }
        });
    }

    public void withdraw() {
        // Users who are not approved get a dialog offering to open CertifActivity, and no request
        // is sent.
        if(!UserManager.get().isApproved()) {
            AlertDialog dialog = new AlertDialog(this).builder();
            BurseActivity activity = this;
            dialog.setGone()
                    .setMsg("您还未实名认证，需实名认证才可以提现哦～赶快去认证吧！")
                    .setNegativeButton("取消", R.color.gray7,v -> dialog.dismiss())
                    .setPositiveButton("去认证", R.color.color_redd,v -> {
                        CertifActivity.start(activity);
                        dialog.dismiss();
                    }).show();
            return;
        }

        String amount = edAmount.getText().toString().trim();

        // An empty field returns silently, without a toast.
        if(TextUtils.isEmpty(amount)) {
            return;
        }
        int coinValue = Integer.parseInt(amount);

        // An amount equal to the balance passes; with a balance of 50, typing 80 shows the
        // shortage toast and stops, while typing 50 goes ahead.
        if(coinValue > burse_num) {
            ToastUtil.showLong("申请提现福币不足");
            return;
        }
        // The field is cleared before the request is sent, so the watcher resets the withdrawable
        // label to "0" right away.
        edAmount.setText("");
        showProgress();
        // The amount is sent as the trimmed text the user typed, and "alipay" is the channel
        // value.
        RetrofitUser.withdrawCoin(amount, "alipay", new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult response) {
                hideProgress();
                // A null or unsuccessful response only hides the progress indicator, with no
                // message.
                if(response != null && response.isSuccess()) {
                    new SuccessfulWithdrawalDialog()
                            .show(getSupportFragmentManager(), "SuccessfulWithdrawalDialog");

                    // The local subtraction gives instant feedback, for example 50 - 20 = 30, and
                    // the getBurse call that follows replaces it with the server's balance.
                    burse_num = burse_num - coinValue;
                    burseNumTv.setText(String.valueOf(burse_num));
                    duihuangTv.setText(String.format("可兑换%s元", String.valueOf(Arith.div(10, burse_num))));
                    getBurse();
                }
            }

            @Override
            public void onException(int code, String errMsg) {
                // Network or server errors hide the progress indicator and show the message,
                // leaving burse_num unchanged.
                hideProgress();
                ToastUtil.showLong(errMsg);
            }
        });


    }
}
