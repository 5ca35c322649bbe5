/*
 * Shows each CommunityBean as an item_group_type cell with an icon and the group name. When the
 * image string contains "更多", the fixed local icon_sandian is shown and no remote image is loaded.
 * Otherwise Glide loads the image, with logo_default as both placeholder and error image.
 */
package com.zaldatra.flove.ui.community.mainlist;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CommunityBean;

import java.util.List;

public class GroupTypeAdapter extends BaseQuickAdapter<CommunityBean, BaseViewHolder> {


    public GroupTypeAdapter(List<CommunityBean> data) {
        super(R.layout.item_group_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean item) {
        ImageView headIv = helper.getView(R.id.headIv);
        if(item.getGroupImage().contains("更多")) {
            headIv.setImageResource(R.mipmap.icon_sandian);
        }else {
            Glide.with(getContext()).load(item.getGroupImage())
                    .placeholder(R.mipmap.logo_default)
                    .error(R.mipmap.logo_default)
                    .into(headIv);
        }
        helper.setText(R.id.uNameTv,item.getGroupName());
    }
}
