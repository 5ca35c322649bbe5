/*
 * Shows three VIP plans as mutually exclusive checkboxes, fills their price labels and a privilege
 * banner from the ranks endpoint, and turns the chosen plan into a purchase. onCreate wires the
 * views, starts the banner with an empty feature list and calls getRanks, which stores the plan
 * list and posts the label and banner updates. The open-now button matches the selected index to a
 * plan name and opens PayTypeSelectDialog. That dialog's callback runs apply, which posts the
 * purchase, broadcasts a sticky UserPayEvent and starts WeChat pay with the returned config. The
 * banner is stopped and destroyed in onStop.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankBean;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankProBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.ui.adapter.BannerVipPrivilegeAdapter;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;
import com.zaldatra.flove.ui.PrivacyActivity;
import com.zaldatra.flove.ui.common.PayUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class OpenVipDialog extends Dialog {
    /**
     * Kept for the loading dialog, the pay-type dialog and the activity starts, all of which run
     * after construction.
     */
    private final Context context;
    private OnClickListener onClickListener;
    /**
     * Starts at 1, so the second box is the default selection. setCheckList(1) in onCreate clears
     * and enables the other two boxes; the layout shows box 1 checked (and disabled, as chosen).
     */
    private int index = 1;
    private Banner banner;
    private TextView tv_monthly_card_daily;
    private TextView tv_quarter_card_daily;
    private TextView tv_year_card_daily;
    /**
     * Stays null until getRanks succeeds, and open-now tests this to choose between paying
     * directly and opening VIPActivity.
     */
    private List<SuperRankBean.SubRanksBean> subRanksBeans;

    /**
     * The same list instance is given to the banner adapter, so getRanks clears and refills it in
     * place rather than replacing it.
     */
    private final List<String> carousel_feature = new ArrayList<>();
    /**
     * Not used by this dialog itself; it is passed through to the ExperienceDescriptionDialog that
     * the free-trial button opens.
     */
    private ExperienceDescriptionDialog.OnTemporaryMember onTemporaryMember;
    /**
     * Position in this list is the index value: 0 monthly, 1 quarter, 2 year, matching the names
     * tested in the open-now handler.
     */
    private ArrayList<CheckBox> checkBoxArrayList;
    /**
     * Created in onCreate, so apply can only run after the dialog has been created.
     */
    private LoadingDialog loading;



    /**
     * The field is read when free trial is tapped, so it can be set at any time before that tap.
     */
    public void setOnTemporaryMember(ExperienceDescriptionDialog.OnTemporaryMember onTemporaryMember) {
        this.onTemporaryMember = onTemporaryMember;
    }

    public OpenVipDialog(@NonNull Context context) {
        // This constructor applies easy_dialog_style; the others take the caller's theme.
        super(context, R.style.easy_dialog_style);
        this.context = context;
    }

    public OpenVipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected OpenVipDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        banner = findViewById(R.id.banner);
        loading = new LoadingDialog(context);
        CheckBox mounthCard = findViewById(R.id.ch_monthly_card);
        CheckBox ch_quarter_card = findViewById(R.id.ch_quarter_card);
        CheckBox year_card = findViewById(R.id.ch_year_card);
        TextView tv_open_now = findViewById(R.id.tv_open_now);
        TextView tv_free_trial = findViewById(R.id.tv_free_trial);

        tv_monthly_card_daily = findViewById(R.id.tv_monthly_card_daily);
        tv_quarter_card_daily = findViewById(R.id.tv_quarter_card_daily);
        tv_year_card_daily = findViewById(R.id.tv_year_card_daily);
        checkBoxArrayList = new ArrayList<>();
        checkBoxArrayList.add(mounthCard);
        checkBoxArrayList.add(ch_quarter_card);
        checkBoxArrayList.add(year_card);

        tv_monthly_card_daily.post(() -> {
        });


        // The adapter starts empty and shows features only after getRanks refills carousel_feature
        // and calls setDatas.
        BannerVipPrivilegeAdapter bannerVipPrivilegeAdapter = new BannerVipPrivilegeAdapter(context, carousel_feature);
        banner.setAdapter(bannerVipPrivilegeAdapter);
        banner.start();
        // One ranks request is made for each onCreate; until it answers, subRanksBeans is null.
        getRanks();

        // Searches the loaded plans for the name that belongs to the current index. For example,
        // index 2 picks the entry named 年卡 and sends its id and discount_price on to the pay-type
        // dialog. This dialog is dismissed in both branches, but the pay dialog is a separate
        // Dialog and stays open.
        tv_open_now.setOnClickListener(view -> {
            SuperRankBean.SubRanksBean subRanksBean = null;
            if (subRanksBeans != null) {
                for (SuperRankBean.SubRanksBean ranksBean : subRanksBeans) {
                    if ((index == 0 && "月卡".equals(ranksBean.getName()))
                            || (index == 1 && "季卡".equals(ranksBean.getName()))
                            || (index == 2 && "年卡".equals(ranksBean.getName()))
                    ) {
                        subRanksBean = ranksBean;
                        break;
                    }
                }
                showPayDialog(context, subRanksBean.getId(), subRanksBean.getDiscount_price());
            } else {
                // The fallback for when the plans have not loaded: the full VIP screen opens with
                // argument 0.
                VIPActivity.start(context, 0);
            }
            dismiss();
        });

        // Runs before the check listeners are attached, so clearing the other boxes here triggers
        // no listener.
        setCheckList(index);

        // A checked box disables itself so it cannot be unchecked by a second tap. setCheckList
        // then clears and re-enables the other two, whose listeners receive false and do nothing.
        // Example: tapping the year box sets index to 2 and resets boxes 0 and 1.
        mounthCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                setCheckList(0);
            }
        });
        ch_quarter_card.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                setCheckList(1);
            }
        });
        year_card.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                setCheckList(2);
            }
        });

        // Opening the trial dialog leaves this dialog showing.
        tv_free_trial.setOnClickListener(view -> {
            ExperienceDescriptionDialog experienceDescriptionDialog = new ExperienceDescriptionDialog(context);
            experienceDescriptionDialog.setOnTemporaryMember(onTemporaryMember);
            experienceDescriptionDialog.show();
        });

        findViewById(R.id.tv_service_agreement).setOnClickListener(view -> {
            // Opens the in-app web page for the agreement URL constant, with a fixed page title.
            PrivacyActivity.start(context, NetWorkApi.USER_SERVICES_AGREEMENT, "用户服务协议");
        });
        findViewById(R.id.tv_privacy_policy).setOnClickListener(view -> {
            PrivacyActivity.start(context, NetWorkApi.PRIVACY_POLICY, "隐私政策");
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
    }

    //支付选择弹窗
    private void showPayDialog(Context context, int id, String price) {

        // The price string is the plan's discount_price, which the pay dialog shows on its submit
        // button.
        PayTypeSelectDialog payTypeSelectDialog = new PayTypeSelectDialog(context, price);
        // fubao carries the 0 or 1 use-score flag from the pay dialog's checkbox.
        payTypeSelectDialog.setPaySelectListener((payType, fubao) -> apply(id, payType, fubao));
        payTypeSelectDialog.show();
    }

    /**
     * Sends pay_type, use_score and sub_rank_id as a JSON body to BUY_RANK. A loading spinner is
     * shown until either callback runs. On success, the result goes out as a sticky event and its
     * pay config is handed to WeChat pay. On failure, only the error message is toasted.
     */
    private void apply(int id, String pay_type, int use_score) {
        Map<String, Object> param = new HashMap<>();
        param.put("pay_type", pay_type);
        param.put("use_score", use_score);
        param.put("sub_rank_id", id);
        loading.show();
        RxHttp.postJson(NetWorkApi.BUY_RANK)
                .addAll(param)
                .asResponse(JoinGroupBean.class)
                .subscribe(result -> {
                    loading.dismiss();
                    UserPayEvent eventBean = new UserPayEvent();
                    eventBean.setJoinGroupBean(result);
                    // Posted sticky, so a subscriber that registers after this moment still
                    // receives the purchase result.
                    EventBus.getDefault().postSticky(eventBean);
                    PayUtil.payWeixin(context, result.getPay_config().getConfig());
                }, error -> {
                    loading.dismiss();
                    ToastUtils.showLong(error.getMessage());
                });
    }


    /**
     * Records the new selection and, for every other position, unchecks the box and enables it.
     * The chosen box is left as its own listener set it: checked and disabled.
     */
    private void setCheckList(int i) {
        this.index = i;

        for (int p = 0; p < checkBoxArrayList.size(); p++) {
            if (p != i) {
                checkBoxArrayList.get(p).setChecked(false);
                checkBoxArrayList.get(p).setEnabled(true);
            }
        }
    }


    public interface OnClickListener {
        void openNow(SuperRankBean.SubRanksBean subRanksBean);
    }

    /**
     * Fetches the plan list and keeps sub_ranks for the open-now handler. The UI work is posted to
     * a view so that it runs on the main thread. It replaces the banner features, then writes each
     * plan's month_price with a ¥ prefix into the label matching its name; entries with other
     * names are skipped. On error a toast shows and subRanksBeans stays null.
     */
    private void getRanks() {
        RxHttp.get(NetWorkApi.RANKS)
                .asResponse(SuperRankProBean.class)
                .subscribe(result -> {
                    subRanksBeans = result.getRank().getSub_ranks();
                    tv_monthly_card_daily.post(() -> {

                        carousel_feature.clear();
                        carousel_feature.addAll(result.getRank().getCarousel_feature());
                        banner.setDatas(carousel_feature);
                        for (SuperRankBean.SubRanksBean ranksBean : subRanksBeans) {
                            if ("月卡".equals(ranksBean.getName())) {
                                tv_monthly_card_daily.setText("¥" + ranksBean.getMonth_price() );
                            } else if ("季卡".equals(ranksBean.getName())) {
                                tv_quarter_card_daily.setText("¥" + ranksBean.getMonth_price());

                            } else if ("年卡".equals(ranksBean.getName())) {
                                tv_year_card_daily.setText("¥" + ranksBean.getMonth_price());

                            }
                        }
                    });
                }, error -> {
                    ToastUtils.showLong(error.getMessage());
                });

    }

    /**
     * Stops banner autoplay and releases it when the dialog stops, which follows a dismiss.
     */
    @Override
    protected void onStop() {
        super.onStop();
        banner.stop();
        banner.destroy();
    }
}
