/*
 * Binds each live hall entry to one item row. It loads the avatar into the cover image, using a
 * gray placeholder, and shows the name and the age with a suffix. The city row is shown only when
 * a city is present.
 */
package com.zaldatra.flove.hugo.ui.live.hall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.LiveHallDataBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class LiveHallAdapter extends BaseQuickAdapter<LiveHallDataBean.LivesBean.DataBean, BaseViewHolder> {

    public LiveHallAdapter() {
        super(R.layout.item_live_hall);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LiveHallDataBean.LivesBean.DataBean bean) {
        ImageView ivCover = baseViewHolder.getView(R.id.iv_cover);
        GlideUtils.load(getContext(), bean.getAvatar(), ivCover, R.mipmap.fqbg_gray);
        baseViewHolder.setText(R.id.tv_name, bean.getName());
        baseViewHolder.setText(R.id.tv_age, bean.getAge() + "岁");
        // An empty or null city hides the city view, and the text below is set to "" for that
        // case; otherwise replace drops every occurrence of that character, so a city ending in it
        // is shown without the suffix.
        baseViewHolder.setGone(R.id.tv_city, TextUtils.isEmpty(bean.getCity()));
        baseViewHolder.setText(R.id.tv_city, TextUtils.isEmpty(bean.getCity()) ? "" : bean.getCity().replace("市", ""));
    }
}
