/*
 * Shows the wallet screen and turns each event from MyPurseViewModel into a view change. initData
 * shows the progress dialog and requests the wallet data, and the view model dismisses that dialog
 * when the request ends. initViewObservable subscribes to every event in viewModel.uc: the
 * withdrawal log goes into a vertical banner, and the other events open the bind, real-name,
 * confirm, under-review and statement dialogs. Dialog callbacks call back into the view model
 * (bindAlipay, confirmWithdrawal) or start activities, so the view model decides which step comes
 * next.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserCoinBean;
import com.zaldatra.flove.databinding.ActivityMyPurseBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.BindAlipayDialog;
import com.zaldatra.flove.hugo.ui.dialog.ConfirmedWithdrawalDialog;
import com.zaldatra.flove.hugo.ui.dialog.NoRealNameDialog;
import com.zaldatra.flove.hugo.ui.dialog.StatementDialog;
import com.zaldatra.flove.hugo.ui.dialog.SuccessfulWithdrawalDialog;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationActivity;
import com.zaldatra.flove.hugo.ui.mine.my_purse.adapter.TopLineAdapter;
import com.zaldatra.flove.utils.Arith;
import com.youth.banner.Banner;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

public class MyPurseActivity extends BaseMvActivity<ActivityMyPurseBinding, MyPurseViewModel> {
    /**
     * Created on the first log event and reused afterwards, so the rmbRate it was built with stays
     * fixed for the life of this screen.
     */
    private TopLineAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so returning from certification or
        // record screens logs another screen view.
        googleScreenView(getString(R.string.my_purse));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_purse;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Shown before the request because both the success and error callbacks of getBurse call
        // dismissDialog.
        showDialog();
        viewModel.getBurse();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.initBanner.observe(this, new Observer<List<UserCoinBean.LogBean>>() {
            @Override
            public void onChanged(List<UserCoinBean.LogBean> logBeans) {
                // The first log list builds and configures the banner once; later refreshes, such
                // as after a successful withdrawal, only swap its data.
                if (adapter == null) {
                    adapter = new TopLineAdapter(logBeans, viewModel.rmbRate.get());
                    binding.banner
                            .setAdapter(adapter)
                            .addBannerLifecycleObserver(MyPurseActivity.this)
                            .setOrientation(Banner.VERTICAL)
                            .setPageTransformer(new ZoomOutPageTransformer());
                } else {
                    binding.banner.setDatas(logBeans);
                }
            }
        });

        viewModel.uc.showBinding.observe(this, new Observer<UserCoinBean>() {
            @Override
            public void onChanged(UserCoinBean userCoinBean) {
                // The entered account and real name go to bindAlipay, which stores the account
                // locally only after the server accepts it.
                new BindAlipayDialog(new BindAlipayDialog.OnAccountListener() {
                    @Override
                    public void account(String account, String realName) {
                        viewModel.bindAlipay(account, realName);
                    }
                }).show(getSupportFragmentManager(), "BindAlipayDialog");
            }
        });

        viewModel.uc.showNoRealName.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The posted integer is the user's is_real_approved value, which withdrawClick
                // sends for any value other than 1.
                NoRealNameDialog noRealNameDialog = new NoRealNameDialog(MyPurseActivity.this, "核验真实身份", "为确保信息安全，请先完成真人认证");
                noRealNameDialog.setOnClickListener(new NoRealNameDialog.OnClickListener() {
                    @Override
                    public void certifyNow() {
                        // A value of 2 leads to the manual certification screen; every other
                        // non-approved value starts at the ID number screen.
                        if (integer == 2) {
                            startActivity(ArtificialCertificationActivity.class);
                        } else {
                            startActivity(IDNumberActivity.class);
                        }
                    }
                });
                noRealNameDialog.show();
            }
        });
        viewModel.uc.showConfirmedWithdrawal.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // Uses the same Arith.div call with rmbRate and the coin count as withdrawRMB, so
                // the dialog shows the amount the input field already displayed, next to the fee
                // rate.
                double withdrawRMB = Arith.div(viewModel.rmbRate.get(),integer);
                ConfirmedWithdrawalDialog confirmedWithdrawalDialog = new ConfirmedWithdrawalDialog(MyPurseActivity.this, withdrawRMB, viewModel.rate.get());
                confirmedWithdrawalDialog.setOnClickListener(new ConfirmedWithdrawalDialog.OnClickListener() {
                    @Override
                    public void confirm() {
                        // Sends the coin count this event carried, not a re-read of the input
                        // field, so the request matches the amount that was confirmed.
                        viewModel.confirmWithdrawal(integer);
                    }
                });
                confirmedWithdrawalDialog.show();
            }
        });
        viewModel.uc.showUnderReview.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posted only after a successful withdrawal request; the string payload is
                // ignored.
                SuccessfulWithdrawalDialog successfulWithdrawalDialog = new SuccessfulWithdrawalDialog();
                successfulWithdrawalDialog.setTitle("申请成功，等待审核");
                successfulWithdrawalDialog.show(getSupportFragmentManager(), "SuccessfulWithdrawalDialog");
            }
        });

        viewModel.uc.showStatementDialog.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Reached when getBurse fails with error code 9; the server message becomes the
                // dialog text.
                StatementDialog statementDialog = new StatementDialog(MyPurseActivity.this, s);
                statementDialog.setOnClickListener(new StatementDialog.OnClickListener() {
                    @Override
                    public void onKnow(StatementDialog dialog) {
                        // Acknowledging the statement closes the wallet screen, because no wallet
                        // data was loaded.
                        finish();
                    }
                });
                statementDialog.show();
            }
        });


    }
}
