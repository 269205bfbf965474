/*
 * Turns an HTTP reply carrying a language pack into a call on a LangPackResponseListener, each
 * call passing either the pack JSON or an error, not both.
 */
package talviren;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.interfaces.LangPackResponseListener;

import okhttp3.Response;

import org.json.JSONObject;

public class LangPackHttpListener implements HttpResponseListener {
    public final LangPackResponseListener listener;

    public LangPackHttpListener(LocalizationSource source, LangPackResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public void errorResponse(Throwable t) {
        String msg = "Failed downloading Localization file from backend: " + t.getMessage();
        listener.onResponse(null, t);
    }

    @Override
    public void successResponse(Response response) {
        try {
            // The body can be consumed once, so it is read fully into a string before the response
            // is closed.
            String jsonResponse = response.body().string();
            int code = response.code();
            response.body().close();
            response.close();

            JSONObject jsonObject = new JSONObject(jsonResponse);
            // getString throws when the field is missing, so a reply without message, even with
            // status 200, ends in the catch below.
            String message = jsonObject.getString("message");

            if (code == 200) {
                // On 200 the pack JSON is the string under response, passed on unparsed.
                String langPackJson = jsonObject.getString("response");
                listener.onResponse(langPackJson, null);
            } else {
                String msg = "Failed downloading Localization file from backend: " + message;
                listener.onResponse(null, message == null ? new Exception("ERR_UNKNOWN") : new Exception(message));
            }
        } catch (Exception e) {
            // Unreadable bodies, non-JSON text and missing fields all reach the listener as the
            // error, with no pack.
            e.printStackTrace();
            listener.onResponse(null, e);
        }
    }
}
