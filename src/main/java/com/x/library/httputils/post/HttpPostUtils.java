/*
 * Sends blocking HTTP POST requests through the OkHttp client from SSLPinner, with a JSON body
 * built from a map, a form body, or a plain-text body. Each method resolves the URL against
 * HttpClient.ip and adds the caller's headers. It adds CloudHttp's default headers only when the
 * resolved URL starts with HttpClient.ip. Results come back as Object: a body string, the Integer
 * status code for other statuses, an SSLPinner certificate constant on certificate errors, or a
 * fallback after other exceptions. postJSONObject is static, while postFrom and postString are
 * reached through the singleton that getInstance creates on first use.
 */
package com.x.library.httputils.post;

import com.cloud.lib.common.apm.DevSensorUtil;
import com.cloud.lib.common.http.CloudHttp;
import com.cloud.lib.http.exception.CertificateOutDateException;
import com.cloud.lib.http.exception.CertificateUnVerifyException;
import com.x.library.base.AppRuntime;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.SSLPinner;
import com.app.library.utils.DisplayUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.entity.ContentType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http请求工具类
 */
public final class HttpPostUtils {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static HttpPostUtils instance;
    public static int TIME_OUT = 10;

    private static Map<String,String> header;

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpPostUtils() {

    }

    /**
     * 编码Http Head中的数据
     */
	public static String encodeHeadInfo(String string) {
		StringBuffer sb = new StringBuffer();
		int len = string.length();
		for (int i = 0; i < len; i++) {
			char c = string.charAt(i);
			// The kept range is 32 to 126, so DEL (127) and all control characters are escaped.
			if (c > 31 && c < 127)
				sb.append(c);
			else {
				sb.append(String.format("\\u%04x", (int) c));
			}

		}
		return sb.toString();
	}


    /**
     * Called once per request to the app's own server, and its entries are appended after the
     * caller's headers.
     */
    public synchronized static Map<String, String> getDefaultHeader() {
        return CloudHttp.getInstance().getFullHeaders(true);
    }


    /**
     * Synchronized, so two threads racing on the first call still get the same instance.
     */
    public synchronized static HttpPostUtils getInstance() {
        if (instance == null) {
            instance = new HttpPostUtils();
        }
        return instance;
    }

    /**
     * Form-encodes with UTF-8, so "a b&c" becomes "a+b%26c". If the encoding is rejected, it
     * returns the empty string instead of throwing.
     */
    public static String urlEncoder(String url) {
        String s = "";
        try {
            s = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }


    /**
     * 请求JSONObject
     *
     * @param paramMap 请求实体，为null时发送空字符串
     */
    public static Object postJSONObject(String url, Map<String, Object> paramMap, Map<String, String> head) {

        Response response = null;
        String returnStr = null;
        try {
            String httpURL = null;

            if (url.startsWith("http://") || url.startsWith("https://")) {
                httpURL = url;
            } else {

                httpURL = HttpClient.ip + url;
            }
            if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
            }

            OkHttpClient client = SSLPinner.getSafeOKHttpClient();
            Request.Builder builder = new Request.Builder().url(httpURL);
            if (head != null) {
                if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {

                    head.toString();
                }
                for (Map.Entry<String, String> entry : head.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            //如果是自己的服务器，统一添加公共字段
            if (HttpClient.ip != null && httpURL.startsWith(HttpClient.ip)) {
                // addHeader appends rather than replaces, so a header name given by both the
                // caller and the defaults is sent twice.
                for (Map.Entry<String, String> entry : getDefaultHeader().entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }

            }

            String jsonStr = "";
            if (paramMap != null) {
                JSONObject js = new JSONObject();
                for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                    js.put(entry.getKey(), entry.getValue());
                }
                jsonStr = js.toString();
            }
            if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
            }

            // The media type has no charset, so OkHttp encodes the string as UTF-8 and adds that
            // charset to the header.
            builder.post(RequestBody.create(MediaType.parse(ContentType.APPLICATION_JSON.getMimeType()), jsonStr));
            // execute blocks the calling thread until the response arrives, so on Android this
            // must run off the main thread.
            response = client.newCall(builder.build()).execute();

            int rspCode = response.code();
            if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
            }
            if (rspCode == 200) {
                // string() reads the whole body and can be called only once per response.
                returnStr = response.body().string();
                try {
                    // This only checks that the body is a JSON object with an integer "code". If
                    // parsing or getInt throws, the body is wrapped, so "OK" becomes
                    // {"data":"OK","code":0}.
                    JSONObject jstmp = new JSONObject(returnStr);
                    int code = jstmp.getInt("code");
                } catch (JSONException e) {
                    JSONObject js = new JSONObject();
                    js.put("data", returnStr);
                    js.put("code", 0);
                    returnStr = js.toString();

                }
                if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
                }

                return returnStr;
            } else if (rspCode == 201) {
                // A 201 body is always wrapped as a string under "data" with code 0, even when it
                // is already JSON.
                returnStr = response.body().string();
                JSONObject js = new JSONObject();
                js.put("data", returnStr);
                js.put("code", 0);
                returnStr = js.toString();
                return returnStr;
            } else {

                // Any status other than 200 or 201 is returned as a boxed Integer, for example
                // 404.
                return rspCode;
            }
        } catch (Exception e) {
           DevSensorUtil.INSTANCE.uploadOkHttpException(url,e);
            e.printStackTrace();
            // The out-of-date test is nested here, so SSL_CERT_OUT_OF_DATE comes back only when
            // the exception is also a CertificateUnVerifyException.
            if (e instanceof CertificateUnVerifyException) {
                if (response != null) {
                    response.close();
                }

                if (e instanceof CertificateOutDateException) {
                    return SSLPinner.SSL_CERT_OUT_OF_DATE;
                } else {
                    return SSLPinner.SSL_CERT_UNKNOWN;
                }
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }
        // Reached only after a non-certificate exception, so this holds null or whatever body
        // string had already been read.
        return (Object) returnStr;
    }


    /**
     * The data map must not be null, because it is iterated to build the form. In debug mode, a
     * null map throws before the try is entered.
     */
    public Object postFrom(String url, Map<String, String> data, Map<String, String> head) {
        String httpURL = null;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            httpURL = url;
        } else {

            httpURL = HttpClient.ip + url;
        }
        if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
            data.toString();
        }
        Response response = null;
        try {
            OkHttpClient client = SSLPinner.getSafeOKHttpClient();
            Request.Builder builder = new Request.Builder().url(httpURL);
            if (head != null) {
                if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
                    head.toString();
                }
                for (Map.Entry<String, String> entry : head.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            //如果是自己的服务器，统一添加公共字段
            if (HttpClient.ip != null && httpURL.startsWith(HttpClient.ip)) {
                for (Map.Entry<String, String> entry : getDefaultHeader().entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }

            }
            // FormBody sends the pairs as application/x-www-form-urlencoded and encodes the keys
            // and values itself.
            FormBody.Builder builder2 = new FormBody.Builder();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                builder2.add(entry.getKey(), entry.getValue());
            }

            builder.post(builder2.build());
            response = client.newCall(builder.build()).execute();

            int rspCode = response.code();
            if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
            }
            // Only 200 returns the body here. A 201 falls through to the status code, unlike
            // postJSONObject.
            if (rspCode == 200) {
                String returnStr = response.body().string();

                if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
                }

                // The body is returned raw, with no wrapping into a code/data object.
                return returnStr;
            } else {

                return rspCode;
            }
        } catch (Exception e) {
            DevSensorUtil.INSTANCE.uploadOkHttpException(url,e);
            e.printStackTrace();
            if (e instanceof CertificateUnVerifyException) {
                if (response != null) {
                    response.close();
                }
                if (e instanceof CertificateOutDateException) {
                    return SSLPinner.SSL_CERT_OUT_OF_DATE;
                } else {
                    return SSLPinner.SSL_CERT_UNKNOWN;
                }
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        // Non-certificate failures, such as timeouts or unreachable hosts, end here after being
        // reported.
        return null;
    }

    public Object postString(String url, String data, Map<String, String> head) {
        Response response = null;
        try {
            String httpURL = null;
            if (url.startsWith("http://") || url.startsWith("https://")) {
                httpURL = url;
            } else {

                httpURL = HttpClient.ip + url;
            }
            if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
            }

            OkHttpClient client = SSLPinner.getSafeOKHttpClient();
            Request.Builder builder = new Request.Builder().url(httpURL);
            if (head != null) {
                if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
                    head.toString();
                }
                for (Map.Entry<String, String> entry : head.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            //如果是自己的服务器，统一添加公共字段
            if (HttpClient.ip != null && httpURL.startsWith(HttpClient.ip)) {
                for (Map.Entry<String, String> entry : getDefaultHeader().entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }

            }


            // A null data string is sent as an empty body. getMimeType drops ContentType's
            // charset, so OkHttp falls back to UTF-8 for the text.
            builder.post(RequestBody.create(MediaType.parse(ContentType.DEFAULT_TEXT.getMimeType()), data == null ? "" : data));

            response = client.newCall(builder.build()).execute();

            int rspCode = response.code();
            if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
            }
            if (rspCode == 200) {
                // Returned as received, with none of the JSON check or wrapping that
                // postJSONObject applies.
                String returnStr = response.body().string();
                if (DisplayUtils.getInstance().isDebug(AppRuntime.Companion.getAppContext())) {
                }

                return returnStr;
            } else {

                return rspCode;
            }
        } catch (Exception e) {
            DevSensorUtil.INSTANCE.uploadOkHttpException(url,e);
            e.printStackTrace();
            if (e instanceof CertificateUnVerifyException) {
                if (response != null) {
                    response.close();
                }
                if (e instanceof CertificateOutDateException) {
                    return SSLPinner.SSL_CERT_OUT_OF_DATE;
                } else {
                    return SSLPinner.SSL_CERT_UNKNOWN;
                }
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        // Returned only after a non-certificate exception, so callers must expect null as well as
        // String and Integer results.
        return null;
    }
}
