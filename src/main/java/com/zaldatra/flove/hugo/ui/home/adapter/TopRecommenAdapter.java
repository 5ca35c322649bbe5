/*
 * Binds recommended area users to item_top_recommendation cards, with edge margins chosen by
 * position, the avatar, nickname, birth year from the nested profile, and the city. Margins come
 * from the holder's position and the data size at bind time, so they follow whatever list is
 * current when a row is bound. getAge turns the profile birthday into the short year text shown
 * under the name.
 */
package com.zaldatra.flove.hugo.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.AreaUsersOrAewasBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * @ Package：com.zaldatra.flove.hugo.ui.home.adapter
 */
public class TopRecommenAdapter extends BaseQuickAdapter<AreaUsersOrAewasBean.AreaUserBean, BaseViewHolder> {

    public TopRecommenAdapter() {
        super(R.layout.item_top_recommendation);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AreaUsersOrAewasBean.AreaUserBean item) {
        // The layout position alone decides which margin branch runs below.
        int position = helper.getLayoutPosition();

        LinearLayout llContent = helper.getView(R.id.ll_content);
        RoundedImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAge = helper.getView(R.id.tv_age);
        TextView tvAddress = helper.getView(R.id.tv_address);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llContent.getLayoutParams();
        // The first row gets an 11dp left margin, the last row an 11dp right margin, and every
        // other row zero. The zero case matters because a recycled holder would otherwise keep an
        // edge margin. In a one-item list, position 0 matches first, so that item gets only the
        // left margin.
        if (position == 0) {
            layoutParams.setMargins(SizeUtils.dp2px(11), 0, 0, 0);
        } else if (position == getData().size() - 1) {
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(11), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        llContent.setLayoutParams(layoutParams);

        GlideUtils.load(getContext(), item.getUser().getAvatar(), ivCover);

        tvName.setText(item.getUser().getNickname());

        // The birthday is read from user.getProfile(), while the city below is read from the user
        // directly.
        String age = getAge(item.getUser().getProfile().getBirthday());
        tvAge.setText(age);

        String address = item.getUser().getCity();
        // Here an empty or null city hides the view with GONE, so it takes no space in the card.
        // Otherwise every 市 is stripped before display.
        if (!TextUtils.isEmpty(address)) {
            tvAddress.setText(address.replace("市", ""));
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            tvAddress.setText("");
            tvAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the two-digit birth year followed by 年, so "1995-06-12" gives "95年". Empty input or
     * input that fails yyyy-MM-dd parsing returns "".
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
