/*
 * Sends HTTP POST requests through OkHttp for liveness uploads and form and JSON posts, building
 * on TalvirenHttpClient's inherited helpers. The two hand-built async methods follow the same
 * order: build the body, turn the same fields into JSON for sendDeviceInfo, build the Request,
 * call applySslPinning, add the inherited sslCertificates to a new OkHttpClient if present, set
 * timeouts, then enqueue. Each call builds its own OkHttpClient, so calls share no client
 * instance. The other methods are thin overloads that forward to inherited uploadVideos,
 * postJsonSync and postJsonAsync, passing null when no header or device-info map is given.
 */
package io.talviren.android.commons.service;

import android.app.Activity;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import talviren.HttpCallback;
import talviren.ResponseForwardingCallback;
import talviren.TalvirenHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpService extends TalvirenHttpClient {

    public HttpService() {
        // Passes a null Activity to the superclass, for callers that have no screen to pass.
        super(null);
    }

    public HttpService(Activity activity) {
        super(activity);
    }

    public void postActiveLivenessRequestAsync(String transactionId, String userId, String url, int actionType, String hybridMode, File videoFile, File videoFile2, File videoFile3, HttpResponseListener callback) {
        // All three video files must be non-null, because getName is called on each one while the
        // multipart body is built.
        RequestBody formData = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("transactionId", transactionId)
                .addFormDataPart("customId", userId)
                .addFormDataPart("videoFile", videoFile.getName(), RequestBody.create(MediaType.parse("video/mp4"), videoFile))
                .addFormDataPart("videoFile2", videoFile2.getName(), RequestBody.create(MediaType.parse("video/mp4"), videoFile2))
                .addFormDataPart("videoFile3", videoFile3.getName(), RequestBody.create(MediaType.parse("video/mp4"), videoFile3))
                .addFormDataPart("actionType", String.valueOf(actionType))
                .addFormDataPart("hybridLivenessEnabled", hybridMode)
                .addFormDataPart("os", "ANDROID")
                .build();

        Gson gson=new Gson();
        // Mirrors the multipart text fields but leaves out the three videos, so sendDeviceInfo
        // gets only the metadata.
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("transactionId", transactionId);
        hashMap.put("customId",userId);
        // Stored as an Integer, so Gson writes actionType as a JSON number, while the multipart
        // part above sends it as a string.
        hashMap.put("actionType",actionType);
        hashMap.put("hybridLivenessEnabled",hybridMode);
        hashMap.put("os", "ANDROID");
        String jsonData=gson.toJson(hashMap);

        // Runs before the upload request is even built, using the same url as the upload.
        sendDeviceInfo(jsonData,url);




        Request request = new Request.Builder().url(url).post(formData).build();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // applySslPinning runs before sslCertificates is read, so the client uses whatever that
        // inherited field holds at this point; if it is null, the builder keeps OkHttp's default
        // socket factory and trust manager.
        applySslPinning();
        if (sslCertificates != null) {
            clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        }
        // One timeout value, read as milliseconds, is applied to connect, read and write alike.
        clientBuilder.connectTimeout(getActiveLivenessTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(getActiveLivenessTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(getActiveLivenessTimeout(), TimeUnit.MILLISECONDS);

        OkHttpClient client = clientBuilder.build();
        // Returns at once; the response reaches the listener through HttpCallback on OkHttp's
        // dispatcher thread.
        client.newCall(request).enqueue(new HttpCallback(this, callback));
    }

    /**
     * formDataMap must be non-null because it is iterated directly; headerMap may be null.
     */
    public void postFormDataAsync(String url, Map<String, String> formDataMap, Map<String, String> headerMap, HttpResponseListener callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();

        // Entries become a URL-encoded form body in the map's iteration order.
        for (Map.Entry<String, String> entry : formDataMap.entrySet()) {
            formBuilder.add(entry.getKey(), entry.getValue());
        }

        RequestBody formData = formBuilder.build();
        Gson postData = new Gson();

        String jsonData = postData.toJson(formDataMap);
        sendDeviceInfo(jsonData, url);

        Request request;

        if (headerMap != null) {
            Headers.Builder headersBuilder = new Headers.Builder();
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }
            Headers headers = headersBuilder.build();
            // Headers from headerMap replace the builder's whole header set for this request.
            request = new Request.Builder().url(url).post(formData).headers(headers).build();
        } else {
            request = new Request.Builder().url(url).post(formData).build();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        applySslPinning();
        if (sslCertificates != null) {
            clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        }
        // Uses the hologram timeout instead of the active-liveness timeout, still in milliseconds.
        clientBuilder.connectTimeout(gethologramTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(gethologramTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(gethologramTimeout(), TimeUnit.MILLISECONDS);

        OkHttpClient client = clientBuilder.build();
        // Uses ResponseForwardingCallback rather than HttpCallback, so the result reaches the
        // listener by a different wrapper than the liveness upload uses.
        client.newCall(request).enqueue(new ResponseForwardingCallback(this, callback));
    }

    public void postMultiRequestAsync(String protocol, File videoFile, File videoFile2, String uuId, HttpResponseListener response) {
        // Forwards a null device-info map.
        uploadVideos(protocol,videoFile,videoFile2,uuId,null, response);
    }

    public void postMultiRequestAsync(String protocol, File videoFile, File videoFile2, String uuId, Map<String, String> deviceInfoMap,HttpResponseListener response) {
        uploadVideos(protocol,videoFile,videoFile2,uuId,deviceInfoMap, response);
    }

    public Response postRequest(String url, String jsonData) throws IOException {
        // Blocks the calling thread until the response arrives, so it should not run on the UI
        // thread.
        return postJsonSync(url, jsonData, null);
    }

    public Response postRequest(String url, String jsonData, Map<String, String> headerMap) throws IOException {
        return postJsonSync(url, jsonData, headerMap);
    }

    public void postRequestAsync(String url, String jsonData, HttpResponseListener callback) {
        postJsonAsync(url, jsonData, null, callback);
    }

    public void postRequestAsync(String url, String jsonData, Map<String, String> headerMap, HttpResponseListener callback) {
        postJsonAsync(url, jsonData, headerMap, callback);
    }

}
