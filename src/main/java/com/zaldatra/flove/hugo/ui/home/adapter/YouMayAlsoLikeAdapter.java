/*
 * Multi-type adapter for user search results. Type 0 items use item_you_may_also_like and get full
 * content, while type 1 items use item_you_may_also_like_null and get only sizing.
 * BaseMultiItemQuickAdapter takes each item's type from the bean itself. convert first sizes the
 * card and cover for every type, so both layouts need a LinearLayout cl_content held in
 * RecyclerView.LayoutParams and an iv_cover inside a LinearLayout. For type 0 it then binds the
 * photo, name, flags, city, summary and introduction, using getAge for the summary's start.
 */
package com.zaldatra.flove.hugo.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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
public class YouMayAlsoLikeAdapter extends BaseMultiItemQuickAdapter<HomeSearchUsersBean.DataBean, BaseViewHolder> {

    /**
     * Screen width read once in the constructor, and every card is 90% of it.
     */
    private final int screenWidth;

    public YouMayAlsoLikeAdapter() {

        // These keys must match the item types the beans report. Type 0 is the full card and type
        // 1 is the other layout.
        addItemType(0, R.layout.item_you_may_also_like);
        addItemType(1, R.layout.item_you_may_also_like_null);

        screenWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeSearchUsersBean.DataBean item) {

        LinearLayout clContent = helper.getView(R.id.cl_content);
        ImageView ivCover = helper.getView(R.id.iv_cover);

        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) clContent.getLayoutParams();

        // The three branches differ only in margins: the first row gets 10dp on the left, the last
        // row 10dp on the right, and others zero, so recycled holders lose old margins. Card width
        // is 0.9 × screen width and cover height is that width less 12dp. For example, 1080px at
        // density 3 gives a 972px card and a 936px cover. A one-item list takes the first branch.
        if (helper.getLayoutPosition() == 0) {
            params.setMargins(ConvertUtils.dp2px(10), 0, 0, 0);
            params.width = (int) (screenWidth * 0.9);
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            imgParams.weight = LinearLayout.LayoutParams.MATCH_PARENT;
            imgParams.height = params.width - ConvertUtils.dp2px(12);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            params.setMargins(0, 0, ConvertUtils.dp2px(10), 0);
            params.width = (int) (screenWidth * 0.9);
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            imgParams.weight = LinearLayout.LayoutParams.MATCH_PARENT;
            imgParams.height = params.width - ConvertUtils.dp2px(12);
        } else {
            params.setMargins(0, 0, 0, 0);
            params.width = (int) (screenWidth * 0.9);
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            imgParams.weight = LinearLayout.LayoutParams.MATCH_PARENT;
            imgParams.height = params.width - ConvertUtils.dp2px(12);
        }
        // Both params objects are set back on their views so the new sizes and margins apply.
        clContent.setLayoutParams(params);
        ivCover.setLayoutParams(imgParams);

        // Type 1 rows get only the sizing above, and nothing is loaded into their views.
        if (helper.getItemViewType() == 0) {
            TextView tvName = helper.getView(R.id.tv_name);
            CheckBox chVip = helper.getView(R.id.ch_vip);
            CheckBox chApproved = helper.getView(R.id.ch_approved);
            CheckBox chCertification = helper.getView(R.id.ch_certification);
            TextView tvCity = helper.getView(R.id.tv_city);
            TextView tvInfo = helper.getView(R.id.tv_info);
            TextView tvIntroduction = helper.getView(R.id.tv_introduction);

            GlideUtils.load(getContext(), item.getPhoto(), ivCover);

            tvName.setText(item.getNickname());

            // A flag is checked only when its field is exactly 1. The certification box is also
            // hidden when unset.
            chVip.setChecked(item.getIsSuperRank() == 1);
            chApproved.setChecked(item.getIs_approved() == 1);

            chCertification.setChecked(item.getIs_real_approved() == 1);
            chCertification.setVisibility(item.getIs_real_approved() == 1 ? View.VISIBLE : View.GONE);

            String city = item.getProfile().getCity();
            // Every 市 is removed from the city. An empty or null city leaves blank text and
            // INVISIBLE, so the space is kept.
            tvCity.setText(TextUtils.isEmpty(city) ? "" : city.replace("市", ""));
            tvCity.setVisibility(TextUtils.isEmpty(city) ? View.INVISIBLE : View.VISIBLE);

            // The summary is joined with "·", for example "95年·170cm·IT". Stature counts only
            // above 0, and with no birth year the text starts with "·".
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
    }

    /**
     * Returns the two-digit birth year followed by 年, so "1995-06-12" gives "95年". Empty or
     * unparsable input gives "".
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
