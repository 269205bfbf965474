package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.x.library.utils.glide.GlideLoader;

/** Loads an image url into a view through the app's Glide loader. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, ImageView imageView, String url) {
        GlideLoader.loadImage(context, imageView, url);
    }

    public static void load(Context context, ImageView imageView, String url, RequestOptions options) {
        GlideLoader.loadImage(context, imageView, url, options);
    }
}
