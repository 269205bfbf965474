/*
 * Builds a multipart upload, sends it on the caller's thread and reports on it through an Android
 * Handler. One lazily created instance serves every caller. uploadFileForm posts a start message,
 * then streams each file into the request body with a progress message per chunk read. Finally it
 * hands the response to the thread's resolve or posts an error message. Every message carries the
 * callback as its obj, and a callback that is null or marked removed has its message code replaced
 * by 1281.
 */
package com.x.library.httputils.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.SSLPinner;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.post.HttpPostUtils;
import com.x.library.httputils.callback.base.BaseCallback;
import com.x.library.httputils.callback.upload.UploadCallback;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class UploadFileFormUtils {

    private static UploadFileFormUtils instance;

    private UploadFileFormUtils() {

    }

    public static synchronized UploadFileFormUtils getInstance() {
        if (instance == null) {
            instance = new UploadFileFormUtils();
        }
        return instance;
    }

    /**
     * Used for start and error messages. arg1 carries a detail value such as the error type, and
     * data goes in the bundle under "data", so it must be Serializable or null.
     */
    private void sendMessage(Handler handler, int what, int arg1, Object data, BaseCallback callBack) {
        if (callBack == null || callBack.isRemove) {
            what = 1281;
        }

        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = callBack;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Posts the callback's fields and files as one multipart form to its url (a relative url goes
     * to HttpClient.ip, with the shared headers there), reporting the start, each written chunk
     * and the answer, which the thread resolves as the other requests do.
     */
    public void uploadFileForm(BaseHttpClientThread thread, UploadCallback callBack, Handler handler) {
        sendMessage(handler, HttpClient.MSG_START_UPLOAD, 0, null, callBack);
        String url = callBack.getUrl();
        String httpURL = url.startsWith("http://") || url.startsWith("https://") ? url : HttpClient.ip + url;
        Request.Builder builder = new Request.Builder().url(httpURL);
        Map<String, String> head = new HashMap<>();
        // Default headers go only to requests aimed at HttpClient.ip. They are added before the
        // callback's headers, so a callback header with the same name replaces the default.
        if (HttpClient.ip != null && httpURL.startsWith(HttpClient.ip)) {
            head.putAll(HttpPostUtils.getDefaultHeader());
        }
        if (callBack.getHeader() != null) {
            head.putAll(callBack.getHeader());
        }
        for (Map.Entry<String, String> entry : head.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (callBack.getContent() != null) {
            for (Map.Entry<String, String> entry : callBack.getContent().entrySet()) {
                form.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        List<String> paths = callBack.getFileList() == null ? new ArrayList<String>() : callBack.getFileList();
        // The total of all file sizes is taken before any byte is sent, so every progress message
        // reports against the same figure. A null file list uploads only the fields.
        long maxLength = 0;
        for (String path : paths) {
            maxLength += new File(path).length();
        }
        final long total = maxLength;
        // A one-element array, because the anonymous bodies below can only capture final locals
        // but must all add to one running count.
        final long[] sent = {0};
        // All file parts share one media type: the callback's content type, or
        // application/octet-stream when it gives none.
        final MediaType type = MediaType.parse(callBack.getContentType() == null ? "application/octet-stream" : callBack.getContentType());
        for (int i = 0; i < paths.size(); i++) {
            final File file = new File(paths.get(i));
            final int position = i;
            // Each file becomes a part named "file" with its own file name. position is its index
            // in the list.
            form.addFormDataPart("file", file.getName(), new RequestBody() {
                @Override
                public MediaType contentType() {
                    return type;
                }

                @Override
                public long contentLength() {
                    return file.length();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    try (Source source = Okio.source(file)) {
                        long single = 0;
                        // Reads up to 8192 bytes into the sink's buffer and flushes after each
                        // read. Take files of 10000 and 5000 bytes, total 15000, where reads
                        // return 8192 then 1808. The first file reports sent 8192 then 10000. The
                        // second file then reports up to 15000, with single restarting at 0 and
                        // position 1.
                        for (long n; (n = source.read(sink.getBuffer(), 8192)) != -1; ) {
                            sink.flush();
                            single += n;
                            sent[0] += n;
                            sendMessage(handler, total, sent[0], position, file.length(), single, callBack);
                        }
                    }
                }
            });
        }
        builder.post(form.build());
        try (Response response = SSLPinner.getSafeOKHttpClient().newCall(builder.build()).execute()) {
            // A 200 answer resolves with the body text; any other status resolves with the code as
            // an Integer.
            thread.resolve(url, response.code() == 200 ? response.body().string() : (Object) response.code());
        } catch (Exception e) {
            // Any exception while building, sending, reading or resolving becomes one error
            // message with the UploadFail value as arg1. The response is closed by
            // try-with-resources.
            sendMessage(handler, HttpClient.MSG_ERROR, BaseHttpCallback.HttpErrorType.UploadFail.getValue(), null, callBack);
        }
    }

    /**
     * Sends progress messages. The sizes go in the bundle under the key constants below, arg1 is
     * left unset, and nothing is sent without a handler.
     */
    private void sendMessage(Handler handler, long maxLength, long progress, int position, long maxSingleLength, long singleLength, BaseCallback callBack) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        if (callBack == null || callBack.isRemove) {
            //表示已经取消任务了
            msg.what = 1281;
        } else {
            //表示正在上传当中
            msg.what = 1539;
        }
        msg.obj = callBack;
        Bundle bundle = new Bundle();
        bundle.putLong(MAX_LENGTH, maxLength);
        bundle.putLong(PROGRESS, progress);
        bundle.putInt(POSITION, position);
        bundle.putLong(MAX_SINGLE_LENGTH, maxSingleLength);
        bundle.putLong(SINGLE_PROGRESS, singleLength);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Bundle key for the total bytes of all files.
     */
    public static final String MAX_LENGTH = "maxLength";
    /**
     * 当前上传进度
     */
    public static final String PROGRESS = "progress";
    /**
     * Key for the length of the file now being sent. SINGLE_PROGRESS holds its bytes sent so far,
     * and POSITION holds its list index.
     */
    public static final String MAX_SINGLE_LENGTH = "maxSingleLength";
    public static final String SINGLE_PROGRESS = "singleLength";
    public static final String POSITION = "position";

}
