/*
 * Pager adapter that shows one zoomable image per URL in imagList, loads it with Glide, and
 * reports any image tap to an optional listener.
 */
package com.zaldatra.flove.ui.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.ZoomImageView;

import java.util.List;

public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private List<String> imagList;
    /**
     * Must be called before the pager asks for the count, since getCount reads the list without a
     * null check.
     */
    public void setImagList(List<String> imagList){
        this.imagList = imagList;
    }
    @Override
    public int getCount() {
        return imagList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching, so the page can be added to the container explicitly;
        // destroyItem removes the same view.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.full_image, container, false);
        final ZoomImageView ima = (ZoomImageView) view.findViewById(R.id.image);
        Glide.with(container.getContext()).load(imagList.get(position)).into(ima);
        ima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (listener != null) {
                    listener.OnListenerss();
                }
            }
        });

        container.addView(view);
        // The page view itself is the key object, which isViewFromObject compares by identity.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
    private boolean is = true;

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener{
        void OnListenerss();
    }

}
