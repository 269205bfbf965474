package com.renleria.android;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.renleria.android.rules.BardRuleEngine;
import com.renleria.android.webview.BardWebViewPool;

/**
 * The H5 container's engine: holds the config that BardInitializer builds (plugins, pool size,
 * WebView data directory), the rule engine that the container's pages are checked with, and
 * starts the WebView pool and the plugin registry.
 */
public final class Bard {

    private static volatile Bard sInstance;

    private BardConfig mConfig = new BardConfig.Builder().build();

    private BardRuleEngine mRuleEngine;

    private Bard() {
    }

    public static Bard getInstance() {
        if (sInstance == null) {
            synchronized (Bard.class) {
                if (sInstance == null) {
                    sInstance = new Bard();
                }
            }
        }
        return sInstance;
    }

    public synchronized void init(Context context, BardConfig config) {
        mConfig = config;
        String suffix = config.getWebViewDataDirectorySuffix();
        // Must come before the process creates its first WebView.
        if (!TextUtils.isEmpty(suffix) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(suffix);
        }
        BardWebViewPool.getInstance().init(context.getApplicationContext(), config.getPoolSize());
        BardApi.INSTANCE.init(context);
    }

    public BardConfig config() {
        return mConfig;
    }

    public BardRuleEngine getRuleEngine() {
        return mRuleEngine;
    }

    public void setRuleEngine(BardRuleEngine ruleEngine) {
        mRuleEngine = ruleEngine;
    }
}
