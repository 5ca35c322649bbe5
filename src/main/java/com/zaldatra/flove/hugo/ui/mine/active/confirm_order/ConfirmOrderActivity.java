/*
 * Order confirmation screen for signing up to an activity. initData copies the passed ActiveInfo
 * and its chosen sku into the view model's observable fields. initViewObservable adds the current
 * user as the first attendee, then reacts to two view-model events. On showChoosePayDialog, it
 * opens a payment-method dialog for a priced sku or applies as free. On apply, it either starts
 * WeChat payment or goes straight to the result screen, and both paths post a sticky UserPayEvent.
 * Touch dispatch and a keyboard listener hide the keyboard on taps outside an input field and hide
 * the confirm button while the keyboard is open.
 */
package com.zaldatra.flove.hugo.ui.mine.active.confirm_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityConfirmOrderBinding;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.ChoosePayDialog;
import com.zaldatra.flove.hugo.ui.mine.active.PayResultActivity;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter.UserInfoAdapter;
import com.zaldatra.flove.utils.SoftKeyBoardListener;
import com.zaldatra.flove.ui.common.PayUtil;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderActivity extends BaseMvActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel> {
    /**
     * Extras keys that callers fill: KEY_INFO carries a serializable ActiveInfo, and
     * KEY_CHECK_POSITION carries an index into its sku list.
     */
    public static String KEY_INFO = "info";
    public static String KEY_CHECK_POSITION = "check_position";
    private ActiveInfo activeInfo;
    private ActiveInfo.SkusBean skus;
    private int check_position;

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.submit_orders);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras or no ActiveInfo, the view model keeps its defaults, such as activityId 0
        // and price "0.00".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            activeInfo = (ActiveInfo) extras.getSerializable(KEY_INFO);
            // getInt returns 0 when the key is absent, so the first sku is used by default.
            check_position = extras.getInt(KEY_CHECK_POSITION);

            if (activeInfo != null) {
                viewModel.activityId.set(activeInfo.getId());
                viewModel.coverUrl.set(activeInfo.getImage());
                viewModel.cityDist.set(activeInfo.getCityDist());
                viewModel.theme.set(activeInfo.getTheme());
                viewModel.start_time.set(activeInfo.getStart_time());
                viewModel.end_time.set(activeInfo.getEnd_time());
                // The description is overwritten only when non-empty, so otherwise the view
                // model's default notice text stays.
                if (!TextUtils.isEmpty(activeInfo.getActivity_description())) {
                    viewModel.activityDescription.set(activeInfo.getActivity_description());
                }
                // An index past the end leaves the sku fields at their defaults; for example, with
                // 2 skus, position 2 is skipped.
                if (activeInfo.getSkus().size() > check_position) {
                    skus = activeInfo.getSkus().get(check_position);
                    viewModel.skuId.set(skus.getSku_id());
                    viewModel.num.set(Integer.parseInt(skus.getNum()));
                    viewModel.skusName.set(skus.getName());
                    viewModel.skusPrice.set(skus.getPrice());
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        UserInfoBean info = UserManager.get().getUserInfo();
        binding.rvUserInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUserInfo.setAdapter(viewModel.userInfoAdapter);
        // Uses the real name when present and falls back to the nickname.
        String uname = !TextUtils.isEmpty(info.getName()) ? info.getName() : info.getNickname();
        String phone = info.getMobile();
        // The first attendee row is prefilled with the current user; addUserInfoClick appends
        // blank rows after it.
        viewModel.userInfoAdapter.addData(new UserInfoAdapter.UserInfoBean(uname, phone));

        // linkmen is the list of complete attendee rows built by confirmPaymentClick.
        viewModel.uc.showChoosePayDialog.observe(this, linkmen -> {
            String price = viewModel.skusPrice.get();
            // "0.00" parses to 0 and takes the free path without a dialog; "39.90" opens the
            // dialog, whose selected pay type string is passed to apply.
            if (Double.parseDouble(price) > 0) {
                ChoosePayDialog dialog = new ChoosePayDialog(this, price);
                dialog.setPaySelectListener(paySelectListener -> {
                    viewModel.apply(linkmen, paySelectListener);
                });
                dialog.show();
            } else {
                viewModel.apply(linkmen, "free");
            }
        });

        // A non-null pay_config means payment is still due: WeChat payment is started and this
        // screen stays open. Otherwise the result screen opens and this screen finishes. Both
        // paths post the event sticky, so a subscriber that registers later still receives it.
        viewModel.uc.apply.observe(this, joinGroupBean -> {
            if (joinGroupBean.getPay_config() != null) {
                PayUtil.payWeixin(ConfirmOrderActivity.this, joinGroupBean.getPay_config().getConfig());
                UserPayEvent event = new UserPayEvent();
                event.setJoinGroupBean(joinGroupBean);
                event.setEventType(1);
                event.setId(viewModel.activityId.get());
                EventBus.getDefault().postSticky(event);
            } else {
                UserPayEvent event = new UserPayEvent();
                event.setJoinGroupBean(joinGroupBean);
                event.setEventType(1);
                event.setId(viewModel.activityId.get());
                EventBus.getDefault().postSticky(event);
                PayResultActivity.start(ConfirmOrderActivity.this);
                finish();
            }
        });

        // The confirm button becomes INVISIBLE rather than GONE, so its space in the layout is
        // kept while the keyboard shows.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // set bottom layout visibility
                binding.tvConfirmPayment.setVisibility(View.INVISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // set bottom layout visibility
                binding.tvConfirmPayment.setVisibility(View.VISIBLE);
            }
        });

        KeyboardUtils.clickBlankArea2HideSoftInput();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always continues to super, so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //当点击的位置不在输入框上时，隐藏软键盘
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen bounds; null or non-EditText focus returns false. The strict comparisons count a
     * touch exactly on an edge as outside. Raw coordinates are used because getLocationOnScreen
     * gives screen positions.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
