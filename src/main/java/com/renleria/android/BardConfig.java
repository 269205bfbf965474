/*
 * Holds web view settings that are set only through the nested Builder. Each builder setter stores
 * one value and returns the builder for chaining. build() then copies every stored value into a
 * new BardConfig, which exposes them through getters. Unset values stay at their defaults: pool
 * size 1, debug false, and null for the strings and the plugin map.
 */
package com.renleria.android;

import android.text.TextUtils;

import java.util.HashMap;

import com.renleria.android.bridge.BaseJSPlugin;

import java.util.Map;

public class BardConfig {

    private static final int DEFAULT_POOL_SIZE = 1;

    private String mBNCVersion;

    protected Map<String, BaseJSPlugin> mJSPluginMap;

    private int mPoolSize = DEFAULT_POOL_SIZE;

    private boolean mDebug;

    private String mWebViewDataDirectorySuffix;

    private String productNameInUA;

    public String getBNCVersion() {
        return mBNCVersion;
    }

    public Map<String, BaseJSPlugin> getJSPluginMap() {
        return mJSPluginMap;
    }

    public int getPoolSize() {
        return mPoolSize;
    }

    public String getProductNameInUA() {
        return productNameInUA;
    }

    public String getWebViewDataDirectorySuffix() {
        return mWebViewDataDirectorySuffix;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public static final class Builder {
        boolean debug;
        int poolSize = DEFAULT_POOL_SIZE;
        Map<String, BaseJSPlugin> jsPluginMap;
        String bncVersion;
        String WebViewDataDirectorySuffix;
        String productNameInUA;
        /**
         * Each call creates a fresh config. Configs built from one builder all share the builder's
         * plugin map by reference, so later addJSPlugin calls also appear in configs built
         * earlier.
         */
        public BardConfig build() {
            BardConfig config = new BardConfig();
            config.mBNCVersion = bncVersion;
            config.mJSPluginMap = jsPluginMap;
            config.mPoolSize = poolSize;
            config.mDebug = debug;
            config.mWebViewDataDirectorySuffix = WebViewDataDirectorySuffix;
            config.productNameInUA = productNameInUA;
            return config;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * There is no range check, so zero or negative sizes reach the config unchanged.
         */
        public Builder setWebViewPoolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public Builder setProductNameInUA(String productNameInUA) {
            this.productNameInUA = productNameInUA;
            return this;
        }

        /**
         * The map is created on the first call even when the pair is then skipped. A null or empty
         * module name or a null plugin is ignored, and a repeated module name replaces the earlier
         * plugin. If this is never called, getJSPluginMap returns null.
         */
        public Builder addJSPlugin(String module, BaseJSPlugin plugin) {
            if (jsPluginMap == null) {
                jsPluginMap = new HashMap<>();
            }
            if (!TextUtils.isEmpty(module) && plugin != null) {
                jsPluginMap.put(module, plugin);
            }
            return this;
        }

        public Builder setWebViewDataDirectorySuffix(String webViewDataDirectorySuffix) {
            WebViewDataDirectorySuffix = webViewDataDirectorySuffix;
            return this;
        }

        public Builder setBncVersion(String bncVersion) {
            this.bncVersion = bncVersion;
            return this;
        }
    }
}
