/*
 * Binds each blocked-user entry into one item_black_user_list row: avatar, nickname, age with sex
 * styling, stature and city, a relative time and a VIP badge. BaseQuickAdapter calls convert for
 * each row it shows and reuses view holders. Every text and icon here is therefore set on both
 * branches, so a recycled row keeps no stale value.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class BlackUserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public BlackUserListAdapter(List<UserInfoBean> data) {
        super(R.layout.item_black_user_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
    // If any step throws, the exception is printed and convert ends there, so the row's later
    // views keep whatever they showed before.
    try {
         ImageView headIv = helper.getView(R.id.headIv);
         GlideUtils.loadHeadImg(getContext(),item.getPhoto(),headIv);
         // The listener captures this row's item, so the tap opens the details screen for the user
         // currently bound by id.
         headIv.setOnClickListener(v -> {
             UserDetailsActivity.start(getContext(), item.getId());
         });
         helper.setText(R.id.uame_tv,item.getNickname());

         final TextView sex = helper.findView(R.id.age_tv);
         helper.setText(R.id.age_tv,String.valueOf(item.getAge()));
         UIUtil.setSexTextStyle(sex,item.getSex());

         // The stature/city line is filled only when a profile exists, else cleared. A stature of 0 or less shows
         // 未知; for example, 170 with city X gives "170cm X".
         if(item.getProfile() != null){
             //身高，区域
             helper.setText(R.id.ed_comment,
                     (item.getProfile().getStature() > 0? item.getProfile().getStature()+"cm ":"未知 ")
                             + item.getProfile().getCity());
         }else{
             helper.setText(R.id.ed_comment, "");
         }
        helper.setText(R.id.time_tv, TimeUtils.getFriendlyTimeSpanByNow(item.getCreated_at()));
        //判断vip用户
         ImageView vieEm = helper.findView(R.id.vip_iv);
         // Only the value 1 shows the VIP icon; 0 or any other value sets the none icon.
         if(item.getIsSuperRank() == 1){

             vieEm.setImageResource(R.mipmap.vip16p_icon);
         }else{
             vieEm.setImageResource(R.mipmap.vip16p_none_icon);
         }
    }catch (Exception e){
        e.printStackTrace();
    }

    }


}
