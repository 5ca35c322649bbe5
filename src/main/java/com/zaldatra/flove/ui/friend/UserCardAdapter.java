/*
 * Binds one user card. The head image is loaded into both the small head view and the large image,
 * and tapping the large image opens the user details screen for the item's id. The labelled text
 * fields, the real-name badge, the sex-styled age and the follow box are then filled from the same
 * item.
 */
package com.zaldatra.flove.ui.friend;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.ui.view.FollowCheckBox;

import java.util.List;

public class UserCardAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public UserCardAdapter(List<UserInfoBean> dataList) {
        super(R.layout.item_friend_usercard, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoBean item) {

        ImageView imageView = holder.getView(R.id.head_iv);
        Glide.with(getContext()).load(item.getHeadImage())
                .placeholder(R.mipmap.icon_bgdefault)
                .error(R.mipmap.icon_bgdefault).into(imageView);

        ImageView bigheadImage = holder.getView(R.id.bighead_image);
        // Set on each bind, so a recycled card opens the details of the item it currently shows.
        bigheadImage.setOnClickListener(v->{
            UserDetailsActivity.start(getContext(), item.getId());
        });
        Glide.with(getContext()).load(item.getHeadImage())
                .placeholder(R.mipmap.icon_bgdefault)
                .error(R.mipmap.icon_bgdefault).into(bigheadImage);


        // Job and belief are prefixed with their labels; height gets "cm" appended, so 165 shows
        // "165cm".
        holder.setText(R.id.job_tv,"职业："+item.getJob());
        holder.setText(R.id.belif_tv,"信仰："+item.getBelief());
        holder.setText(R.id.height_tv,item.getHeight()+"cm");
        holder.setText(R.id.marge_tv,item.getMarry());
        holder.setText(R.id.uame_tv,item.getNickname());
        // The badge layout is shown only when the flag is exactly 1.
        holder.setVisible(R.id.renzh_layout,item.getIs_real_approved()==1);
        TextView age_tv = holder.findView(R.id.age_tv);
        // The sex-based styling is applied to the same view before its age text is set.
        UIUtil.setSexTextStyle(age_tv,item.getSex());
        age_tv.setText(String.valueOf(item.getAge()));
        holder.setText(R.id.addr_tv,item.getAddr());

        FollowCheckBox followCheckBox = holder.findView(R.id.fans_cb);
        followCheckBox.setUserFollow(item);
    }

}
