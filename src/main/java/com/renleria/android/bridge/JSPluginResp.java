/*
 * Response envelope for plugin results, serialized to JSON with an errMsg field and a data field.
 * The static factories fix the message: "ok" for success, "cancel" for cancellation, or caller
 * text for errors. Data is left null when not given.
 */
package com.renleria.android.bridge;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class JSPluginResp<T> {

    /**
     * Shared by every toJSon call. HTML escaping is off, so characters such as < and & are written
     * as is rather than as unicode escapes.
     */
    private static Gson sGson = new GsonBuilder().disableHtmlEscaping().create();
    @Expose
    @SerializedName(value = "errMsg")
    public String errMsg;
    @Expose
    @SerializedName(value = "data")
    public T data;

    public JSPluginResp(String msg, T t) {
        this.errMsg = msg;
        this.data = t;
    }

    public static <T> JSPluginResp cancel(T t) {
        return new JSPluginResp("cancel", t);
    }

    public static JSPluginResp error(String errMsg) {
        return new JSPluginResp(errMsg, null);
    }

    public static <T> JSPluginResp error(String errMsg, T t) {
        return new JSPluginResp(errMsg, t);
    }

    public static JSPluginResp success() {
        return new JSPluginResp("ok", null);
    }

    public static <T> JSPluginResp success(T t) {
        return new JSPluginResp("ok", t);
    }

    public String toJSon() {
        return sGson.toJson(this);
    }
}
