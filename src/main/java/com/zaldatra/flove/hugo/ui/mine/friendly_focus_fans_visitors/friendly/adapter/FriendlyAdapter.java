/*
 * Binds each friend DataBean to an item_friendly row. It loads the avatar through GlideUtils and
 * sets the nickname and the age, styled by sex. It also shows a line of stature and city, a
 * relative time from the creation date, and a checkbox that is ticked when the user's super-rank
 * flag is 1.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.friendly.adapter;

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

public class FriendlyAdapter extends BaseQuickAdapter<ItemUserBean.DataBean, BaseViewHolder> {
    public FriendlyAdapter() {
        super(R.layout.item_friendly);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ItemUserBean.DataBean itemBean) {
        ImageView headIv = holder.getView(R.id.headIv);
        String headImg = itemBean.getPhoto();
        GlideUtils.loadHeadImg(getContext(), headImg, headIv);
        holder.setText(R.id.uame_tv,itemBean.getNickname());

        TextView ageTv=(TextView) holder.findView(R.id.age_tv);
        holder.setText(R.id.age_tv,itemBean.getAge()+"");
        UIUtil.setSexTextStyle(ageTv,itemBean.getSex());

        // Stature shows as, for example, "170cm " only when it is positive, and the placeholder is
        // otherwise dropped. So stature 0 with city "X" shows just "X". A null city or the literal
        // text "null" becomes empty.
        if(itemBean.getProfile()!=null){
            String stature="未知 ";
            if(itemBean.getProfile().getStature()>0){
                stature=itemBean.getProfile().getStature()+"cm ";
            }
            String city=itemBean.getProfile().getCity();
            if(city==null||city.equals("null")) city="";
            holder.setText(R.id.ed_comment, (stature.equals("未知 ")?"":stature)+city);
        }else{
            // Without a profile the line is cleared, so a recycled row does not keep the previous
            // user's text.
            holder.setText(R.id.ed_comment, "");
        }
        String time=itemBean.getCreated_at();
        holder.setText(R.id.time_tv,TimeUtils.messageTimeSpanByNow(time));

        CheckBox chVip=(CheckBox) holder.findView(R.id.ch_vip);
        // Only the exact value 1 ticks the box; any other value unticks it, which also resets
        // recycled rows.
        chVip.setChecked(itemBean.getIsSuperRank()==1);
    }
}
