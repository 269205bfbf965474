/*
 * Checks for a usable network before each call, using the stored context, and fails at once with a
 * localized NoConnectivityException. NetworkManager adds it as the first application interceptor,
 * so the check runs before the others touch the request.
 */
package networkmanager.common.interceptors;

import ai.amani.R;

import android.content.Context;

import java.io.IOException;

import networkmanager.common.exception.NoConnectivityException;
import networkmanager.common.utils.ConnectivityUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {

    public final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!ConnectivityUtils.isNetworkEnabled(context))
            throw new NoConnectivityException(context.getString(R.string.network_error_msg)); // Throwing our custom exception 'NoConnectivityException'

        // Rebuilding with no changes forwards an equivalent request.
        Request.Builder builder = chain.request().newBuilder();

        return chain.proceed(builder.build());
    }
}
