package com.zaldatra.flove.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A moment's images full screen, one a page, opened at the tapped one; the bar shows "n/total" and a tap closes.
 */
public class ImageViewPagerActivity extends BaseActivity {
    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";

    public static void startUI(Context context, List<String> images, int position) {
        Intent starter = new Intent(context, ImageViewPagerActivity.class);
        starter.putStringArrayListExtra(KEY_IMAGES, new ArrayList<>(images));
        starter.putExtra(KEY_POSITION, position);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.quick_activity_image_preview;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        List<String> images = getIntent().getStringArrayListExtra(KEY_IMAGES);
        TextView positionTv = findViewById(R.id.position);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setOnClickListener(v -> finish());
                Glide.with(ImageViewPagerActivity.this).load(images.get(position)).into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                positionTv.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        viewPager.setCurrentItem(position);
        positionTv.setText((position + 1) + "/" + images.size());
    }
}
