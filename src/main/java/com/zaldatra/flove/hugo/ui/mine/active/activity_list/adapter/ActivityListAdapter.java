/*
 * Binds each ActiveInfo to one row of the item_active_list2 layout. It fills the cover image (with
 * a gray placeholder), a title forced to start with "#", the name, the top badge, the price, the
 * start date, and either an online label or the city and district. It also styles the sign-up
 * button by activity and membership status. BaseQuickAdapter calls convert for each row it shows,
 * and convert relies on the two private helpers to normalize the title and date text.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_list.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public class ActivityListAdapter extends BaseQuickAdapter<ActiveInfo, BaseViewHolder> {

    /**
     * The layout passed to the base class is inflated for every row, and convert fills it.
     */
    public ActivityListAdapter() {
        super(R.layout.item_active_list2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ActiveInfo activeInfo) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        // Rows are recycled, so every branch below sets the text, color and background of this
        // view; no row keeps styling from an earlier item.
        TextView tvSignUp = holder.getView(R.id.tv_sign_up);

        GlideUtils.load(getContext(), activeInfo.getImage(), ivCover, R.mipmap.fqbg_gray);
        holder.setText(R.id.tv_title, getTitle(activeInfo.getTitle()));
        holder.setText(R.id.tv_name, activeInfo.getName());
        // The negation hides the badge unless the item is marked top.
        holder.setGone(R.id.tv_top, !activeInfo.isTop());
        holder.setText(R.id.tv_price, "¥" + activeInfo.getPrice());
        holder.setText(R.id.tv_time, getStrTime(activeInfo.getStart_time()));
        // An is_online value of 1 replaces the city and district with a fixed online label.
        if (activeInfo.getIs_online() == 1) {
            holder.setText(R.id.tv_address, "线上活动");
        } else {
            holder.setText(R.id.tv_address, activeInfo.getCityDist());
        }
        // Status 2 is checked before membership, so an ended activity shows the ended style even
        // when the user signed up.
        if (activeInfo.getActivity_status() == 2) {//结束
            tvSignUp.setText("已结束");
            tvSignUp.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999));
            tvSignUp.setBackgroundResource(R.drawable.shape_4dp_5f5);
        } else {
            if (activeInfo.getIs_member() == 1) {//已报名
                tvSignUp.setText("已报名");
                tvSignUp.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b6c));
                tvSignUp.setBackgroundResource(R.drawable.shape_4dp_4f7);
            } else {
                tvSignUp.setText("立即报名");
                tvSignUp.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvSignUp.setBackgroundResource(R.drawable.shape_4dp_angle_180_5a5_380);
            }
        }
    }

    /**
     * Returns "" for null or empty input and adds "#" only when it is missing: "Run" becomes
     * "#Run" and "#Run" stays unchanged.
     */
    private String getTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            if (!title.startsWith("#")) {
                title = "#" + title;
            }
        } else {
            title = "";
        }
        return title;
    }

    /**
     * Parses the text with the TimeUtils default pattern and rewrites it as year, month and day in
     * Chinese, with no zero padding on month or day; if parsing or formatting throws, the original
     * text is returned unchanged.
     */
    private String getStrTime(String startTime) {
        String outTime = startTime;
        try {
            Date start = TimeUtils.string2Date(startTime);
            outTime = TimeUtils.date2String(start, "yyyy年M月d日");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outTime;
    }
}
