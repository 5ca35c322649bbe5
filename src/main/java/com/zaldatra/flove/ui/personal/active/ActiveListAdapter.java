/*
 * Binds IActive items to rows of item_active_list: the image is loaded with Glide, five text
 * fields are set, and the top mark is shown only for items marked top. The list given to the
 * constructor becomes the adapter's data, which ActiveListActivity edits in place.
 */
package com.zaldatra.flove.ui.personal.active;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.interfaces.IActive;

import java.util.List;

public class ActiveListAdapter extends BaseQuickAdapter<IActive, BaseViewHolder> {

    public ActiveListAdapter(List<IActive> data) {
        super(R.layout.item_active_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IActive item) {

        ImageView imageView = helper.getView(R.id.imageView);

        // The default image is shown while loading and stays when loading fails.
        Glide.with(getContext()).load(item.getImage()).placeholder(R.mipmap.icon_bgdefault)
                .error(R.mipmap.icon_bgdefault).into(imageView);

        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.time_tv, item.getTime());
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.city_tv, item.getCityDist());
        helper.setText(R.id.price_tv, item.getPrice());

        helper.setGone(R.id.is_top_iv, !item.isTop());// 仅置顶时显示置顶标记

    }
}
