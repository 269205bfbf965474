/*
 * Sends JSON posts and multipart video uploads with OkHttp, building a fresh client per call whose
 * TLS trust may be pinned to one certificate from the settings provider. When an activity is set,
 * each JSON post and each upload also posts a DeviceInfoReporter to the activity's UI thread,
 * which sends a device snapshot to the same server. sslCertificates is shared state:
 * applySslPinning rewrites it before each request and the builder reads it right after, so
 * concurrent calls on one instance see whichever value was written last.
 */
package talviren;

import android.app.Activity;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.model.TalvirenSettingsProvider;

import java.io.File;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.tls.HandshakeCertificates;

public class TalvirenHttpClient {

    /**
     * Supplies the UI thread and system services for device reporting; when null, reports are
     * skipped but requests still go out.
     */
    public Activity activity;
    /**
     * Milliseconds used for connect, read and write timeouts in postJsonAsync and uploadVideos;
     * postJsonSync does not apply it.
     */
    public int serverTimeout = 30000;
    /**
     * Null leaves OkHttp's platform default trust in place; otherwise it holds the single pinned
     * certificate.
     */
    public HandshakeCertificates sslCertificates;


    public TalvirenHttpClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * With pinning on, only the configured certificate is trusted, since no platform roots are
     * added; an expired or not-yet-valid certificate, or a null one, clears the field and is
     * rethrown unchecked.
     */
    public final void applySslPinning() {
        if (TalvirenSettingsProvider.getInstance().isSSLPinningEnabled()) {
            try {
                X509Certificate cert = TalvirenSettingsProvider.getInstance().getSSLCertificate();
                cert.checkValidity();
                sslCertificates = new HandshakeCertificates.Builder().addTrustedCertificate(cert).build();
            } catch (Exception e) {
                sslCertificates = null;
                throw new RuntimeException(e);
            }


        } else {
            sslCertificates = null;
        }
    }

    /**
     * Returns milliseconds, 100 * 1000 = 100000, and does not depend on serverTimeout.
     */
    public int getActiveLivenessTimeout() {
        // 100seconds
        return 100 * 1000;
    }

    public int gethologramTimeout() {
        // 100seconds
        return 100 * 1000;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getServerTimeout() {
        return serverTimeout;
    }

    public void setServerTimeout(int serverTimeout) {
        this.serverTimeout = serverTimeout;
    }

    /**
     * The device report is posted before the request is built and runs separately on the UI
     * thread, so its outcome never reaches listener.
     */
    public void postJsonAsync(String json, String url, Map<String, String> headers, HttpResponseListener listener) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new DeviceInfoReporter(this, json, url));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;

        if (headers != null) {
            Headers.Builder headersBuilder = new Headers.Builder();
            for (Map.Entry<String, String> item : headers.entrySet()) {
                headersBuilder.add(item.getKey(), item.getValue());
            }
            Headers headersResult = headersBuilder.build();

            request = new Request
                    .Builder()
                    .url(url)
                    .post(body)
                    .headers(headersResult)
                    .build();
        } else {
            request = new Request
                    .Builder()
                    .url(url)
                    .post(body)
                    .build();
        }

        // A new OkHttpClient per call means requests share no connection pool or dispatcher.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        applySslPinning();
        if (sslCertificates != null) {
            clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        }
        // With the default serverTimeout of 30000 this gives a 30-second limit for each of
        // connect, read and write.
        OkHttpClient client = clientBuilder.connectTimeout(getServerTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(getServerTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(getServerTimeout(), TimeUnit.MILLISECONDS)
                .build();
        Call call = client.newCall(request);

        // The listener gets the raw Response on OkHttp's background thread, unclosed; any status,
        // 4xx and 5xx included, arrives through successResponse.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.errorResponse(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                listener.successResponse(response);
            }
        };
        call.enqueue(callback);
    }

    /**
     * Both video files must be non-null; each is streamed from disk as a video/mp4 form part next
     * to the transaction id.
     */
    public void uploadVideos(String transactionId, File videoFile, File videoFile2, String url, Map<String, String> headers, HttpResponseListener listener) {

        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("transactionId", transactionId)
                .addFormDataPart("videoFile", videoFile.getName(),
                        RequestBody.create(MediaType.parse("video/mp4"), videoFile))
                .addFormDataPart("videoFile2", videoFile2.getName(),
                        RequestBody.create(MediaType.parse("video/mp4"), videoFile2))
                .build();

        //upload deviceInfo via regular raw json call
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("transactionId", transactionId);
        jsonMap.put("os", "ANDROID");

        Gson gson = new Gson();
        // The reporter reads only transactionId from this JSON, so the os entry has no effect on
        // the report.
        String json = gson.toJson(jsonMap);
        // The report goes to addDeviceInfo on the upload URL's host, not to the upload URL itself.
        sendDeviceInfo(json, url);
        Request request;
        if (headers != null) {
            Headers.Builder headersBuilder = new Headers.Builder();
            for (Map.Entry<String, String> item : headers.entrySet()) {
                headersBuilder.add(item.getKey(), item.getValue());
            }
            Headers headersResult = headersBuilder.build();

            request = new Request
                    .Builder()
                    .url(url)
                    .post(requestBody)
                    .headers(headersResult)
                    .build();
        } else {
            request = new Request
                    .Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        applySslPinning();
        if (sslCertificates != null) {
            clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        }
        OkHttpClient client = clientBuilder.connectTimeout(getServerTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(getServerTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(getServerTimeout(), TimeUnit.MILLISECONDS)
                .build();

        Call call = client.newCall(request);

        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.errorResponse(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                listener.successResponse(response);
            }
        };
        call.enqueue(callback);
    }

    /**
     * Does nothing without an activity; otherwise the reporter runs later on the UI thread, so
     * this returns before any device data is sent.
     */
    public final void sendDeviceInfo(String json, String url) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new DeviceInfoReporter(this, json, url));

    }

    /**
     * Blocks until the response arrives, so it cannot run on Android's main thread; no timeouts
     * are set, so OkHttp's defaults apply instead of serverTimeout. The caller must close the
     * returned Response, and network failures surface as IOException.
     */
    public Response postJsonSync(String json, String url, Map<String, String> headers) throws IOException {

        if (getActivity() != null) {
            getActivity().runOnUiThread(new DeviceInfoReporter(this, json, url));
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;

        if (headers != null) {
            Headers.Builder headersBuilder = new Headers.Builder();
            for (Map.Entry<String, String> item : headers.entrySet()) {
                headersBuilder.add(item.getKey(), item.getValue());
            }
            Headers headersResult = headersBuilder.build();

            request = new Request
                    .Builder()
                    .url(url)
                    .post(body)
                    .headers(headersResult)
                    .build();
        } else {
            request = new Request
                    .Builder()
                    .url(url)
                    .post(body)
                    .build();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        applySslPinning();
        if (sslCertificates != null) {
            clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        }
        OkHttpClient client = clientBuilder.build();

        Call call = client.newCall(request);

        return call.execute();
    }

}
