/*
 * Shows one web address in an Android activity, and loads it only when it matches a
 * comma-separated domain whitelist read from local storage. onCreate runs init, initView,
 * initEvent, setViewData and getData in that order: the address is read from the intent, views are
 * bound, WebView clients are attached, settings and a JSON user agent are built, and then the
 * whitelist check runs. That check either loads the page in place, hands an http address to an
 * external browser, or shows a reminder panel with a copyable link. The url field is shared state:
 * it is rewritten on every page start and finish, and the refresh, copy and reload handlers read
 * it. File-chooser results come back through uploadMessage and onActivityResult.
 */
package com.cloud.lib.common.widget.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cloud.lib.common.AppProfile;
import com.cloud.lib.common.R;
import com.cloud.lib.common.auth.UserManager;
import com.cloud.lib.common.ext.ActivityExtKt;
import com.cloud.lib.common.http.CloudHttp;
import com.cloud.lib.common.utils.CopyUtils;
import com.cloud.lib.common.utils.LanguageUtils;
import com.cloud.lib.common.utils.LocalStore;
import com.cloud.lib.common.utils.ToastUtils;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用WebView跳转页
 */
public class BaseWebActivity extends Activity {

    /**
     * Subdirectories under the app cache directory, created by getPrivateCache; only the data
     * cache directory is passed to the WebView, as its database path.
     */
    private static final String WEB_CACHE = "cache/webCache";
    private static final String WEB_DATA_CACHE = "cache/webDataCache";
    private static final String CACHE_PATH = "cache";// 私有缓存根路径
    /**
     * Request code that onActivityResult matches to route a file-chooser result back to the page.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Intent extra keys. URL drives everything that loads; TITLE falls back to the address when it
     * is missing or empty.
     */
    public static final String URL = "webUrl";
    public static final String TITLE = "title";

    /**
     * Pending file-chooser callback. At most one is held: an older one is answered with null
     * before it is replaced, and it is cleared once a result is delivered.
     */
    private ValueCallback<Uri[]> uploadMessage;
    private BaseWebView mWebView;
    private ProgressBar progressBar;
    private TitleBar mtb_title;
    private LinearLayout page_error;
    private ScrollView sv_remind_parent;
    private TextView tv_link;

    /**
     * Starts as the intent extra and is overwritten by onPageStarted and onPageFinished, so reload
     * and copy act on the last page shown, not the launch address. The code calls methods on it
     * without a null check, so it expects the URL extra to be set.
     */
    private String url;
    private boolean isFirstLoadUrl = false;
    private List<String> whiteList = new ArrayList<>();
    private boolean isDestroy = false;


    /**
     * Adjust-resize lets the layout shrink when the keyboard opens. The address must be read here,
     * because initEvent, setViewData and getData all read url.
     */
    private void init() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        url = getIntent().getStringExtra(URL);
    }

    /**
     * 将Bitmap压缩为JPEG并转成Base64字符串
     */
    private String bitmapToBase64(Bitmap bitmap) {
        // Returns null when the bitmap is null or compression throws. Closing a
        // ByteArrayOutputStream has no effect, so toByteArray still works after close.
        // Base64.DEFAULT inserts line breaks into the output.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void initEvent() {//设置点击事件

        // Handlers return null because TitleBar takes lambdas that return a value. Refresh and the
        // error view reload only https addresses, and each reload goes through the whitelist check
        // again.
        mtb_title.setLeftClick(view -> {
            finish();
            return null;
        });

        mtb_title.setRightIconClick(view -> {
            if (url.startsWith("https://")) {
                reloadUrl(this);
            }
            return null;
        });

        // Tapping the title copies the current address, or "about:blank" when it is empty.
        mtb_title.getCustomTitleView().setOnClickListener(view -> {
            CopyUtils.INSTANCE.copy(this, TextUtils.isEmpty(url) ? "about:blank" : url);
        });

        page_error.setOnClickListener(view -> {
            if (url.startsWith("https://")) {
                reloadUrl(this);
            }
        });

        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
        });


        // Called because multiple windows are enabled in setViewData. The page gets a throwaway
        // WebView; its first navigation is reopened in a new BaseWebActivity, and then the
        // throwaway view is torn down and detached from the transport.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent(getApplicationContext(), BaseWebActivity.class);
                        intent.putExtra(URL, url);
                        startActivity(intent);

                        newWebView.onPause();
                        newWebView.removeAllViews();
                        newWebView.clearFormData();
                        newWebView.clearMatches();
                        newWebView.clearSslPreferences();
                        newWebView.clearDisappearingChildren();
                        newWebView.clearAnimation();
                        newWebView.clearCache(true);
                        newWebView.clearHistory();
                        newWebView.destroy();
                        transport.setWebView(null);
                        return true;
                    }
                });
                // Must follow setWebView, so that the engine loads the new window into the
                // throwaway view.
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert text is shown as a toast. Returning false leaves the WebView's default
                // alert handling in place as well.
                ToastUtils.showToast(BaseWebActivity.this, message, 1);
                return false;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置加载进度
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Only one chooser request is kept. The previous callback is answered with null so
                // that the page waiting on it is released.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // No app can handle the chooser intent, so the callback is dropped and false
                    // is returned, which tells the WebView the request was not taken.
                    uploadMessage = null;
                    if (!isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ToastUtils.showToast(getApplicationContext(), "Cannot open file chooser", 1);
                    }

                    return false;
                }
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            // Per-load flags for the main frame; onPageStarted resets both at the start of each
            // navigation.
            private boolean isPageFinished;
            private boolean isError;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation. Schemes other than http, https and
                // about:blank are cancelled. about:blank and empty addresses get the default
                // handling. A whitelisted https address loads in place, and a whitelisted http
                // address opens in the external browser. Anything else is cancelled and shown in
                // the reminder panel.
                if (!TextUtils.isEmpty(url)) {
                    if (!url.startsWith("https://") && !url.startsWith("http://") && !url.startsWith("about:blank")) {
                        // 不支持的协议直接拦截
                        return true;
                    } else {
                        if (!url.startsWith("https://") && !url.startsWith("http://")) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                        for (int i= 0; i<whiteList.size(); i++) {
                            String item = whiteList.get(i);
                            if (url.equals(item) || url.startsWith(item +"/")) {
                                if (url.startsWith("http://")) {
                                    openInBrowser(BaseWebActivity.this, url);
                                    return true;
                                } else {
                                    return super.shouldOverrideUrlLoading(view, url);
                                }
                            }
                        }

                        // The current page stays loaded; only the panel with the blocked address
                        // appears on top of it.
                        sv_remind_parent.setVisibility(View.VISIBLE);

                        SpannableString spannableString = new SpannableString(url);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                CopyUtils.INSTANCE.copy(BaseWebActivity.this, url);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(BaseWebActivity.this, R.color.Color_TextLink));
                            }
                        }, 0, url.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        tv_link.setText(spannableString);
                        tv_link.setMovementMethod(LinkMovementMethod.getInstance());
                        return true;
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String urlStr) {
                super.onPageFinished(view, urlStr);
                isPageFinished = true;
                // Keeps url on the finished address, which can differ from the started one after
                // redirects.
                url = urlStr;

                // The error view is hidden only when this load had no main-frame error, so an
                // error shown in onReceivedError stays visible.
                if (!isError) {
                    page_error.setVisibility(View.GONE);
                }

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String urlStr, Bitmap favicon) {
                // Reset before super so that errors from this navigation are not mixed with the
                // previous one.
                isError = false;
                isPageFinished = false;
                super.onPageStarted(view, urlStr, favicon);
                url = urlStr;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A main-frame failure marks the load as failed, so onPageFinished will not hide
                // the error view.
                if (request.isForMainFrame()) {
                    isError = true;
                }
                // Only main-frame errors before the page finished replace the page with the
                // error view; subresource errors never do.
                if (!isPageFinished && request.isForMainFrame()) {
                    page_error.setVisibility(View.VISIBLE);
                }
                super.onReceivedError(view, request, error);
                // The progress bar is hidden for every error, including subresource errors.
                progressBar.setVisibility(View.GONE);
            }
        });

        // Runs after url is set in init, because registration depends on the launch address.
        registerJs();
    }

    /**
     * Static entry point to loadUrl; it re-runs the whitelist check against the current url.
     */
    public static void reloadUrl(BaseWebActivity baseWebActivity) {
        baseWebActivity.loadUrl();
    }

    private void getWhiteList() {
        String strWhitelist = LocalStore.getInstance().getString("store_cloud_domain_whitelist", "");
        String[] list = strWhitelist.split(",");
        whiteList.clear();
        for (int i = 0; i < list.length; i++) {
            String item = list[i];
            if(!TextUtils.isEmpty(item)) {
                whiteList.add(item);
            }
        }

        loadUrl();
    }

    /**
     * The first matching entry wins. For http the activity hands off to the browser and finishes.
     * For https, JavaScript is enabled and the address is passed to JSHookAop and then loaded.
     */
    private void loadUrl() {

        for (int i = 0; i < whiteList.size(); i++) {
            String item = whiteList.get(i);
            if (url.equals(item) || url.startsWith(item + "/")) {
                isFirstLoadUrl = true;
                sv_remind_parent.setVisibility(View.GONE);
                if (url.startsWith("http://")) {
                    startBrowser(url);
                    finish();
                } else {
                    mWebView.getSettings().setJavaScriptEnabled(true);
                    JSHookAop.loadUrl(mWebView, url);
                    mWebView.loadUrl(url);
                }
                return;
            }
        }

        // No entry matched: JavaScript is turned off, nothing is loaded, and the reminder panel
        // shows the address as a link that copies it when tapped.
        mWebView.getSettings().setJavaScriptEnabled(false);
        sv_remind_parent.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString(url);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CopyUtils.INSTANCE.copy(BaseWebActivity.this, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(BaseWebActivity.this, R.color.Color_TextLink));
            }
        }, 0, url.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_link.setText(spannableString);
        tv_link.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Static entry point to the private startBrowser, used from the WebViewClient.
     */
    public static void openInBrowser(BaseWebActivity baseWebActivity, String link) {
        baseWebActivity.startBrowser(link);
    }

    /**
     * Must run after setContentView, because it binds ids from common_activity_web.
     */
    private void initView() {
        mtb_title = findViewById(R.id.title_bar);
        progressBar = findViewById(R.id.progressBar);
        mWebView = findViewById(R.id.mWebView);
        page_error = findViewById(R.id.page_error);
        sv_remind_parent = findViewById(R.id.sv_remind_parent);
        tv_link = findViewById(R.id.tv_link);
        ActivityExtKt.setStatusBarColorWithPageBg(this);
    }

    private void registerJs() {

        // Plain string prefix test on the launch address, unlike the origin comparison used for
        // session tokens.
        if (url.startsWith(AppProfile.getEnv().getDomain())) {
            mWebView.addJavascriptInterface(new JsInterface(), "downloadImg");
        }

    }

    public class JsInterface {
        @JavascriptInterface
        public void postMessage(String reqId) {

        }
    }

    private void setViewData() {
        String title = getIntent().getStringExtra(TITLE);
        // With no title extra, the address itself is shown as the title.
        if (title == null || title.isEmpty()) {
            title = url;
        }

        mtb_title.setCustomTitle(title);
        mtb_title.setRightIcon(R.drawable.common_refresh_web_img);
        // The refresh icon is set but starts hidden.
        mtb_title.showRightIcon(false);
        WebSettings settings = mWebView.getSettings();
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        // Needed for onCreateWindow to be called when a page opens a new window.
        settings.setSupportMultipleWindows(true);

        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The first call only creates the directory. The second result becomes the database path,
        // and is skipped when the directory cannot be created.
        getPrivateCache(getApplicationContext(), WEB_CACHE);
        File sdir = getPrivateCache(getApplicationContext(), WEB_DATA_CACHE);
        if (sdir != null) settings.setDatabasePath(sdir.getPath());

        settings.setDefaultTextEncodingName("UTF-8");
        int density = getResources().getDisplayMetrics().densityDpi;

        // LOW density maps to CLOSE and MEDIUM to MEDIUM; every other density, such as 480 dpi,
        // falls to FAR.
        switch (density){  //请注意，最好不要用字面常数，要使用DisplayMetrics类中定义的常量
            case DisplayMetrics.DENSITY_LOW:
                settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;
            default:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
        }

        String userAgent = settings.getUserAgentString();
        JSONObject info = new JSONObject();
        try {
            //可以传递其它参数
            HashMap<String,String> params = CloudHttp.getInstance().getFullHeaders(false);
            if (params.containsKey("User-Agent")) {
                params.remove("User-Agent");
            }
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, String> entry = iterator.next();
                info.put(entry.getKey(), entry.getValue());
            }
            info.put("userAgent", userAgent==null ? "" : userAgent);
            info.put("appName", getString(R.string.app_name));
            info.put("device", 1);
            info.put("version", AppProfile.getProperties().getVersionName());
            info.put("language", LanguageUtils.INSTANCE.getCurLanguage().getLanguage());
            info.put("deviceNo", AppProfile.getProperties().getDeviceId());
            // Session tokens are added to the user agent only when the launch address is on the
            // app domain's origin (scheme, host and port). The whole JSON object replaces the
            // WebView's user agent, and the original string is kept inside it as "userAgent".
            if (startsWithSameOrigin(url, AppProfile.getEnv().getDomain())) {
                info.put("nativeToken", UserManager.getInstance().getToken());
                info.put("nativeCsrftoken", UserManager.getInstance().getCsrfToken());
                info.put("x-token", UserManager.getInstance().getSessionToken());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        settings.setUserAgentString(info.toString());

        // Applies to any address containing "chat". The process-wide cookie store is cleared, then
        // "bnc-uuid" is set to the device id, or to the stored "deviceId" when that is empty. Any
        // exception skips the rest of this block.
        if (url.contains("chat")) {
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);//允许使用cookie
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                String deviceId = AppProfile.getProperties().getDeviceId();
                if (deviceId.isEmpty()) {
                    deviceId = LocalStore.getInstance().getString("deviceId", "");
                }
                cookieManager.setCookie(url, "bnc-uuid="+deviceId);
                cookieManager.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Saved passwords and file-URL access are turned off for every page.
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    private static boolean startsWithSameOrigin(String url, String prefix) {
        if (!url.startsWith(prefix)) return false;
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(prefix);
        return TextUtils.equals(target.getScheme(), base.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort()
                && TextUtils.equals(target.getUserInfo(), base.getUserInfo());
    }

    /**
     * Returns the directory if it exists or can be created, else null.
     */
    private File getPrivateCache(Context context, String path) {
        File subDir = null;
        try {
            subDir = new File(context.getCacheDir() + "/" + path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (subDir == null) return null;
        return subDir.exists() || subDir.mkdirs() ? subDir : null;
    }

    /**
     * Unspecified measure specs make the WebView report its full content size, and the bitmap is
     * allocated at that size. At four bytes per pixel, a 1080×5000 page needs about 21.6 MB.
     */
    private Bitmap capture() {
        mWebView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mWebView.layout(0, 0, mWebView.getMeasuredWidth(), mWebView.getMeasuredHeight());

        mWebView.setDrawingCacheEnabled(true);
        mWebView.buildDrawingCache();
        Bitmap bitmap1 = Bitmap.createBitmap(mWebView.getMeasuredWidth(), mWebView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas1 = new Canvas((bitmap1));
        Paint paint = new Paint();
        canvas1.drawBitmap(bitmap1, 0, mWebView.getMeasuredHeight(), paint);
        mWebView.draw(canvas1);

        return bitmap1;
    }

    private void profitStatShare() {
    }

    /**
     * Opens the address in another app. Failures, such as no app handling the intent, are caught
     * and only printed.
     */
    private void startBrowser(String link) {
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the context is null or the address is empty.
     */
    public static void startWebActivity(Context context, String url, String title) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra(URL, url);
            intent.putExtra(TITLE, title);
            context.startActivity(intent);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadMessage = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back in WebView history before leaving the activity, and hides the error view so
        // the previous page is visible.
        if(mWebView.canGoBack()){
            mWebView.goBack();
            if(page_error.getVisibility()== View.VISIBLE){
                page_error.setVisibility(View.GONE);
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before the layout is inflated. The calls after
        // setContentView depend on each other in this order: the url, then the views, then the
        // handlers, then the settings, then the load.
        ActivityExtKt.setStatusBarColorWithPageBg(this);
        setContentView(R.layout.common_activity_web);

        init();
        initView();
        initEvent();
        setViewData();
        getData();
    }

    private void getData() {
        // Only http and https addresses reach the whitelist. Any other scheme leaves the WebView
        // empty.
        if (url.isEmpty()) {
            return;
        }
        if (url.startsWith("https://") ||
            url.startsWith("http://")) {
            getWhiteList();
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup clears the WebView's caches and history and all cookies in the shared
        // CookieManager, then loads about:blank before destroy so the page stops running.
        isDestroy = true;
        mWebView.removeAllViews();
        mWebView.clearFormData();
        mWebView.clearMatches();
        mWebView.clearSslPreferences();
        mWebView.clearDisappearingChildren();
        mWebView.clearAnimation();
        mWebView.clearCache(true);
        mWebView.clearHistory();

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();

        JSHookAop.loadUrl(mWebView, "about:blank");
        mWebView.loadUrl("about:blank");
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Because of short-circuiting, grantResults[0] is read only when at least one permission
        // was reported. An empty or denied result shows the denial toast.
        if (requestCode == 1 && (permissions.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)){
            ToastUtils.showToast(this, getString(R.string.common_permission_denied), 1);
        }
    }

    @Override
    public void onResume() {
        // Resumes WebView timers and scripts that onPause suspended.
        mWebView.onResume();
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only passes the intent to PushAutoTrackHelper; the displayed page and url are unchanged.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Static accessors for the private fields. getWhiteListItems returns the field itself, so
     * changes to it affect later matching. setUrl changes the field without loading anything.
     */
    public static LinearLayout getPageError(BaseWebActivity baseWebActivity) {
        return baseWebActivity.page_error;
    }

    public static ProgressBar getProgressBar(BaseWebActivity baseWebActivity) {
        return baseWebActivity.progressBar;
    }

    public static String getUrl(BaseWebActivity baseWebActivity) {
        return baseWebActivity.url;
    }

    public static TextView getLinkView(BaseWebActivity baseWebActivity) {
        return baseWebActivity.tv_link;
    }

    public static List getWhiteListItems(BaseWebActivity baseWebActivity) {
        return baseWebActivity.whiteList;
    }

    public static ValueCallback getUploadMessage(BaseWebActivity baseWebActivity) {
        return baseWebActivity.uploadMessage;
    }

    public static void setUploadMessage(BaseWebActivity baseWebActivity, ValueCallback<Uri[]> uploadMessage) {
        baseWebActivity.uploadMessage = uploadMessage;
    }

    public static void setUrl(BaseWebActivity baseWebActivity, String url) {
        baseWebActivity.url = url;
    }

    public static ScrollView getRemindParent(BaseWebActivity baseWebActivity) {
        return baseWebActivity.sv_remind_parent;
    }

}
