/*
 * Binds one row per followed user: avatar, nickname, an age label styled by sex through UIUtil, a
 * detail line of height and city, how long ago the record was created, and a checkbox ticked when
 * the super-rank value is 1.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.focus.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class FocusAdapter extends BaseQuickAdapter<ItemUserBean.DataBean, BaseViewHolder> {

    public FocusAdapter() {
        super(R.layout.item_focus);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ItemUserBean.DataBean item) {

        ImageView headIv = helper.getView(R.id.headIv);
        String photo = item.getPhoto();
        GlideUtils.loadHeadImg(getContext(), photo, headIv);
        helper.setText(R.id.uame_tv, item.getNickname());


        TextView age_tv = helper.findView(R.id.age_tv);

        helper.setText(R.id.age_tv, String.valueOf(item.getAge()));



        UIUtil.setSexTextStyle(age_tv, item.getSex());

        if (item.getProfile() != null) {
            // Only a positive height is shown, e.g. 170 gives "170cm "; otherwise this placeholder
            // is cleared below, so the line shows the city alone.
            String stature = "未知 ";
            if (item.getProfile().getStature() > 0) {
                stature = item.getProfile().getStature() + "cm ";
            }
            if(stature.equals("未知 ")){
                stature="";
            }
            // 城市
            String city = item.getProfile().getCity();
            // A null city or the literal text "null" shows as nothing, so height 170 and city
            // Beijing give "170cm Beijing", while height 0 gives just "Beijing".
            String cityName = (city == null || city.equals("null")) ? "" : city;
            helper.setText(R.id.ed_comment, stature + cityName);
        } else {
            // Without a profile the line is cleared explicitly, so a recycled row does not keep
            // the previous user's text.
            helper.setText(R.id.ed_comment, "");
        }
        helper.setText(R.id.time_tv, TimeUtils.messageTimeSpanByNow(item.getCreated_at()));

        CheckBox check = helper.findView(R.id.ch_vip);
        // Set on every bind and checked only for exactly 1, so a recycled row never keeps the last
        // user's state.
        check.setChecked(item.getIsSuperRank() == 1);
    }
}
