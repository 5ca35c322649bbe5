/*
 * Shows VIP privilege images in a banner carousel from a list of URL strings. Each page is a
 * full-size ImageView that scales the image down to fit without cropping. The image is loaded with
 * the context given at construction and Glide options that cache on disk.
 */
package com.zaldatra.flove.hugo.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerVipPrivilegeAdapter extends BannerAdapter<String, BannerVipPrivilegeAdapter.BannerViewHolder> {

    /**
     * This context, not the item view's context, is what each bind passes to GlideUtils, so it has
     * to stay valid as long as the banner shows.
     */
    private final Context context;

    public BannerVipPrivilegeAdapter(Context context,List<String> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);

        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_INSIDE keeps the whole image visible and never scales it up, so a small image can
        // leave empty space around it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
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
     * A new RequestOptions object is built on every bind. DiskCacheStrategy.ALL caches both the
     * source and the decoded result, and the priority stays at NORMAL.
     */
    @Override
    public void onBindView(BannerViewHolder holder, String urlBean, int position, int size) {
        //图片加载自己实现
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL);
        GlideUtils.load(context, urlBean, options, holder.imageView);
    }
}
