/*
 * Feeds a banner carousel from a list of image URL strings. It gives each page a full-size,
 * center-cropped ImageView and loads the page's URL into it through GlideUtils.
 */
package com.zaldatra.flove.hugo.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.BannerViewHolder> {

    public BannerImageAdapter(List<String> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
    }

    /**
     * Starts with null data, so the list has to be supplied later through the banner's own data
     * methods.
     */
    public BannerImageAdapter() {
        super(null);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims whichever sides overflow, unlike the VIP
        // adapter, which uses CENTER_INSIDE.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * Loads with the view's own context and also passes the icon_bgdefault mipmap to GlideUtils.
     */
    @Override
    public void onBindView(BannerViewHolder holder, String urlBean, int position, int size) {
        //图片加载自己实现
        GlideUtils.load(holder.imageView.getContext(), urlBean, holder.imageView, R.mipmap.icon_bgdefault);
    }
}
