/*
 * Renders each ActiveInfo as an item_my_apply row, with the poster image loaded through
 * GlideUtils, the theme as the name, the start and end times joined by a hyphen, and the city
 * text.
 */
package com.zaldatra.flove.ui.personal.myactive;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class MyActiveAdapter extends BaseQuickAdapter<ActiveInfo, BaseViewHolder> {


    public MyActiveAdapter(List<ActiveInfo> data) {
        super(R.layout.item_my_apply, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveInfo item) {
        ImageView headImg = helper.getView(R.id.imageView);
        GlideUtils.loadBigImage(getContext(), item.getPoster(), headImg);

        helper.setText(R.id.name_tv, item.getTheme());
        // Example: a start of "10:00" and an end of "12:00" show as "10:00-12:00"; the values are
        // joined exactly as returned.
        helper.setText(R.id.time_tv, item.getStart_time() + "-" + item.getEnd_time());
        helper.setText(R.id.city_tv, item.getCityDist());
    }
}
