/*
 * Abstract banner header that inflates a layout holding a Banner, auto-scrolls it every 5000 ms
 * with a circle indicator, and shows one center-cropped image per LiveBannerBean. Subclasses
 * supply the lifecycle owner the banner observes; callers then push data through setDatas and
 * click handling through setOnBannerListener.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.LiveBannerBean;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public abstract class HeaderBannerView extends LinearLayout {
    private Banner banner;

    public HeaderBannerView(Context context) {
        super(context);
        initView(context);
    }

    public HeaderBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, so addBannerLifecycleObserver is called during the superclass
     * constructor, before any subclass field initializers have run; implementations must not
     * depend on those fields.
     */
    private void initView(Context context) {
        View mLayout = inflate(context, R.layout.layout_header_banner, this);
        banner = mLayout.findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(addBannerLifecycleObserver());
        banner.setLoopTime(5000);
        // The adapter starts with no data; items arrive later through setDatas.
        ImageAdapter imageAdapter = new ImageAdapter(null);
        banner.setAdapter(imageAdapter);
        CircleIndicator indicator = new CircleIndicator(context);
        banner.setIndicator(indicator);
    }

    public void setDatas(List<LiveBannerBean> list) {
        banner.setDatas(list);
    }

    public void setOnBannerListener(OnBannerListener listener){
        banner.setOnBannerListener(listener);
    }

    public abstract LifecycleOwner addBannerLifecycleObserver();

    /**
     * Inner, non-static class so onBindView can reach the enclosing view's getContext for image
     * loading.
     */
    public class ImageAdapter extends BannerAdapter<LiveBannerBean, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<LiveBannerBean> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a bare ImageView filling the banner and cropped to fill without
            // distortion; no layout is inflated.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, LiveBannerBean data, int position, int size) {
            // Loads the bean's photo URL into the page's ImageView; the position and size
            // arguments are unused.
            GlideUtils.load(getContext(), data.getPhotoUrl(), holder.imageView);
        }

        /**
         * Holds the page ImageView directly so binding needs no findViewById.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }
}
