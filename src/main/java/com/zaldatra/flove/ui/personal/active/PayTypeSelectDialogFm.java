/*
 * A bottom dialog for choosing between Alipay and WeChat, setting a score flag, and accepting an
 * agreement before paying. initData restores the price from the arguments, finds the views, makes
 * the two option rows set their checkboxes in opposite states, and puts the price on the submit
 * label. On submit with the agreement box checked, the listener from setPaySelectListener receives
 * the pay type and a 1/0 flag; otherwise a toast asks for the agreement.
 */
package com.zaldatra.flove.ui.personal.active;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.utils.ToastUtil;

public class PayTypeSelectDialogFm extends BaseDialogFragment {

    private static final String TAG = "PayTypeSelectDialogFm";
    View mZhiFuBaoView;
    View mWeixinView;
    CheckBox mZhiCb;
    CheckBox mWeiCb;
    CheckBox mXieCb;
    CheckBox mUseBox;
    TextView mSubmitTv;
    String mPrice;


    private PaySelectListener mPaySelectListener;

    /**
     * The framework recreates fragments through this no-argument constructor, and the price then
     * returns via the arguments bundle.
     */
    public PayTypeSelectDialogFm() {
    }

    public PayTypeSelectDialogFm(String price) {
        this.mPrice = price;
        // Putting the price in the arguments as well lets it survive recreation, which bypasses
        // the one-argument constructor.
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        setArguments(bundle);
    }

    @Override
    public View initData(View root) {
        if (getArguments() != null) {
            mPrice = getArguments().getString("price");
        }
        mZhiFuBaoView = root.findViewById(R.id.zhibo_layout);
        mWeixinView = root.findViewById(R.id.weixin_layout);
        mZhiCb = (CheckBox) root.findViewById(R.id.fubao_cb);
        mWeiCb = (CheckBox) root.findViewById(R.id.weixin_cb);
        mXieCb = (CheckBox) root.findViewById(R.id.check_view);
        mUseBox = (CheckBox) root.findViewById(R.id.use_fu_cb);
        mSubmitTv = (TextView) root.findViewById(R.id.submit_tv);
        // For example, a price of "99.00" gives a label ending in "¥99.00".
        mSubmitTv.setText("立即支付¥" + mPrice);
        //支付宝点击
        mZhiFuBaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row checks its box and unchecks the other one, so the rows behave as a
                // pair.
                mZhiCb.setChecked(true);
                mWeiCb.setChecked(false);
            }
        });
        //微信点击

        mWeixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mZhiCb.setChecked(false);
                mWeiCb.setChecked(true);
            }
        });
        //检查是否勾选活动协议
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the agreement box is checked, and a missing listener
                // makes the submit a no-op.
                if (mXieCb.isChecked()) {
                    if(mPaySelectListener != null){
                        // The type is "wechat" only when the WeChat box is checked and "alipay"
                        // otherwise, even when neither is checked; the flag is 1 when use_fu_cb is
                        // checked.
                        mPaySelectListener.pay(mWeiCb.isChecked()?"wechat":"alipay", mUseBox.isChecked()?1:0);
                    }
                } else {
                    ToastUtil.showLong("请勾选协议");
                }
            }
        });
        return root;
    }

    /**
     * 判断视图是否已经失效，失效了就不继续更新UI线程
     */
    public boolean isDisabledView() {
        return (isDetached() || isCancelable() || isRemoving());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_pay_type_select;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    public PaySelectListener getPaySelectListener() {
        return mPaySelectListener;
    }

    public void setPaySelectListener(PaySelectListener paySelectListener) {
        mPaySelectListener = paySelectListener;
    }

    /**
     * Receives the chosen type string and the 0/1 flag from use_fu_cb.
     */
    public interface PaySelectListener {
        void pay(String payType, int userSocre);
    }

}
