/*
 * Any request not marked with the ApplyResponseCache header gets Cache-Control: no-cache and loses
 * the marker.
 */
package networkmanager.common.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Boolean.valueOf is false for a missing header and for any text other than a
        // case-insensitive "true", so the default path is no-cache.
        boolean isBundleServiceCallingIntercept = Boolean.valueOf(request.header("ApplyResponseCache"));
        if (!isBundleServiceCallingIntercept) {
            request = request.newBuilder().addHeader("Cache-Control", "no-cache").removeHeader("ApplyResponseCache").build();
        }
        return chain.proceed(request);
    }
}
