/*
 * Shows a bottom dialog where the user picks one of two payment options, may tick a second box and
 * must tick an agreement box before paying. The price comes in through the constructor, is stored
 * in the arguments under "price" and is read back in initData, so a dialog rebuilt through the
 * no-argument constructor still shows it. The two option rows act as a radio pair. Submit reports
 * the chosen type and a 1/0 flag through PaySelectListener. The agreement tick is saved to SPUtils
 * under IS_CHECK_PROTOCOL and restored each time the view is set up.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

/**
 * 选择支付方式
 */
public class PayTypeSelectDialogFm extends BaseDialogFragment {

    private static final String TAG = "PayTypeSelectDialogFm";
    View mZhiFuBaoView;
    View mWeixinView;
    CheckBox mZhiCb, mWeiCb, mXieCb, mUseBox;
    TextView mSubmitTv;
    private PaySelectListener mPaySelectListener;
    String mPrice;

    /**
     * The no-argument constructor is kept for framework re-creation; the price then comes only
     * from the arguments.
     */
    public PayTypeSelectDialogFm() {
    }

    public PayTypeSelectDialogFm(String price) {
        mPrice = price;
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        setArguments(bundle);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_pay_type_select;
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public View initData(View view) {
        // Arguments take precedence over the field set by the constructor.
        if (getArguments() != null) {
            mPrice = getArguments().getString("price");
        }
        mZhiFuBaoView = view.findViewById(R.id.zhibo_layout);
        mWeixinView = view.findViewById(R.id.weixin_layout);
        mZhiCb = view.findViewById(R.id.fubao_cb);
        mWeiCb = view.findViewById(R.id.weixin_cb);
        mXieCb = view.findViewById(R.id.check_view);
        mUseBox = view.findViewById(R.id.use_fu_cb);
        mSubmitTv = view.findViewById(R.id.submit_tv);
        mSubmitTv.setText("立即支付¥" + mPrice);

        mZhiFuBaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row click sets its own box and clears the other, so at most one is checked
                // through these rows.
                mZhiCb.setChecked(true);
                mWeiCb.setChecked(false);
            }
        });

        mWeixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mZhiCb.setChecked(false);
                mWeiCb.setChecked(true);
            }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mXieCb.isChecked()) {
                    if (mPaySelectListener != null) {
                        // The WeChat box decides the type: checked gives "wechat", anything else
                        // gives "alipay", including neither box checked. For example, WeChat
                        // checked with the use box ticked calls pay("wechat", 1).
                        mPaySelectListener.pay(mWeiCb.isChecked() ? "wechat" : "alipay"
                                , mUseBox.isChecked() ? 1 : 0);
                    }
                } else {
                    // Without the agreement tick the listener is not called at all.
                    ToastUtils.showLong("请勾选协议");
                }
            }
        });
        mXieCb.setOnClickListener(view1 -> {
            // This runs after the click has toggled the box, so the new state is what gets saved.
            SPUtils.getInstance().put(CommonKeyUtil.IS_CHECK_PROTOCOL, mXieCb.isChecked());
        });
        // When the key is absent this reads false. setChecked does not fire the click listener
        // above, so restoring does not write the value back.
        boolean isCheckProtocol = SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_CHECK_PROTOCOL);
        mXieCb.setChecked(isCheckProtocol);

        return view;
    }

    public boolean isDisabledView() {
        // Returns true if any one of detached, cancelable or removing holds.
        return isDetached() || isCancelable() || isRemoving();
    }


    public PaySelectListener getPaySelectListener() {
        return mPaySelectListener;
    }

    /**
     * If no listener is set, an agreed submit does nothing.
     */
    public void setPaySelectListener(PaySelectListener paySelectListener) {
        mPaySelectListener = paySelectListener;
    }

    public interface PaySelectListener {
        /**
         * userScore is 1 when the use box was ticked, otherwise 0.
         */
        void pay(String payType, int userScore);
    }


}
