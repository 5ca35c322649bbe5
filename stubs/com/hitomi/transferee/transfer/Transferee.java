// Stand-in for Transferee (com.hitomi.transferee; not served by any registry): only the members this app calls,
// on Android's own views.
// A full-screen browser: the config's images in a pager, its index indicator and custom view on top;
// a tap on an image closes it.
package com.hitomi.transferee.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

public class Transferee {
    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show() {
        if (config == null || config.sourceUrlList.isEmpty()) return;
        dismiss();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        final int count = config.sourceUrlList.size();
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return count; }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView image = new PhotoView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap closes the browser at once, while the library animates the image back to
                // its thumbnail and can also close on a downward drag, which this stub lacks.
                image.setOnClickListener(v -> dismiss());
                // Every source is loaded as a still image, even a video url, while the library
                // plays videos in its browser.
                if (config.imageLoader != null) config.imageLoader.loadSource(config.sourceUrlList.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);
        if (config.indexIndicator != null) {
            config.indexIndicator.attach(root);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    config.indexIndicator.onShow(position, count);
                }
            });
        }
        if (config.customView != null) {
            if (config.customView.getParent() instanceof ViewGroup) ((ViewGroup) config.customView.getParent()).removeView(config.customView);
            root.addView(config.customView);
        }
        int start = Math.max(0, Math.min(config.nowThumbnailIndex, count - 1));
        pager.setCurrentItem(start, false);
        if (config.indexIndicator != null) config.indexIndicator.onShow(start, count);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.show();
    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Closes the browser and lets go of its views. */
    public void destroy() {
        dismiss();
        config = null;
    }
}
