package com.x.library.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads images by url into image views with Glide; a destroyed activity loads nothing.
 */
public final class GlideLoader {
    private GlideLoader() {
    }

    private static boolean isGone(Context context) {
        return context == null
                || (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()));
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (!isGone(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url, RequestOptions options) {
        if (!isGone(context)) {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url, RequestListener<Drawable> listener) {
        if (!isGone(context)) {
            Glide.with(context).load(url).listener(listener).into(imageView);
        }
    }

    /** With a listener and options; skipMemoryCache keeps the picture out of the memory cache. */
    public static void loadImage(Context context, ImageView imageView, String url, RequestListener<Drawable> listener,
                                 RequestOptions options, boolean skipMemoryCache) {
        if (!isGone(context)) {
            Glide.with(context).load(url).apply(options).skipMemoryCache(skipMemoryCache).listener(listener).into(imageView);
        }
    }

    /** The file of the url in Glide's disk cache, fetched there where missing; null on failure. Not on the main thread. */
    public static File getCacheFile(Context context, String url) {
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
