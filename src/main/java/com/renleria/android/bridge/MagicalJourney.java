package com.renleria.android.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.renleria.android.Bard;
import com.renleria.android.rules.BardRuleEngine;
import com.renleria.android.webview.BardWebView;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The bridge between a page and the native plugins. The page calls, on the object that
 * BardWebView adds as "Bard":
 * callNative(name, callbackId, params) for an async plugin, answered later through
 * window.bardCallback(callbackId, status, data);
 * callNativeSync(name, params) for a sync plugin, answered by the return value;
 * reportPerf(params) for the page's load timings.
 * Native events reach the page through window.bardEvent(type, params).
 * A page whose url no rule of the rule engine verifies gets "unauthorized". A plugin dispatcher
 * set by the container takes the calls of the pages it can process.
 */
public class MagicalJourney {

    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAIL = "fail";

    private final BardWebView mWebView;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private IPluginDispatcher mPluginDispatcher;

    private IPluginDispatcher mInjectPerfDispatcher;

    public MagicalJourney(BardWebView webView) {
        mWebView = webView;
    }

    public BardWebView getWebView() {
        return mWebView;
    }

    public IPluginDispatcher getPluginDispatcher() {
        return mPluginDispatcher;
    }

    public void setPluginDispatcher(IPluginDispatcher pluginDispatcher) {
        mPluginDispatcher = pluginDispatcher;
    }

    public IPluginDispatcher getInjectPerfDispatcher() {
        return mInjectPerfDispatcher;
    }

    public void setInjectPerfDispatcher(IPluginDispatcher injectPerfDispatcher) {
        mInjectPerfDispatcher = injectPerfDispatcher;
    }

    private boolean isVerified() {
        BardRuleEngine engine = Bard.getInstance().getRuleEngine();
        return engine == null || engine.verify(callOnMain(mWebView::getUrl));
    }

    /**
     * Runs call on the main thread and waits for its result, as WebView methods may not be
     * called on the bridge thread that a page's sync calls come on. A failure gives null.
     */
    public <T> T callOnMain(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mMainHandler.post(task);
        }
        try {
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }

    private BaseJSPlugin findPlugin(String name) {
        Map<String, BaseJSPlugin> plugins = Bard.getInstance().config().getJSPluginMap();
        return plugins == null ? null : plugins.get(name);
    }

    @JavascriptInterface
    public void callNative(final String name, final String callbackId, final String params) {
        mMainHandler.post(() -> dispatch(name, callbackId, params));
    }

    /**
     * Runs one async call on the main thread.
     */
    public void dispatch(String name, String callbackId, String params) {
        if (mPluginDispatcher != null && mPluginDispatcher.canProcess(mWebView)) {
            mPluginDispatcher.dispatchJSRequestAsync(mWebView, name, callbackId, params);
            return;
        }
        if (!isVerified()) {
            callbackJS(callbackId, STATUS_FAIL, JSPluginResp.error("unauthorized").toJSon());
            return;
        }
        BaseJSPlugin plugin = findPlugin(name);
        if (plugin == null) {
            callbackJS(callbackId, STATUS_FAIL, JSPluginResp.error("can not find plugin").toJSon());
            return;
        }
        try {
            plugin.setJSBridge(this);
            plugin.jsCallNative(callbackId, params);
        } catch (Exception e) {
            callbackJS(callbackId, STATUS_FAIL, JSPluginResp.error(e.getMessage()).toJSon());
        }
    }

    @JavascriptInterface
    public String callNativeSync(String name, String params) {
        IPluginDispatcher dispatcher = mPluginDispatcher;
        if (dispatcher != null && Boolean.TRUE.equals(callOnMain(() -> dispatcher.canProcess(mWebView)))) {
            return dispatcher.dispatchJSRequestSync(mWebView, name, params);
        }
        if (!isVerified()) {
            return JSPluginResp.error("unauthorized").toJSon();
        }
        BaseJSPlugin plugin = findPlugin(name);
        if (plugin instanceof BaseJSPluginSync) {
            return JSPluginResp.success(((BaseJSPluginSync) plugin).jsCallNative(params)).toJSon();
        }
        return JSPluginResp.error("can not find plugin").toJSon();
    }

    @JavascriptInterface
    public void reportPerf(String params) {
        if (mInjectPerfDispatcher != null) {
            mInjectPerfDispatcher.dispatchJSRequestSync(mWebView, "reportPerf", params);
        }
    }

    public void callbackJS(String callbackId, String status, String data) {
        evaluate("window.bardCallback && window.bardCallback(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(status) + "," + (data == null ? "null" : data) + ")");
    }

    public void callEventJs(JSEvent event) {
        if (event == null) {
            return;
        }
        String params = event.getParams();
        evaluate("window.bardEvent && window.bardEvent(" + JSONObject.quote(event.getEventType()) + ","
                + JSONObject.quote(params) + ")");
    }

    private void evaluate(final String script) {
        mMainHandler.post(() -> mWebView.evaluateJavascript(script, null));
    }
}
