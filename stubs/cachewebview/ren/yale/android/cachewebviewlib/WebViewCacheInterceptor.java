package ren.yale.android.cachewebviewlib;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the WebView cache library (ren.yale.android:cachewebviewlib, not served by the registry):
 * only the members the app calls. The builder keeps the cache settings; the app builds one at start
 * and hands it to {@link WebViewCacheInterceptorInst}.
 */
public class WebViewCacheInterceptor {

    final File cacheDir;

    WebViewCacheInterceptor(Builder builder) {
        this.cacheDir = builder.cacheDir;
    }

    public static class Builder {
        final File cacheDir;

        public Builder(Context context) {
            this.cacheDir = new File(context.getCacheDir(), "CacheWebViewCache");
        }
    }
}
