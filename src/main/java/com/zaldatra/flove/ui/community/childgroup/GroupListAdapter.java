/*
 * Binds each group entry to a list row, showing its title as text and loading its logo into the
 * row's image with Glide.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.interfaces.IGroupList;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<IGroupList, BaseViewHolder> {

    public GroupListAdapter(@Nullable List<IGroupList> data) {
        super(R.layout.item_group_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IGroupList item) {
        helper.setText(R.id.name_tv, item.getTitle());
        ImageView imageView = helper.getView(R.id.headIv);
        // The default logo fills the image while the logo loads and stays in place when the load
        // fails.
        Glide.with(getContext())
                .load(item.getLogo())
                .placeholder(R.mipmap.logo_default)
                .error(R.mipmap.logo_default)
                .into(imageView);
    }
}
