/*
 * Binds each vote option to a row showing its title, its vote count and its share as a progress
 * bar. The caller supplies the option list when it creates the adapter. Each bind picks the colors
 * from the option's checked state and derives the percentage from its rate.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.utils.Arith;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VoteAdapter extends BaseQuickAdapter<VoteDetailBean.OptionBean, BaseViewHolder> {
    public VoteAdapter(@Nullable List<VoteDetailBean.OptionBean> data) {
        super(R.layout.item_vote, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VoteDetailBean.OptionBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSchedule = helper.getView(R.id.tv_schedule);
        ProgressBar progressBar = helper.getView(R.id.pb_schedule);
        // Only checked == 1 gets the highlighted drawable and color, and every other value gets
        // the plain style. Both branches set all three views, so a recycled row never keeps the
        // previous option's look.
        if (item.getChecked() == 1) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progressbar_vote_check_bg));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_78f));
            tvSchedule.setTextColor(ContextCompat.getColor(getContext(), R.color.color_78f));
        } else {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progressbar_vote_no_check_bg));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5ff));
            tvSchedule.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5ff));
        }
        // The rate goes to Arith.mul as a string together with "100". The int cast below drops any
        // fraction for the bar while the text keeps it, so a result of 33.3 gives progress 33 and
        // text like "12\t(33.3%)".
        double result = Arith.mul(String.valueOf(item.getRate()), "100");
        progressBar.setProgress((int) result);
        tvSchedule.setText(item.getCount() + "\t(" + result + "%)");
        tvTitle.setText(item.getTitle());
    }
}
