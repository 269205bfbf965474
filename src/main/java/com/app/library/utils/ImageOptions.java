/*
 * Lazily builds two Glide RequestOptions on a shared instance and hands them out for image loads.
 * getDrawableOptions uses the drawable placeholder and getMipmapOptions the mipmap one, each shown
 * both while loading and on error. Both cache every variant on disk through DiskCacheStrategy.ALL.
 * The getters are synchronized, so concurrent first calls build each options object once, and
 * later calls return that same object.
 */
package com.app.library.utils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.library.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ImageOptions {
    public static ImageOptions instance;
    public RequestOptions drawableOptions; // 默认图片加载选项
    public RequestOptions mipmapOptions;

    public ImageOptions() {
    }

    public static synchronized ImageOptions getInstance() {
        if (null == instance) {
            instance = new ImageOptions();
        }
        return instance;
    }

    /**
     * 获取默认图片加载选项
     */
    public synchronized RequestOptions getDrawableOptions() {
        if (null == drawableOptions) {
            drawableOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.image_placeholder)
                    .placeholder(R.drawable.image_placeholder);
        }
        return drawableOptions;
    }

    public synchronized RequestOptions getMipmapOptions() {
        if (null == mipmapOptions) {
            mipmapOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.token_placeholder)
                    .placeholder(R.mipmap.token_placeholder);
        }
        return mipmapOptions;
    }
}
