/*
 * startUI copies the image addresses into an ArrayList extra along with the start index. onCreate
 * reads them back and fills a ViewPager with one inflated page per address, each loaded by
 * GlideUtils. It keeps the counter text in step with the selected page. The list read in onCreate
 * is shared by the adapter and the page listener.
 */
package com.zaldatra.flove.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.QuickActivityImagePreviewBinding;
import com.zaldatra.flove.databinding.QuickActivityImagePreviewBindingImpl;
import com.zaldatra.flove.databinding.QuickFragmentImagePreviewBinding;
import com.zaldatra.flove.databinding.QuickFragmentImagePreviewBindingImpl;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A moment's pictures full screen, one page each, opened at the tapped one; the header counts
 * "position/total".
 */
public class ImageViewPagerActivity extends AppCompatActivity {
    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";

    /**
     * putStringArrayListExtra needs an ArrayList, so any List is copied first; later changes to
     * the caller's list do not reach the screen.
     */
    public static void startUI(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, ImageViewPagerActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGES, new ArrayList<>(images));
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image-preview bindings are in no data-binding mapper, so they are built on their inflated layouts.
        View root = LayoutInflater.from(this).inflate(R.layout.quick_activity_image_preview, null);
        setContentView(root);
        // Built over the root that was already inflated and passed to setContentView, so its
        // fields point at the views on screen.
        QuickActivityImagePreviewBinding binding = new QuickActivityImagePreviewBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        List<String> images = getIntent().getStringArrayListExtra(KEY_IMAGES);
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the list as received; the adapter never changes it.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so each page view
                // matches only itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.quick_fragment_image_preview, container, false);
                // The view is inflated with attachToRoot false, so it must be added here;
                // destroyItem removes the same view.
                container.addView(view);
                QuickFragmentImagePreviewBinding page = new QuickFragmentImagePreviewBindingImpl(DataBindingUtil.getDefaultComponent(), view);
                // The spinner is hidden right away, so nothing shows progress while the picture
                // loads.
                page.progressbar.setVisibility(View.GONE);
                GlideUtils.loadBigImage(container.getContext(), images.get(position), page.image);
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // object is the root view returned by instantiateItem, so removing it undoes the
                // addView made there.
                container.removeView((View) object);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position starts at zero, so the first page reads 1/n; for example, index 2 of 5
                // shows 3/5.
                binding.position.setText((position + 1) + "/" + images.size());
            }
        });
        // Defaults to 0, the first picture, when no position extra was given.
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        // Set here as well because setCurrentItem to the page already shown, such as 0, does not
        // call onPageSelected.
        binding.position.setText((position + 1) + "/" + images.size());
        // false jumps without the scroll animation, so the tapped picture is the first one seen.
        binding.viewpager.setCurrentItem(position, false);
    }
}
