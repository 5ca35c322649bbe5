/*
 * Shows an image under an optional tinted mask layer, taking the image, mask visibility and mask
 * colour from XML attributes at construction. The two setImage methods later replace the image
 * through Glide, scaling it to fit and then blurring it. The placeholder shows while loading and
 * on failure. The mask is set only once in initView and stays over whatever image is loaded.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.zaldatra.flove.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BlurryImageView extends FrameLayout {

    private ImageView ivImage;
    private View vMask;

    public BlurryImageView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public BlurryImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BlurryImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlurryImageView);
        // styleable indices: 2 = image, 1 = show mask, 0 = mask color
        int inImage = typedArray.getResourceId(2, R.drawable.shape_transparent);
        // When attributes are absent, including the one-argument constructor with null attrs, the
        // defaults apply: a transparent shape as the image, the mask shown, and the color_tm30_000
        // colour.
        boolean showMask = typedArray.getBoolean(1, true);
        int maskColor = typedArray.getColor(0, getResources().getColor(R.color.color_tm30_000));
        typedArray.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.view_blurry_image, this);
        ivImage = findViewById(R.id.iv_image);
        vMask = findViewById(R.id.v_mask);

        // This static image shows until a setImage call replaces it through Glide.
        ivImage.setImageResource(inImage);
        vMask.setBackgroundColor(maskColor);
        vMask.setVisibility(showMask ? VISIBLE : GONE);
    }

    /**
     * Accepts any model Glide can load, such as a URL, file or resource id, and applies a fixed
     * blur. Returns quietly if the image view is missing.
     */
    public void setImage(Object object, int placeHolder) {
        if (ivImage == null) {
            return;
        }
        // FitCenter runs before the blur, so the blur works on the scaled bitmap.
        // BlurTransformation gets radius 25 and sampling 10, so the bitmap is shrunk by a factor
        // of ten before blurring, which keeps a strong blur cheap.
        MultiTransformation<Bitmap> bitmapMultiTransformation = new MultiTransformation<Bitmap>(new FitCenter(), new BlurTransformation(25, 10));
        RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(placeHolder);
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, so
        // reloading the same source can skip the blur.
        requestOptions = requestOptions.transform(bitmapMultiTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL)
                .error(placeHolder);
        // The request is tied to getContext(), and loading into ivImage cancels any earlier
        // request still pending for that view.
        Glide.with(getContext()).load(object).apply(requestOptions).into(ivImage);
    }

    /**
     * Uses the same pipeline for an in-memory bitmap, but the caller chooses the blur radius.
     * Sampling is 3 here, so the bitmap is shrunk less before blurring than in the other overload.
     */
    public void setImage(Bitmap bitmap, int placeHolder, int blurry) {
        if (ivImage == null) {
            return;
        }
        MultiTransformation<Bitmap> bitmapMultiTransformation = new MultiTransformation<Bitmap>(new FitCenter(), new BlurTransformation(blurry, 3));
        RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(placeHolder);
        requestOptions = requestOptions.transform(bitmapMultiTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL)
                .error(placeHolder);
        Glide.with(getContext()).load(bitmap).apply(requestOptions).into(ivImage);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }
    }
}
