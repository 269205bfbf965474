/*
 * Rewrites each outgoing request with an Accept header before passing it down the OkHttp chain.
 */
package networkmanager.common.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks every API call for a JSON answer.
 */
public class BasicHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Accept value already set rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
