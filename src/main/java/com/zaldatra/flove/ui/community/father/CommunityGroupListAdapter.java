/*
 * Displays one row per GroupInfoBean from the list passed to the constructor, using the
 * item_community_group_list layout. The base adapter calls convert for each row to fill in the
 * group's logo, title and moment count.
 */
package com.zaldatra.flove.ui.community.father;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;

import java.util.List;

public class CommunityGroupListAdapter extends BaseQuickAdapter<GroupInfoBean, BaseViewHolder> {

    public CommunityGroupListAdapter(List<GroupInfoBean> data) {
        super(R.layout.item_community_group_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GroupInfoBean item) {
        ImageView headIv = helper.getView(R.id.headIv);
        // The same default logo serves as both placeholder and error image, so a row with a
        // missing or failing logo URL still shows an image.
        Glide.with(getContext())
                .load(item.getLogo())
                .placeholder(R.mipmap.logo_default)
                .error(R.mipmap.logo_default)
                .into(headIv);
        helper.setText(R.id.uNameTv, item.getTitle());

        helper.setText(R.id.content_tv, String.format("发布了%s篇动态", item.getMoment_count()));
    }
}
