package networkmanager.common.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The response side of CacheInterceptor's opt-in cache: a network response to a request marked
 * "ApplyResponseCache: true" is made storable for a minute, every other one keeps its own headers.
 */
public class ResponseInterceptor implements Interceptor {

    private static final int CACHE_MAX_AGE_SECONDS = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!Boolean.valueOf(request.header("ApplyResponseCache"))) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + CACHE_MAX_AGE_SECONDS)
                .build();
    }
}
