/*
 * Feeds a banner with sub-rank pages: each page inflates banner_holder_vip into a BannerViewHolder
 * and loads the sub-rank picture into it.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankBean;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VipBannerAdapter extends BannerAdapter<SuperRankBean.SubRanksBean, BannerViewHolder> {

    /**
     * Used to inflate page layouts and as the context for image loading.
     */
    private final Context context;

    public VipBannerAdapter(Context context, List<SuperRankBean.SubRanksBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_holder_vip, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, SuperRankBean.SubRanksBean data, int position, int size) {
        // Binding depends only on the data item, so every page of the same sub-rank shows the same
        // picture.
        GlideUtils.load(context, data.getPic(), holder.imageView);
    }
}
