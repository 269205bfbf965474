package ren.yale.android.cachewebviewlib;

/**
 * Stand-in for the WebView cache library's singleton (see {@link WebViewCacheInterceptor}): init keeps
 * the interceptor built from the app's settings and makes its cache folder.
 */
public class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private WebViewCacheInterceptor interceptor;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public synchronized void init(WebViewCacheInterceptor.Builder builder) {
        if (interceptor == null && builder != null) {
            interceptor = new WebViewCacheInterceptor(builder);
            interceptor.cacheDir.mkdirs();
        }
    }
}
