/*
 * Binds one friend entry per item_buddy row: avatar through GlideUtils, nickname, city, height in
 * centimetres, an age badge styled by sex, and a VIP check box. Taps on the row and its chat
 * button are wired in BuddyViewModel, not here.
 */
package com.zaldatra.flove.hugo.ui.message.address_book.buddy;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.FriendsBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class BuddyAdapter extends BaseQuickAdapter<FriendsBean.DataBean, BaseViewHolder> {
    public BuddyAdapter() {
        super(R.layout.item_buddy);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FriendsBean.DataBean item) {
        CheckBox chVip = helper.getView(R.id.ch_vip);
        RoundedImageView ivAvatar = helper.getView(R.id.iv_head);
        TextView tvAge = helper.getView(R.id.tv_age);
        GlideUtils.loadHeadImg(getContext(), item.getPhoto(), ivAvatar);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_city, item.getProfile().getCity());
        helper.setText(R.id.tv_height, item.getProfile().getStature() + "cm");
        // The age is turned into a String first because TextView.setText(int) would treat the
        // number as a string resource id.
        tvAge.setText(item.getAge() + "");
        // Only sex 1 gets the male icon, background and colour, and any other value falls to the
        // female style. Both branches set all three, so a recycled row never keeps the previous
        // item's style.
        if (item.getSex() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male10p, 0, 0, 0);
            tvAge.setBackgroundResource(R.drawable.shape_sex_male);
            tvAge.setTextColor(ContextCompat.getColor(getContext(), R.color.sex_man_color));
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female10p, 0, 0, 0);
            tvAge.setBackgroundResource(R.drawable.shape_sex_female);
            tvAge.setTextColor(ContextCompat.getColor(getContext(), R.color.sex_color));
        }
        // The box is checked only when isSuperRank is exactly 1. It is set on every bind, so
        // recycled rows are reset.
        chVip.setChecked(item.getIsSuperRank() == 1);
    }
}
