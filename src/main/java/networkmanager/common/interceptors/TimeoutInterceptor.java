/*
 * Lets a single request override the client's connect, read and write timeouts through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers. Any header that is absent or empty
 * keeps the chain's current value.
 */
package networkmanager.common.interceptors;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        int connTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        String customConnTimeout = request.header("CONNECT_TIMEOUT");
        String customReadTimeout = request.header("READ_TIMEOUT");
        String customWriteTimeout = request.header("WRITE_TIMEOUT");

        // header values are given in seconds
        if (!TextUtils.isEmpty(customConnTimeout)) {
            // A header of "5" yields 5000 ms. A value that is not an integer makes Integer.valueOf
            // throw NumberFormatException out of intercept, and more than 2,147,483 seconds
            // overflows the int cast.
            connTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(customConnTimeout));
        }
        if (!TextUtils.isEmpty(customReadTimeout)) {
            readTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(customReadTimeout));
        }
        if (!TextUtils.isEmpty(customWriteTimeout)) {
            writeTimeout = (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(customWriteTimeout));
        }

        // Each with* call returns a new chain carrying that override, so proceed must be called on
        // the last chain returned.
        return chain.withConnectTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
