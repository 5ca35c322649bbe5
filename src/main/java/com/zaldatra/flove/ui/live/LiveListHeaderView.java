/*
 * Header view for the live list that shows a carousel banner. getResViewId names the layout, and
 * initData finds the banner in the view it is given, so setBannerData only works after initData
 * has run. Each banner page is built by a BannerViewHolder, which loads the page image and opens
 * the page's link in WebViewActivity when tapped. An empty banner list hides the banner instead of
 * starting it.
 */
package com.zaldatra.flove.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseLayout;
import com.zaldatra.flove.ui.common.WebViewActivity;
import com.zaldatra.flove.ui.live.bean.CarouseInfoBean;
import com.zaldatra.flove.ui.live.bean.IBannderData;
import com.zaldatra.flove.utils.glide.ImageLoaderHelper;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

/**
 * desc:直播列表顶部的轮播头部View
 */
public class LiveListHeaderView extends BaseLayout {

    private MZBannerView mNormalBanner;

    public LiveListHeaderView(Context context) {
        super(context);
    }

    public LiveListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        // Turns off the base class's ButterKnife binding, since the banner is looked up with
        // findViewById instead.
        this.useButterKnife = false;
    }

    @Override
    public void initData(View view) {
        mNormalBanner = (MZBannerView) view.findViewById(R.id.banner_normal);
        mNormalBanner.setIndicatorVisible(true);
    }

    public void setBannerData(List<CarouseInfoBean> banners) {
        // A null or empty list hides the banner entirely with GONE rather than starting it with no
        // pages.
        if (banners != null && banners.size() > 0) {
            setBannerVisibility(View.VISIBLE);
            // The creator returns a fresh holder each time the banner asks for one.
            mNormalBanner.setPages(banners, () -> new BannerViewHolder());
            mNormalBanner.start();
        } else {
            setBannerVisibility(View.GONE);
        }
    }

    public void setBannerVisibility(int visibility) {
        mNormalBanner.setVisibility(visibility);
    }

    @Override
    public int getResViewId() {
        return R.layout.layout_livelist_headview;
    }

    /**
     * Holder for one banner page; it keeps the context and image view from createView so onBind
     * can reuse them.
     */
    private static class BannerViewHolder implements MZViewHolder<IBannderData> {

        private Context mContext;
        private ImageView mImageView;
        private View mRootView;

        @Override
        public View createView(Context context) {
            this.mContext = context;
            mRootView = LayoutInflater.from(context).inflate(R.layout.banner_item_padding, null);
            mImageView = mRootView.findViewById(R.id.banner_image);
            return mRootView;
        }

        @Override
        public void onBind(Context context, int position, IBannderData data) {
            ImageLoaderHelper.loadImageByGlide(mImageView, data.getPhotoUrl(), R.mipmap.icon_bgdefault, null);
            // A new listener replaces the old one on every bind, so a reused page opens the link
            // of its current data; any exception thrown while opening it is printed and swallowed.
            mImageView.setOnClickListener(view -> {
                try {
                    WebViewActivity.start(mContext, data.getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }

    }
}
