/*
 * VIP purchase dialog with three mutually exclusive card options: month, quarter and year. On
 * creation it fetches the price list and writes each card's monthly price into its label, matching
 * by card name. The card boxes act like radio buttons: checking one disables it so a tap cannot
 * uncheck it, and setCheckList clears and re-enables the other two. Open-now hands off to
 * VIPActivity and closes, and the remaining links open the trial dialog, the agreement pages, or
 * close.
 */
package com.zaldatra.flove.ui.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.PrivacyActivity;
import com.zaldatra.flove.ui.personal.bean.SuperRankBean;
import com.zaldatra.flove.ui.personal.bean.SuperRankProBean;
import com.zaldatra.flove.ui.personal.vip.VIPActivity;
import com.zaldatra.flove.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通VIP会员的界面
 */
public class OpenVipDialog extends Dialog {

    /**
     * Holds the boxes in index order 0 month, 1 quarter, 2 year, and setCheckList positions rely
     * on this order.
     */
    private ArrayList<CheckBox> checkBoxArrayList;
    private TextView tv_monthly_card_daily;
    private TextView tv_quarter_card_daily;
    /**
     * Stored so click handlers can start activities and child dialogs.
     */
    private Context context;
    private TextView tv_year_card_daily;

    public OpenVipDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
        this.context = context;
    }

    public OpenVipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected OpenVipDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        //获取卡的选项
        final CheckBox ch_monthly_card = (CheckBox) findViewById(R.id.ch_monthly_card);
        final CheckBox ch_quarter_card = (CheckBox) findViewById(R.id.ch_quarter_card);
        final CheckBox ch_year_card = (CheckBox) findViewById(R.id.ch_year_card);
        //立即开通
        TextView tv_open_now = (TextView) findViewById(R.id.tv_open_now);
        //会员免费试用
        TextView tv_free_trial = (TextView) findViewById(R.id.tv_free_trial);
        //三种卡各自的价格
        tv_monthly_card_daily = (TextView) findViewById(R.id.tv_monthly_card_daily);
        tv_quarter_card_daily = (TextView) findViewById(R.id.tv_quarter_card_daily);
        tv_year_card_daily = (TextView) findViewById(R.id.tv_year_card_daily);

        checkBoxArrayList = new ArrayList<>();
        checkBoxArrayList.add(ch_monthly_card);
        checkBoxArrayList.add(ch_quarter_card);
        checkBoxArrayList.add(ch_year_card);

        //请求获取售卖的列表
        getRanks();


        //立即开通跳转到VIP中心
        tv_open_now.setOnClickListener(v-> {
            VIPActivity.start(context, 0);
            dismiss();
        });
        // Runs before the listeners are attached. It unchecks and enables the month and year boxes
        // and leaves the quarter box as the layout set it.
        setCheckList(1);
        // Checking a box disables it so it stays checked, then setCheckList unchecks the others.
        // Their listeners see isChecked false and do nothing, so there is no loop. For example,
        // tapping year calls setCheckList(2), which unchecks and re-enables month and quarter.
        ch_monthly_card.setOnCheckedChangeListener((buttonView, isChecked)-> {
            if (isChecked) {
                buttonView.setEnabled(false);
                setCheckList(0);
            }
        });
        ch_quarter_card.setOnCheckedChangeListener((buttonView, isChecked)-> {
            if (isChecked) {
                buttonView.setEnabled(false);
                setCheckList(1);
            }
        });
        ch_year_card.setOnCheckedChangeListener((buttonView, isChecked)-> {
            if (isChecked) {
                buttonView.setEnabled(false);
                setCheckList(2);
            }
        });
        //会员免费试用
        tv_free_trial.setOnClickListener(v->new ExperienceDescriptionDialog(context).show());
        //服务协议&隐私协议
        findViewById(R.id.tv_service_agreement).setOnClickListener(v-> {
            PrivacyActivity.start(context, "https://app.example/h5/#/serviceAgreement");
        });
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v-> {
            PrivacyActivity.start(context, "https://app.example/h5/#/PrivacyAgreement");
        });
        findViewById(R.id.img_close_dialog).setOnClickListener(v-> {
            dismiss();
        });
    }


    /**
     * Unchecks and re-enables every box except checkPosition, leaving that one untouched; a
     * position outside 0..2 clears all three.
     */
    private void setCheckList(int checkPosition) {
        for (int i = 0; i < checkBoxArrayList.size(); i++) {
            if (i != checkPosition) {
                checkBoxArrayList.get(i).setChecked(false);
                checkBoxArrayList.get(i).setEnabled(true);
            }
        }
    }


    private void getRanks() {
        RetrofitPerson.getRanks(new DefaultObserver<SuperRankProBean>() {
            @Override
            public void onSuccess(ResponseResult<SuperRankProBean> result) {
                try {
                    // A null result, or one not reporting success, is routed to onException with
                    // -501 and the same generic message as a thrown exception.
                    if (result != null && result.isSuccess()) {

                        SuperRankProBean data = result.getData();
                        // A null data, rank or sub_ranks throws here and lands in the catch,
                        // producing the same toast.
                        List<SuperRankBean.SubRanksBean> sub_ranks = data.getRank().getSub_ranks();
                        for (SuperRankBean.SubRanksBean datum : sub_ranks) {
                            // Names are matched exactly, so an entry with another name is skipped
                            // and a card without an entry keeps its layout text. Each label shows
                            // month_price after a yuan sign, so a price of 30 becomes "¥30".
                            if ("月卡".equals(datum.getName())) {
                                tv_monthly_card_daily.setText("\u00A5"+datum.getMonth_price());
                            } else if ("季卡".equals(datum.getName())) {
                                tv_quarter_card_daily.setText("\u00A5"+datum.getMonth_price());
                            } else if ("年卡".equals(datum.getName())) {
                                tv_year_card_daily.setText("\u00A5"+datum.getMonth_price());
                            }
                        }
                    } else {
                        onException(-501, "数据异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onException(-501, "数据异常");
                }
            }

            @Override
            public void onException(int errorCode, String msg) {
                // Both request failures and local data errors end here as a long toast; the dialog
                // stays open.
                ToastUtil.showLong(msg);
            }
        });
    }
}
