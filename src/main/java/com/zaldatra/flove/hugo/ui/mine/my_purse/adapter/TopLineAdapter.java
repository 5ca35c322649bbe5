/*
 * Feeds a banner of withdrawal log entries: each slide shows the user's avatar and one line with a
 * masked nickname and an amount worked out from the entry's value and the rate given at
 * construction, while TopLineHolder holds the two views that the binding fills.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserCoinBean;
import com.zaldatra.flove.utils.Arith;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.text.DecimalFormat;
import java.util.List;

public class TopLineAdapter extends BannerAdapter<UserCoinBean.LogBean, TopLineHolder> {


    public TopLineAdapter(List<UserCoinBean.LogBean> logBeans, int rmbRate) {
        super(logBeans);
        this.rmbRate = rmbRate;
    }

    int rmbRate = 10;

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_top_line));
    }

    @Override
    public void onBindView(TopLineHolder holder, UserCoinBean.LogBean data, int position, int size) {

        GlideUtils.loadHeadImg(data.getUser().getAvatar(), holder.ivHead);
        // A null or empty nickname becomes "***"; otherwise only the first character is kept, so
        // "Alice" shows as "A**".
        String name = TextUtils.isEmpty(data.getUser().getNickname()) ?
                "***" : data.getUser().getNickname().charAt(0) + "**";
        double w = Arith.div(rmbRate, data.getValue());
        // "#0.00" keeps two decimals and a leading zero, so 0.5 prints as "0.50".
        String msg = name + " 提现" + new DecimalFormat("#0.00").format(w) + "元现金";


        holder.tvTitle.setText(msg);
    }
}
