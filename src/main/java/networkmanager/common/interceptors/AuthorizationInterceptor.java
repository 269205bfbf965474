/*
 * Requests that already carry an Authorization header are rebuilt with Content-Type set to
 * application/json and the Authorization value applied again. Requests without that header pass
 * through untouched, and get no Content-Type.
 */
package networkmanager.common.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Request.Builder builder;
        String apiKey = request.headers().get("Authorization");
        if (apiKey != null) {
            builder = request.newBuilder().header("Content-Type", "application/json").header("Authorization", apiKey);
        }
        else {
            return chain.proceed(request);
        }
        return chain.proceed(builder.build());
    }
}
