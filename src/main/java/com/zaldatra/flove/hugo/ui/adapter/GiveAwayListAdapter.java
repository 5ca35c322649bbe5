/*
 * Binds one row per gift-giving user in a ranked list. Each row shows a rank number, total coins,
 * nickname, avatar, VIP badge, and an age label styled by sex, plus a nested horizontal list of
 * gift icons. The nested list gets a fresh GiftListOverlayAdapter filled through setGiftData, so
 * the overlap and "more" rules come from that adapter.
 */
package com.zaldatra.flove.hugo.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.GiftListBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class GiveAwayListAdapter extends BaseQuickAdapter<GiftListBean.DataBean, BaseViewHolder> {
    public GiveAwayListAdapter() {
        super(R.layout.item_giveaway_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GiftListBean.DataBean item) {
        RoundedImageView ivHead = holder.getView(R.id.iv_head);
        RecyclerView rvGift = holder.getView(R.id.rv_gift);
        TextView tvSex = holder.getView(R.id.tv_sex);

        // The shown rank is the layout position plus 4, so the first row in this adapter reads 4,
        // the second 5, and so on.
        holder.setText(R.id.tv_index, String.valueOf(holder.getLayoutPosition() + 4));
        //显示赠送的总金币
        holder.setText(R.id.tv_coin, String.valueOf(item.getSum()));
        //显示昵称
        holder.setText(R.id.tv_name, item.getOther_user().getNickname());
        //用户头像
        GlideUtils.loadHeadImg(getContext(), item.getOther_user().getApp_avatar(), ivHead);
        //VIP图标
        holder.setImageResource(R.id.iv_icon_vip, item.getOther_user().getIsSuperRank() == 1 ? R.mipmap.vip16p_icon : R.mipmap.vip16p_none_icon);
        //展示用户年龄
        tvSex.setText(String.valueOf(item.getOther_user().getAge()));
        //判断 显示男/女
        if (item.getOther_user().getSex() == 1) {
            //显示为男，颜色\icon bg fill
            tvSex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5ff));
            //设置图标
            tvSex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male14p, 0, 0, 0);
            //背景
            tvSex.setBackgroundResource(R.drawable.shape_dynamic_male_bg);
        } else {
            //女
            tvSex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ED3866));
            //设置图标
            tvSex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female14p, 0, 0, 0);
            //背景
            tvSex.setBackgroundResource(R.drawable.shape_15dp_stroke_9c0_bg_4f7);
        }


        // stackFromEnd anchors the gift icons to the end edge of the nested list instead of the
        // start.
        LinearLayoutManager fmOverlayLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fmOverlayLayoutManager.setStackFromEnd(true);
        rvGift.setLayoutManager(fmOverlayLayoutManager);
        // A new layout manager and overlay adapter are created on every bind. This resets the
        // nested list's state each time the row is recycled.
        GiftListOverlayAdapter giftListOverlayAdapter = new GiftListOverlayAdapter();
        giftListOverlayAdapter.setGiftData(item.getGift_icons());
        rvGift.setAdapter(giftListOverlayAdapter);
    }
}
