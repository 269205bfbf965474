/*
 * Forwards OkHttp's callback to a response listener: network failures go to errorResponse, and any
 * received response, whatever its status, goes to successResponse.
 */
package talviren;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseForwardingCallback implements Callback {
    public final HttpResponseListener listener;

    public ResponseForwardingCallback(TalvirenHttpClient client, HttpResponseListener responseListener) {
        listener = responseListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.errorResponse(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        listener.successResponse(response);
    }

}
