/*
 * Binds one searched user to a result row. The photo is loaded twice, into the card image and the
 * round head. The real-name and super-rank flags pick icons, and sex picks which of two age/height
 * label pairs is shown. Intro and city come from the item's profile, and the more-button opens an
 * options dialog for the user's id. Holders are recycled, so every bind sets each view again
 * instead of relying on what an earlier row left there.
 */
package com.zaldatra.flove.ui.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.ui.dialog.MoreDialogFm;
import com.zaldatra.flove.ui.view.FollowCheckBox;

import java.util.List;

public class SearchUserInfoAdapter extends BaseQuickAdapter<HomeSearchUsersBean.DataBean, BaseViewHolder> {
    public SearchUserInfoAdapter(List<HomeSearchUsersBean.DataBean> dataList) {
        super(R.layout.item_friend_search_userinfo, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeSearchUsersBean.DataBean item) {

        ImageView imageView = holder.getView(R.id.imageView);
        Glide.with(getContext()).load(item.getPhoto())
                .placeholder(R.mipmap.default_bg)
                .error(R.mipmap.icon_bgdefault).into(imageView);

        ImageView shiming_iv = holder.getView(R.id.shiming_iv);
        // Only 0 counts as unverified; any other value, such as 1 or 2, shows the verified icon
        // and label.
        if(item.getIs_real_approved() == 0){
            Glide.with(getContext()).load(R.mipmap.id_auth02).into(shiming_iv);
            holder.setText(R.id.shiming_tvs,"未实名");
        }else {
            Glide.with(getContext()).load(R.mipmap.id_auth01).into(shiming_iv);
            holder.setText(R.id.shiming_tvs,"已实名");
        }
        ImageView vip_is = holder.getView(R.id.vip_is);
        // Only exactly 1 shows the super-rank icon; every other value, including 0, shows the
        // empty variant.
        if(item.getIsSuperRank() ==1){
            Glide.with(getContext()).load(R.mipmap.vip16p_icon).into(vip_is);
        }else {
            Glide.with(getContext()).load(R.mipmap.vip16p_none_icon).into(vip_is);
        }

        ImageView imageViewhead = holder.getView(R.id.head_iv);


        TextView age_tv_man = holder.getView(R.id.age_tv_man);
        TextView height_tv_man = holder.getView(R.id.height_tv_man);

        TextView age_tv = holder.getView(R.id.age_tv);
        TextView height_tv = holder.getView(R.id.height_tv);

        // All four labels are hidden first because the holder may be recycled from a row of the
        // other sex, whose pair would otherwise stay visible.
        age_tv.setVisibility(View.GONE);
        age_tv_man.setVisibility(View.GONE);
        height_tv.setVisibility(View.GONE);
        height_tv_man.setVisibility(View.GONE);

        // Sex 1 uses the _man label pair and any other value uses the default pair. Height is
        // stature with "cm" appended, so 170 shows "170cm". getProfile() must be non-null here and
        // at the intro and city lines below.
        if (item.getSex() == 1) {
            age_tv_man.setVisibility(View.VISIBLE);
            height_tv_man.setVisibility(View.VISIBLE);
            holder.setText(R.id.age_tv_man,String.valueOf(item.getAge()));
            holder.setText(R.id.height_tv_man,item.getProfile().getStature()+"cm");
        }else {
            age_tv.setVisibility(View.VISIBLE);
            height_tv.setVisibility(View.VISIBLE);
            holder.setText(R.id.age_tv,String.valueOf(item.getAge()));
            holder.setText(R.id.height_tv,item.getProfile().getStature()+"cm");
        }
        // Same photo as the card image, but with the logo placeholder and error image for the
        // small head view.
        Glide.with(getContext()).load(item.getPhoto())
                .placeholder(R.mipmap.logo_default)
                .error(R.mipmap.logo_default).into(imageViewhead);

        View gd_iv = holder.getView(R.id.torepot_layout);

        // The listener is replaced on every bind, so a recycled row opens the dialog for the item
        // it currently shows. getContext() must be a FragmentActivity for both casts to succeed.
        gd_iv.setOnClickListener(v->{
            MoreDialogFm myDialog = new MoreDialogFm((FragmentActivity) getContext(), String.valueOf(item.getId()), false);
            // Each menu action only closes the dialog; nothing here acts on the chosen option.
            myDialog.setIMoreOnClickLinstener(new MoreDialogFm.IMoreOnClickLinstener() {
                @Override
                public void delUser() {
                    myDialog.dismiss();
                }

                @Override
                public void blackUser() {
                    myDialog.dismiss();
                }

                @Override
                public void reportUser() {
                    myDialog.dismiss();
                }
            });
            myDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "MoreDialogFm");
        });
        item.toString();
        holder.setText(R.id.uNameTv,item.getNickname());

        holder.setText(R.id.intro_tv,item.getProfile().getIntroduction());
        holder.setText(R.id.addr_tv,item.getProfile().getCity());

        FollowCheckBox followCheckBox = holder.findView(R.id.fans_cb);
        followCheckBox.setUserFollow(item);
    }

}
