/*
 * Binds each ActiveInfo to an item_active_list row. Glide loads the image into the row's ImageView
 * and shows a default drawable while loading and on failure. The text views receive the title,
 * name, city, price and time.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;

import java.util.List;

public class ActiveListAdapter extends BaseQuickAdapter<ActiveInfo, BaseViewHolder> {

    public ActiveListAdapter(List<ActiveInfo> data) {
        super(R.layout.item_active_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActiveInfo item) {
        ImageView imageView = holder.getView(R.id.imageView);
        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.mipmap.icon_bgdefault)
                .error(R.mipmap.icon_bgdefault)
                .into(imageView);
        holder.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.name_tv, item.getName())
                .setText(R.id.city_tv, item.getCityDist())
                .setText(R.id.price_tv, item.getPrice())
                .setGone(R.id.is_top_iv, !item.isTop())
                .setText(R.id.time_tv, item.getTime());
    }
}
