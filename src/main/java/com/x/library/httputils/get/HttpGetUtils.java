/*
 * Performs a blocking OkHttp GET through SSLPinner's client and returns a loosely typed result:
 * the body String on status 200, the status code as an Integer otherwise, an SSLPinner certificate
 * constant on certificate exceptions, and null on any other exception. Relative urls are prefixed
 * with HttpClient.ip, and requests to that host also get HttpPostUtils' default headers after the
 * caller's.
 */
package com.x.library.httputils.get;

import com.cloud.lib.common.apm.DevSensorUtil;
import com.cloud.lib.http.exception.CertificateOutDateException;
import com.cloud.lib.http.exception.CertificateUnVerifyException;
import com.x.library.base.AppRuntime;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.SSLPinner;
import com.x.library.httputils.post.HttpPostUtils;
import com.app.library.utils.DisplayUtils;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Get请求封装
 */
public final class HttpGetUtils {

    private HttpGetUtils() {
    }

    private static HttpGetUtils instance;

    public static synchronized HttpGetUtils getInstance() {
        if (instance == null) {
            instance = new HttpGetUtils();
        }
        return instance;
    }

    /**
     * 开始一个Get请求
     * @param url 请求连接
     * @param header 请求头
     * @return 请求结果
     */
    public Object getData(String url, Map<String, String> header) {
        String requestUrl = url;
        // region 如果没有http开头就加上地址。
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            requestUrl = HttpClient.ip + url;
        }
        // endregion
        DisplayUtils.getInstance().isDebuggable(AppRuntime.Companion.getAppContext());

        //创建请求
        Request.Builder builder = new Request.Builder().url(requestUrl);
        //添加请求头
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Runs after the caller's headers and uses addHeader, so a name present in both maps is
        // sent twice rather than replaced. Reassigning header leaves the caller's map unchanged.
        if (HttpClient.ip != null && requestUrl.startsWith(HttpClient.ip)) {
            header = HttpPostUtils.getDefaultHeader();
            for (Map.Entry<String, String> entry : header.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Response response = null;
        try {

            Request request = builder.get().build();
            response = SSLPinner.getSafeOKHttpClient().newCall(request).execute();

            int key = response.code();
            if (DisplayUtils.getInstance().isDebuggable(AppRuntime.Companion.getAppContext())) {
                String result = key + "";
            }

            //非200时返回状态码
            Object object = key;
            // Only 200 counts as success; other codes, including 204, return the code instead of a
            // body.
            switch (key) {
                case 200:
                    String result = response.body().string();
                    DisplayUtils.getInstance().isDebuggable(AppRuntime.Companion.getAppContext());
                    object = result;
                    break;
            }
            return object;
        } catch (Exception e) {
            // The exception is reported with the url as passed in, before the HttpClient.ip
            // prefix.
            DevSensorUtil.INSTANCE.uploadOkHttpException(url, e);
            e.printStackTrace();
            if (e instanceof CertificateUnVerifyException) {
                // Closed and cleared here so that finally does not close the response a second
                // time.
                if (response != null) {
                    response.close();
                    response = null;
                }
                String result;
                // This check sits inside the unverified branch, so the out-of-date constant is
                // returned only for exceptions that are also CertificateUnVerifyException.
                if (e instanceof CertificateOutDateException) {
                    result = SSLPinner.SSL_CERT_OUT_OF_DATE;
                } else {
                    result = SSLPinner.SSL_CERT_UNKNOWN;
                }
                return result;
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        // Reached only after an exception other than the certificate ones.
        return null;
    }

}
