/*
 * Bridges OkHttp's callback to a response listener: network failures go to errorResponse, and
 * every received response, whatever its status code, goes to successResponse.
 */
package talviren;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpCallback implements Callback {

    public final HttpResponseListener listener;

    public HttpCallback(TalvirenHttpClient client, HttpResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.listener.errorResponse(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.listener.successResponse(response);
    }
}
