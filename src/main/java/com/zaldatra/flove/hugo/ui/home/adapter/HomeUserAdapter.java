/*
 * Binds each user search result to an item_home_user card showing a cover photo sized from the
 * screen width, the nickname, three flag check boxes, the city, a one-line summary and the
 * introduction. convert runs on every bind and calls getAge to build the start of the summary. The
 * adapter keeps no state of its own, so every view is set on each bind, and a recycled row never
 * keeps an earlier user's values.
 */
package com.zaldatra.flove.hugo.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * @ Package：com.zaldatra.flove.hugo.ui.home.adapter
 */
public class HomeUserAdapter extends BaseQuickAdapter<HomeSearchUsersBean.DataBean, BaseViewHolder> {

    public HomeUserAdapter() {
        super(R.layout.item_home_user);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeSearchUsersBean.DataBean item) {
        ConstraintLayout clContent = helper.getView(R.id.cl_content);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);

        CheckBox chVip = helper.getView(R.id.ch_vip);
        CheckBox chApproved = helper.getView(R.id.ch_approved);
        CheckBox chCertification = helper.getView(R.id.ch_certification);
        TextView tvCity = helper.getView(R.id.tv_city);
        TextView tvInfo = helper.getView(R.id.tv_info);
        TextView tvIntroduction = helper.getView(R.id.tv_introduction);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Cover height is the screen width less 30dp, whatever the card's own width. For example,
        // a 1080px screen at density 3 gives 1080 - 90 = 990px.
        layoutParams.height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
        ivCover.setLayoutParams(layoutParams);
        GlideUtils.load(getContext(), item.getPhoto(), ivCover);

        tvName.setText(item.getNickname());

        // A flag counts as set only when its field is exactly 1, and any other value unchecks the
        // box. The certification box is also hidden (GONE) when unset, while the other two boxes
        // stay visible.
        chVip.setChecked(item.getIsSuperRank() == 1);
        chApproved.setChecked(item.getIs_approved() == 1);

        chCertification.setChecked(item.getIs_real_approved() == 1);
        chCertification.setVisibility(item.getIs_real_approved() == 1 ? View.VISIBLE : View.GONE);

        String city = item.getProfile().getCity();
        // Every 市 character is removed from the city. An empty or null city gives blank text and
        // INVISIBLE, so the view still takes its space.
        tvCity.setText(TextUtils.isEmpty(city) ? "" : city.replace("市", ""));
        tvCity.setVisibility(TextUtils.isEmpty(city) ? View.INVISIBLE : View.VISIBLE);

        // Summary parts are joined with "·". For example, birthday "1995-06-12", stature 170, no
        // degree and industry "IT" give "95年·170cm·IT". Stature of 0 or less is left out, and with
        // no usable birthday the text starts with "·".
        StringBuffer sb = new StringBuffer();
        String age = getAge(item.getProfile().getBirthday());
        sb.append(age);

        if (item.getProfile().getStature() > 0) {
            sb.append("·" + item.getProfile().getStature() + "cm");
        }
        if (!TextUtils.isEmpty(item.getProfile().getDegree())) {
            sb.append("·" + item.getProfile().getDegree());
        }
        if (!TextUtils.isEmpty(item.getIndustry_sub())) {
            sb.append("·" + item.getIndustry_sub());
        }
        tvInfo.setText(sb);
        tvIntroduction.setText(item.getProfile().getIntroduction());
    }

    /**
     * Returns the two-digit birth year followed by 年, not a count of years, so "1995-06-12" gives
     * "95年". A null or empty value, or text that does not parse as yyyy-MM-dd, gives "" with no
     * suffix. Parsing reads only the leading date, so "1995-06-12 08:00" also works.
     */
    public String getAge(String birthTime) {
        String age = "";

        try {
            if (!TextUtils.isEmpty(birthTime)) {
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                Date birthday = dfs.parse(birthTime);
                SimpleDateFormat format1 = new SimpleDateFormat("yy", Locale.CHINESE);
                age = format1.format(birthday);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(age)) {
            age += "年";
        }
        return age;
    }
}
