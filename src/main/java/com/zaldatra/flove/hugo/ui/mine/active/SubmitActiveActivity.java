/*
 * Order screen for signing up to an event. It is started without extras: its data arrives as a
 * sticky ActiveInfo event in onEvent, which fills in the poster, name, date range and price and
 * adds attendee rows. Confirm opens PayTypeSelectDialog for a paid event or calls apply("free", 0)
 * for a free one. apply gathers the rows that have both a name and a phone, posts them to SIGN_UP
 * with the event id and SKU id, and then either starts payment with the returned config and posts
 * a sticky UserPayEvent, or opens ActiveDetailActivity.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.Linkmen;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.ui.dialog.PayTypeSelectDialog;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 提交订单
 */
public class SubmitActiveActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_join_tv)
    TextView addJoinTv;
    @BindView(R.id.add_join_layout)
    LinearLayout addJoinLayout;
    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.price_tip_tv)
    TextView priceTipTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.config_btn)
    Button configBtn;
    @BindView(R.id.add_btn)
    LinearLayout mAddBtn;

    /**
     * Upper bound on attendee rows for paid events, taken from the SKU's num.
     */
    private int maxNum = 1;
    ActiveInfo mActiveInfo;
    /**
     * The selected SKU; stays null when the event has no SKUs or the selected index is -1.
     */
    ActiveInfo.SkusBean skusBean;
    /**
     * Parsed event price; a value above zero marks a paid event, and addView only caps rows when
     * it does.
     */
    private double price = 0;

    /**
     * Passes no extras, so the screen depends on a sticky ActiveInfo having been posted.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SubmitActiveActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_submit_active;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("提交订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.submit_orders));
    }

    /**
     * Sticky delivery on the main thread hands over the most recently posted ActiveInfo, including
     * one posted before this screen opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ActiveInfo activeInfo) {
        // Any lookup or parse failure below disables the submit button and shows a toast. Fields
        // not yet set keep their previous text.
        try {
            mActiveInfo = activeInfo;
            if ((mActiveInfo.getSkus().size() > 0) && mActiveInfo.getSelectSkusIndex() != -1) {
                skusBean = mActiveInfo.getSkus().get(mActiveInfo.getSelectSkusIndex());
            }
            GlideUtils.loadBigImage(SubmitActiveActivity.this, activeInfo.getPoster(), imageView);
            nameTv.setText(this.mActiveInfo.getName());
            long startTime = TimeUtils.string2Millis(mActiveInfo.getStart_time());
            long end_time = TimeUtils.string2Millis(mActiveInfo.getEnd_time());
            String time = "";
            // On the same day the text is the start date and time followed by " ~ " and only the
            // end time; otherwise it is the two dates joined by "至".
            boolean sameDay = TimeUtils.isSameDay(startTime, end_time);
            if (sameDay) {
                String inMinute = TimeUtils.millis2String(startTime, "yyyy-MM-dd  HH:mm");
                inMinute = inMinute + " ~ " + TimeUtils.millis2String(end_time, "HH:mm");
                time = inMinute;
            } else {
                time = TimeUtils.millis2String(startTime, "yyyy-MM-dd") + " 至 " + TimeUtils.millis2String(end_time, "yyyy-MM-dd");
            }
            timeTv.setText(time);
            // The float result is widened into the double field and later read by addView.
            price = Float.parseFloat(mActiveInfo.getPrice());
            boolean isfree = price <= 0;
            // Free events add no rows here and keep the add button visible; since isFull requires
            // a positive price, the button is never hidden for them.
            if (isfree) {
                mAddBtn.setVisibility(View.VISIBLE);
                configBtn.setText("免费报名");
                priceTipTv.setText("免费");
                priceTv.setText(mActiveInfo.getPrice());
            } else {
                priceTipTv.setText(skusBean.getName());
                priceTv.setText(skusBean.getPrice());
                int num = Integer.parseInt(skusBean.getNum());
                maxNum = num;
                // Example: num 8 adds 5 rows and shows the add button, and further taps add rows
                // until 8, when addView hides it. num 3 adds exactly 3 rows and hides the button;
                // num 0 adds none.
                boolean canAdd = num > 5;
                if (canAdd) {
                    for (int i = 0; i < 5; i++) {
                        addView();
                    }
                    mAddBtn.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < num; i++) {
                        addView();
                    }
                    mAddBtn.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            configBtn.setEnabled(false);
            ToastUtils.showLong("活动信息加载失败");
        }
    }

    void addView() {
        View streamInfoView = View.inflate(this, R.layout.include_join_add_person, null);
        addJoinLayout.addView(streamInfoView);
        // Only an exact match with maxNum hides the button, checked after each inserted row.
        boolean isFull = price > 0 && addJoinLayout.getChildCount() == maxNum;
        if (isFull) {
            mAddBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_btn, R.id.add_join_layout, R.id.config_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_join_layout:
                // Clicking the rows container is bound but does nothing.
                break;
            case R.id.add_btn:
                addView();
                break;
            case R.id.config_btn:
                // Without a selected SKU the button does nothing for paid events. Free events
                // still sign up.
                if (skusBean == null && (mActiveInfo == null || Float.parseFloat(mActiveInfo.getPrice()) > 0)) return;
                // The price is parsed again from the event rather than taken from the field.
                if (Float.parseFloat(mActiveInfo.getPrice()) > 0) {
                    PayTypeSelectDialog selectDialog = new PayTypeSelectDialog(this, skusBean.getPrice());
                    selectDialog.setPaySelectListener((payType, userScore) -> {
                        apply(payType, userScore);
                    });
                    selectDialog.show();
                } else {
                    // Free sign-up sends the type "free" with no score.
                    apply("free", 0);
                }
                break;
        }
    }

    /**
     * 报名
     */
    void apply(String payType, int userScore) {
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", payType);
        // The key is sent exactly as spelled here.
        map.put("use_socre", userScore);
        // With no rows, as for a free event where none were added, no linkmen entry is sent.
        int childCount = addJoinLayout.getChildCount();
        if (childCount > 0) {
            List<Linkmen> list = new ArrayList<>();
            for (int i = 0; i < childCount; i++) {
                View childView = addJoinLayout.getChildAt(i);
                EditText nameEdit = childView.findViewById(R.id.name_edit);
                EditText phoneEdit = childView.findViewById(R.id.phone_edit);
                String nameStr = nameEdit.getText().toString();
                String phoneStr = phoneEdit.getText().toString();
                // Rows missing a name or a phone are skipped silently. Only when every row is
                // incomplete does the request stop; for example, with 3 rows and 1 complete, just
                // that one is sent.
                if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(phoneStr)) {
                    list.add(new Linkmen(nameStr, phoneStr));
                }
            }
            if (list.size() == 0) {
                ToastUtils.showShort("请填写完报名人信息");
                return;
            }
            map.put("linkmen", list);
        }
        // Stays 0 when no SKU is selected, as for free events.
        int sku_id = 0;
        if (skusBean != null) {
            sku_id = Integer.parseInt(skusBean.getSku_id());
        }
        showProgress();
        // The event id and SKU id go to the SIGN_UP endpoint with the map as the JSON body. RxLife
        // ties the result to this activity and delivers it on the main thread.
        RxHttp.postJson(NetWorkApi.SIGN_UP, mActiveInfo.getId(), sku_id)
                .addAll(map)
                .asResponse(JoinGroupBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    hideProgress();
                    // A returned pay config means payment is still due; without one the sign-up is
                    // treated as finished and the detail screen opens.
                    if (bean.getPay_config() != null) {
                        PayUtil.payWeixin(SubmitActiveActivity.this, bean.getPay_config().getConfig());
                        UserPayEvent payEvent = new UserPayEvent();
                        payEvent.setJoinGroupBean(bean);
                        payEvent.setActiveInfo(mActiveInfo);
                        // Posted sticky so a subscriber registered later still receives the order
                        // and event.
                        EventBus.getDefault().postSticky(payEvent);
                    } else {
                        ActiveDetailActivity.start(SubmitActiveActivity.this);
                    }
                }, (OnError) error -> {
                    hideProgress();
                    // Progress is hidden before the server's error message is shown.
                    ToastUtils.showLong(error.getMessage());
                });

    }

}
