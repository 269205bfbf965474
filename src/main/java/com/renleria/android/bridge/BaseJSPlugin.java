package com.renleria.android.bridge;

import android.content.Context;

import com.renleria.android.webview.BardWebView;

/**
 * A native function that the page calls through the bridge by its registered name. The call
 * hands over a callback id; the plugin answers it once with reportSuccess or reportFail.
 */
public abstract class BaseJSPlugin {

    protected MagicalJourney mJSBridge;

    public void setJSBridge(MagicalJourney bridge) {
        mJSBridge = bridge;
    }

    public MagicalJourney getJSBridge() {
        return mJSBridge;
    }

    public BardWebView getWebView() {
        return mJSBridge == null ? null : mJSBridge.getWebView();
    }

    public Context getContext() {
        BardWebView webView = getWebView();
        return webView == null ? null : webView.getContext();
    }

    public abstract void jsCallNative(String callbackId, String params);

    public void reportSuccess(String callbackId) {
        reportSuccess(callbackId, JSPluginResp.success());
    }

    public void reportSuccess(String callbackId, JSPluginResp resp) {
        if (mJSBridge != null) {
            mJSBridge.callbackJS(callbackId, MagicalJourney.STATUS_SUCCESS, resp.toJSon());
        }
    }

    public void reportFail(String callbackId) {
        reportFail(callbackId, JSPluginResp.error("fail"));
    }

    public void reportFail(String callbackId, JSPluginResp resp) {
        if (mJSBridge != null) {
            mJSBridge.callbackJS(callbackId, MagicalJourney.STATUS_FAIL, resp.toJSon());
        }
    }
}
