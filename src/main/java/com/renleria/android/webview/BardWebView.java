package com.renleria.android.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.renleria.android.Bard;
import com.renleria.android.BardConfig;
import com.renleria.android.bridge.MagicalJourney;

/**
 * The container's WebView. Its context is a MutableContextWrapper, so a pooled view can be bound
 * to the activity that shows it (bindNewContext) and back to the application when it returns to
 * the pool. The bridge is added to the page as "Bard"; the user agent carries the product name and
 * the Bard version of the config.
 */
public class BardWebView extends WebView {

    public static final String JS_INTERFACE_NAME = "Bard";

    private MagicalJourney mBridge;

    private boolean mTouchByUser;

    private ProgressBar mProgressBar;

    private final String mUserAgent;

    @SuppressLint("SetJavaScriptEnabled")
    public BardWebView(Context context) {
        super(context instanceof MutableContextWrapper ? context : new MutableContextWrapper(context));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        BardConfig config = Bard.getInstance().config();
        if (!TextUtils.isEmpty(config.getBNCVersion())) {
            String product = TextUtils.isEmpty(config.getProductNameInUA()) ? "Bard" : config.getProductNameInUA();
            settings.setUserAgentString(settings.getUserAgentString() + " " + product + "/" + config.getBNCVersion());
        }
        mUserAgent = settings.getUserAgentString();
    }

    public void bindNewContext(Context context) {
        ((MutableContextWrapper) getContext()).setBaseContext(context);
    }

    public MagicalJourney getBridge() {
        return mBridge;
    }

    @SuppressLint("JavascriptInterface")
    public void setBridge(MagicalJourney bridge) {
        removeJavascriptInterface(JS_INTERFACE_NAME);
        mBridge = bridge;
        if (bridge != null) {
            addJavascriptInterface(bridge, JS_INTERFACE_NAME);
        }
    }

    public void supportFileAccess(boolean enable) {
        getSettings().setAllowFileAccess(enable);
    }

    public void setEnableProgressBar(boolean enable) {
        if (enable && mProgressBar == null) {
            mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setMax(100);
            addView(mProgressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        } else if (!enable && mProgressBar != null) {
            removeView(mProgressBar);
            mProgressBar = null;
        }
    }

    /**
     * Called by BardWebChromeClient; the bar hides once the page has loaded.
     */
    public void onProgressChanged(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressBar.setVisibility(progress >= 100 ? GONE : VISIBLE);
        }
    }

    public boolean isTouchByUser() {
        return mTouchByUser;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchByUser = true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clears what the last page left, before the view goes back to the pool.
     */
    void reset(Context context) {
        stopLoading();
        setBridge(null);
        setWebChromeClient(null);
        setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if ("about:blank".equals(url)) {
                    view.clearHistory();
                }
            }
        });
        setEnableProgressBar(false);
        mTouchByUser = false;
        getSettings().setUserAgentString(mUserAgent);
        loadUrl("about:blank");
        clearHistory();
        bindNewContext(context);
    }
}
