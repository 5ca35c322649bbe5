/*
 * Loads images into ImageViews with Glide, each method choosing its own placeholder and error
 * images, crop or blur transformation, and cache options. Most methods first call isDestroy, which
 * unwraps the context to its Activity and skips the request when there is none, or when it is
 * finishing or destroyed. The single-argument overloads take the context from the view and pass it
 * to the context-based variants.
 */
package com.zaldatra.flove.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.MApp;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    /**
     * The context comes from the view itself, so a null view is ignored and never reaches Glide.
     */
    public static void loadHeadImg(String url, ImageView view) {
        if (view != null) {
            loadHeadImg(view.getContext(), url, view);
        }
    }

    /**
     * Group images use logo_default as both placeholder and error and apply no crop, unlike the
     * personal avatar loaders below.
     */
    public static void loadGroupHeadImg(String url, ImageView view) {
        if (view != null && !isDestroy(view.getContext())) {
            Glide.with(view.getContext()).load(url)
                    .placeholder(R.mipmap.logo_default)
                    .error(R.mipmap.logo_default)
                    .into(view);
        }
    }

    /**
     * 加载圆形头像
     *
     * @param context
     * @param url
     * @param view
     */
    public static void loadAvatarImg(Context context, String url, ImageView view) {
        // A context that does not resolve to a live Activity, such as the application context,
        // skips the request entirely, so the view keeps whatever it showed before.
        if (!isDestroy(context)) {
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.head_defualt)
                    .error(R.mipmap.head_defualt)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(view);
        }
    }

    /**
     * url is typed Object, so any model Glide accepts, such as a string, Uri, File or resource id,
     * can be passed; the result is not cropped.
     */
    public static void loadHeadImg(Context context, Object url, final ImageView view) {
        if (!isDestroy(context)) {
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.head_defualt)
                    .error(R.mipmap.head_defualt)
                    .into(view);
        }
    }

    /**
     * 加载大图
     *
     * @param url
     * @param imageView
     */
    public static void loadBigImage(String url, ImageView imageView) {
        // The Glide context is whatever MApp.getInstance() returns, and no isDestroy check runs,
        // so this overload loads regardless of the caller's Activity state.
        Glide.with(MApp.getInstance()).load(url)
                .placeholder(R.mipmap.icon_bgdefault)
                .error(R.mipmap.icon_bgdefault)
                .into(imageView);
    }


    /**
     * 加载大图
     *
     * @param url
     * @param imageView
     */
    public static void loadBigImage(Context context, String url, ImageView imageView) {
        if (!isDestroy(context)) {
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.icon_bgdefault)
                    .error(R.mipmap.icon_bgdefault)
                    .into(imageView);
        }
    }


    public static void load(Context context, Object obj, ImageView mImageView) {
        if (!isDestroy(context)) {
            // Placeholder and error are resolved through AppCompatResources, so the shape drawable
            // inflates on all API levels. DiskCacheStrategy.ALL keeps both the fetched data and
            // the decoded result on disk.
            RequestOptions options = new RequestOptions();
            options.placeholder(AppCompatResources.getDrawable(context, R.drawable.shape_tv_normal));
            options.error(AppCompatResources.getDrawable(context, R.drawable.shape_tv_normal));
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.priority(Priority.NORMAL);
            Glide.with(context).load(obj).apply(options).into(mImageView);
        }
    }

    /**
     * @param context
     * @param obj         加载来源数据
     * @param mImageView
     * @param placeholder -1表示 用默认的占位图片
     */
    public static void load(Context context, String obj, ImageView mImageView, int placeholder) {
        if (!isDestroy(context)) {
            // -1 selects the default shape drawable: load(ctx, url, view, -1) goes to the Object
            // overload, while any other value is used as a resource id for both placeholder and
            // error.
            if (placeholder == -1) {
                load(context, obj, mImageView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(placeholder);
                options.error(placeholder);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.priority(Priority.NORMAL);
                Glide.with(context).load(obj).apply(options).into(mImageView);
            }
        }
    }

    /**
     * Callers supply the complete RequestOptions, and only the lifecycle check is added.
     */
    public static void load(Context context, Object obj, RequestOptions options, ImageView mImageView) {
        if (!isDestroy(context))
            Glide.with(context).load(obj).apply(options).into(mImageView);
    }

    public static void blurryLoad(Context context, Object obj, ImageView target) {
        // Blur radius is fixed at 25 with a gray placeholder and error. The two option sets are
        // applied in order, and the second one adds the blur, disk caching and priority.
        MultiTransformation multiTransformation = new MultiTransformation<>(new BlurTransformation(25));
        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.mipmap.bg_gray);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(multiTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL)
                .error(R.mipmap.bg_gray);
        Glide.with(context).load(obj).apply(options).apply(requestOptions).into(target);
    }

    /**
     * The caller chooses the radius while the sampling stays fixed at 3. The same resource serves
     * as both placeholder and error.
     */
    public static void blurryLoad(Context context, Object obj, ImageView target, int radius, int placeholder) {
        MultiTransformation multiTransformation = new MultiTransformation<>(new BlurTransformation(radius, 3));
        RequestOptions options = new RequestOptions().fitCenter().placeholder(placeholder);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(multiTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL)
                .error(placeholder);
        Glide.with(context).load(obj).apply(options).apply(requestOptions).into(target);
    }

    public static void blurryLoad(Context context, Object obj, ImageView target, int radius, int sampling, int placeholder) {
        MultiTransformation multiTransformation = new MultiTransformation<>(new BlurTransformation(radius, sampling));
        RequestOptions options = new RequestOptions().fitCenter().placeholder(placeholder);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(multiTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL)
                .error(placeholder);
        Glide.with(context).load(obj).apply(options).apply(requestOptions).into(target);
    }

    public static void loadRound(Context mContext, String url, ImageView target) {
        if (!isDestroy(mContext)) {
            // centerCrop followed by circleCrop produces a circular image, and ic_launcher_round
            // shows while the load is running.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher_round).centerCrop().circleCrop();
            Glide.with(mContext).load(url).apply(options).into(target);
        }
    }

    public static boolean isDestroy(Context context) {
        // Returns true, meaning skip, when no Activity is found or it is finishing. isDestroyed is
        // only queried on API 17 and above, where it exists.
        Activity activity = scanForActivity(context);
        return null == activity || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * Recursively follows getBaseContext through the ContextWrapper chain until an Activity
     * appears. A null context, or one that is neither an Activity nor a wrapper, ends the walk
     * with null.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null) {
            return null;
        } else if (cont instanceof Activity) {
            return (Activity) cont;
        } else if (cont instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) cont).getBaseContext());
        }

        return null;
    }

}
