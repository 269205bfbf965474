package com.x.library.utils;

import com.app.library.utils.ImageOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The library's name for ImageOptions: Glide options for the kinds of images the screens load.
 */
public class OptionsFactory extends ImageOptions {
    private static OptionsFactory factory;
    private RequestOptions previewOptions;
    private RequestOptions localPreviewOptions;

    public static synchronized OptionsFactory getInstance() {
        if (factory == null) {
            factory = new OptionsFactory();
        }
        return factory;
    }

    public RequestOptions getDefaultOptions() {
        return getDrawableOptions();
    }

    /** A coin's logo, with the round placeholder while it loads. */
    public RequestOptions getTokenOptions() {
        return getMipmapOptions();
    }

    /** A picture shown whole: no placeholder, cached on disk. */
    public synchronized RequestOptions getPicturePreviewOptions() {
        if (previewOptions == null) {
            previewOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform();
        }
        return previewOptions;
    }

    /** A picture of the device shown whole: read from its file, not cached. */
    public synchronized RequestOptions getLocalPicturePreviewOptions() {
        if (localPreviewOptions == null) {
            localPreviewOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontTransform();
        }
        return localPreviewOptions;
    }
}
