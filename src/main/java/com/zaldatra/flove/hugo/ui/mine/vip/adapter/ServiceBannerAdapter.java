/*
 * Feeds the service package banner: each page inflates banner_holder_vip and loads the package
 * picture into its image.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RanksInfoBean;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ServiceBannerAdapter extends BannerAdapter<RanksInfoBean, ServiceBannerViewHolder> {

    /**
     * Kept to inflate page layouts and to give the image loader a context.
     */
    private Context context;

    public ServiceBannerAdapter(Context context, List<RanksInfoBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ServiceBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_holder_vip, parent, false);
        return new ServiceBannerViewHolder(view);
    }

    @Override
    public void onBindView(ServiceBannerViewHolder holder, RanksInfoBean data, int position, int size) {
        // Each page shows only its package picture. Titles and prices for the selected page are
        // shown by the fragment.
        GlideUtils.load(context, data.getPic(), holder.imageView);
    }
}
