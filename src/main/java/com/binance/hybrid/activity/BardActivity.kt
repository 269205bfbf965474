/*
 * Shows a web page in a WebView taken from BardWebViewPool, using the URL and options that the
 * companion's open() puts into intent extras. setUpViews attaches the pooled view and installs a
 * page client and a chrome client, which handle file choosing, fullscreen video, one-time JS
 * injection and camera/microphone requests. work() then wires a MagicalJourney bridge and its
 * dispatchers, loads the URL with fresh cookies and a JSON user-agent, and registers local
 * broadcasts that are forwarded to the page as JS events. Chooser and permission requests started
 * by the chrome client are finished in onActivityResult and onRequestPermissionsResult, through
 * callbacks held in fields. onDestroy detaches the WebView and returns it to the pool, so the
 * WebView must not be used after that.
 */
package com.binance.hybrid.activity

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renleria.android.bridge.JSEvent
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebChromeClient
import com.renleria.android.webview.BardWebView
import com.renleria.android.webview.BardWebViewPool
import com.binance.base.activity.BaseAppActivity
import com.binance.hybrid.R
import com.binance.hybrid.databinding.HybridActivityBardNewBinding
import com.binance.hybrid.inject.InjectPerfDispatcher
import com.binance.hybrid.inject.WebJSInjectModule
import com.binance.hybrid.performance.AppWebViewPerfStatistics
import com.binance.hybrid.thirdpage.ThirdPageAuthenticator
import com.binance.hybrid.thirdpage.ThirdPagePluginDispatcher
import com.binance.hybrid.videochat.BackManager
import com.binance.hybrid.videochat.BinanceWebViewClient
import com.binance.hybrid.videochat.WebViewCacheStrategy
import com.binance.hybrid.videochat.WebViewResourceHelper
import com.binance.hybrid.videochat.plugins.JSInitPlugin
import com.binance.hybrid.videochat.plugins.JSNewToastPlugin
import com.binance.hybrid.videochat.plugins.JSOAuthPlugin
import com.binance.hybrid.videochat.storge.optWebViewCachePolicy
import com.binance.hydrogen.storage.shared.StorageManager
import com.binance.hydrogen.utils.SupportActivityUtils
import com.binance.util.ContextUtil
import com.binance.util.format.NumberParser
import com.binance.util.log.BLog
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.LocalStore
import com.google.gson.JsonObject
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.x.library.base.BaseApplication
import com.x.library.httputils.HttpClient
import com.x.library.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * mWebView is created in [BardWebViewPool], please track the lifecycle before using it!!!
 */
class BardActivity : BaseAppActivity() {

    override var tag: String = javaClass.simpleName
    override var layoutResId: Int = R.layout.hybrid_activity_bard_new
    override fun compactStatusBar() {}
    /**
     * Inflates the binding and, as a side effect, stores it in activityBardBinding; the fullscreen
     * video callbacks read that field, and nothing else in this class assigns it.
     */
    override fun createViewDelegate(): View = HybridActivityBardNewBinding.inflate(LayoutInflater.from(this)).let {
        activityBardBinding = it
        it.root
    }

    private lateinit var activityBardBinding: HybridActivityBardNewBinding
    // desc: It's used for judging whether the nav back icon can be hidden.
    var enableBack = true
    /**
     * Assigned only in setUpViews from the pool; onPause, onResume, onDestroy and onBackPressed
     * all read it, so they must not run before setUpViews.
     */
    private lateinit var mWebView: BardWebView
    override var hasToolbar: Boolean = true

    private var mWebViewContainer: FrameLayout? = null

    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the callback from onShowFileChooser until onActivityResultAboveL delivers the chosen
     * Uris and clears it; a second chooser overwrites a pending one.
     */
    private var mUploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * The two request codes route results: the first to onActivityResult for file choosing, the
     * second to onRequestPermissionsResult for WebView media permissions.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private val WEBVIEW_CLIENT_CHOOSER_REQUEST_CODE = 20000
    private var mUrl = ""
    private var mBridge: MagicalJourney? = null
    /**
     * Bundle key under which mAfterFirstResume is saved in onSaveInstanceState and read back in
     * work().
     */
    private var mKey = "after_first_resume"
    var mAfterFirstResume = false
    private var mPosition = ""
    private var binanceWebViewClient: BinanceWebViewClient? = null
    private var toolbarNavIcon: ImageView? = null
    private var mNavBarVisible = true
    private var mSecondButtonEvent = ""
    /**
     * Built on first use, which is inside onProgressChanged, a WebView callback that runs on the
     * UI thread, so no locking mode is used.
     */
    private val mWebJSInjectModule: WebJSInjectModule by lazy(LazyThreadSafetyMode.NONE) { WebJSInjectModule() }
    private var mThemeChangedReceiver: BroadcastReceiver? = null
    /**
     * True while fullscreen video is shown and for 800 ms after it hides; onBackPressed reads it
     * so that back does not call goBack during that time.
     */
    private var mIsShowVideo = false
    /**
     * Maps WebView resource names to runtime permissions; resources missing from this map are
     * never asked for and never granted.
     */
    private val webViewPermissionMap = hashMapOf(
        "android.webkit.resource.VIDEO_CAPTURE" to Manifest.permission.CAMERA,
        "android.webkit.resource.AUDIO_CAPTURE" to Manifest.permission.RECORD_AUDIO
    )
    /**
     * Last pending media request; a newer request replaces it, and the older one then gets no
     * grant or deny from this class.
     */
    private var permissionRequest: PermissionRequest? = null

    override fun showToast(message: String?, durationLong: Boolean, leftIconResId: Int) {
        TODO("Not yet implemented")
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs the resource setup on a worker thread so attachBaseContext returns at once; nothing
        // here waits for it before the WebView is used.
        runOnWorkThread {
            WebViewResourceHelper.addChromeResourceIfNeeded(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires requestWindowFeature before any content view is set, so it runs ahead
        // of super.onCreate, and the perf start mark also covers the base class setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        AppWebViewPerfStatistics.onContainerCreateStart()
        super.onCreate(savedInstanceState)
    }

    override fun setUpViews(savedInstanceState: Bundle?) {
        mWebViewContainer = findViewById(R.id.webview_container)
        toolbarNavIcon = findViewById(R.id.toolbar_nav_icon)
        // Reuses a pooled WebView instead of building one; bindNewContext rebinds it to this
        // activity before any client is attached.
        mWebView = BardWebViewPool.getInstance().webView
        AppWebViewPerfStatistics.onWebViewInitCompleted()
        mWebView.bindNewContext(this)
        // Only the exact value ANIMATION turns off the WebView's own progress bar; PROGRESS, any
        // other value or a missing extra keeps the bar on.
        if ("ANIMATION" == intent?.getStringExtra("bundle_web_loading_style")) {
            showProgressDialog()
            mWebView.setEnableProgressBar(false)
        } else {
            mWebView.setEnableProgressBar(true)
        }
        val autoTitle = intent?.getBooleanExtra("bundle_web_auto_title", true) ?: true
        val enableShareContent = intent?.getBooleanExtra("bundle_web_share_content", false) ?: false
        // mOnPageFinishCallback is a property initializer, so it is already set when it is passed
        // here even though it is declared further down.
        binanceWebViewClient = BinanceWebViewClient(mWebView, true, autoTitle, mOnPageFinishCallback)
        mWebView.webViewClient = binanceWebViewClient
        // getBooleanExtra defaults to false, so file access is set to false unless the extra says
        // otherwise; the call is skipped only when there is no intent.
        intent?.getBooleanExtra("bundle_web_access_file_enable", false)?.also { mWebView.supportFileAccess(it) }
        mWebViewContainer?.addView(mWebView)
        // The non-null assertion throws if the layout has no toolbar_nav_icon view.
        toolbarNavIcon!!.setOnClickListener {
            finish()
        }
        mWebView.webChromeClient = object : BardWebChromeClient(mWebView) {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView this class will invoke filePathCallback, which
                // onActivityResultAboveL does even on cancel.
                mUploadMessageAboveL = filePathCallback
                // createIntent reflects the page's accepted types; when the params are null,
                // openImageChooserActivity falls back to a generic picker for any type.
                openImageChooserActivity(fileChooserParams?.createIntent())
                return true
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                // Enters fullscreen: forces landscape, hides the page container and puts the
                // player view into the video container.
                requestedOrientation =   ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activityBardBinding.webviewContainer.visibility = View.GONE
                // A ViewStub can inflate only once, so later calls throw and are caught, and the
                // container already inflated is found by id.
                inflateVideoLayoutIfNeed()
                findViewById<FrameLayout?>(R.id.fl_video_container)?.also {
                    it.visibility = View.VISIBLE
                    it.addView(view)
                }
                mIsShowVideo = true
                super.onShowCustomView(view, callback)
            }
            override fun onHideCustomView() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activityBardBinding.webviewContainer.visibility = View.VISIBLE
                findViewById<FrameLayout?>(R.id.fl_video_container)?.also {
                    it.visibility = View.GONE
                    it.removeAllViews()
                }
                // Clearing the flag after 800 ms means a back press within that time after leaving
                // fullscreen is swallowed rather than sent to goBack.
                Handler(Looper.getMainLooper()).postDelayed({
                    mIsShowVideo = false
                }, 800)
                super.onHideCustomView()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Injects once, on the first progress value at or above the configured threshold;
                // with a threshold of 80, progress 50 skips it and 80 or 100 injects, after which
                // injected() stays true.
                if (newProgress >= mWebJSInjectModule.injectConfigFromApollo && mWebJSInjectModule.injected().not()) {
                    mWebJSInjectModule.injectJS(mWebView)
                }
            }

            // For example, VIDEO_CAPTURE plus AUDIO_CAPTURE becomes CAMERA and RECORD_AUDIO; if no
            // resource maps, the request is denied at once, otherwise the answer comes back in
            // onRequestPermissionsResult.
            override fun onPermissionRequest(request: PermissionRequest?) {
                permissionRequest = request
                val permissions = ArrayList<String>()
                request?.resources?.forEach { resource ->
                    if (webViewPermissionMap.containsKey(resource)) {
                        webViewPermissionMap[resource]?.let { permissions.add(it) }
                    }
                }
                if (permissions.isEmpty()) {
                    request?.deny()
                } else {
                    ActivityCompat.requestPermissions(
                        this@BardActivity,
                        permissions.toTypedArray(),
                        WEBVIEW_CLIENT_CHOOSER_REQUEST_CODE
                    )
                }
            }
        }
    }
    private fun inflateVideoLayoutIfNeed() {
        try {
            // A second inflate throws because the stub has already been replaced in its parent;
            // the exception is only logged.
            activityBardBinding.videoContainerStub.inflate()
        } catch (e: Exception) {
            BLog.printStackTrance(e)
        }
    }
    /**
     * The order matters: mBridge is created before loadUrl and before initThirdPageBridge, which
     * asserts it is non-null, and the cache policy is set before the first load.
     */
    override fun work(savedInstanceState: Bundle?) {
        // The toolbar is hidden only when the extra is explicitly false; a missing extra keeps it.
        if (intent != null && !intent.getBooleanExtra("bundle_web_toolbar", true)) {
            hideToolbar()
        }
        mUrl = intent?.getStringExtra("bundle_web_url") ?: ""
        mBridge = MagicalJourney(mWebView)
        mWebView.bridge = mBridge
        WebViewCacheStrategy.updatePolicy(StorageManager.get().optWebViewCachePolicy())
        AppWebViewPerfStatistics.onLoadHtmlStart()
        loadUrl(mUrl)
        AppWebViewPerfStatistics.onLoadHtmlEnd()
        // These actions are handled in onReceiveBroadCast.
        registersBroadCast("bard_event_broadcast", "bard_close_broadcast", "video_chat_join_success", "video_chat_hang_up","video_chat_change_full")
        // False on a fresh start; restored from the bundle after recreation.
        mAfterFirstResume = savedInstanceState?.getBoolean(mKey) ?: false
        initThirdPageBridge()
        initInjectDispatcher()
        initCloseButton(intent?.getBooleanExtra("bundle_web_close_enable", true) ?: true)
        enableBack = intent?.getBooleanExtra("bundle_back_enabled", true) ?: true
        // With back disabled, the nav icon starts hidden; mOnPageFinishCallback shows it again
        // once the page has history to go back to.
        if (!enableBack) hideNavIcon()
        AppWebViewPerfStatistics.onContainerCreateEnd()
    }

    /**
     * One authenticator is shared by the page client, the init plugin and the dispatcher; the map
     * keys are the plugin names the page calls through the bridge.
     */
    private fun initThirdPageBridge() {
        val thirdPageAuthenticator = ThirdPageAuthenticator()
        binanceWebViewClient?.setAuthenticator(thirdPageAuthenticator)
        val pluginMap = ArrayMap<String, Any>()
        pluginMap["toast"] = JSNewToastPlugin()
        pluginMap["getOAuthCode"] = JSOAuthPlugin
        pluginMap["init"] = JSInitPlugin(thirdPageAuthenticator)
        val dispatcher = ThirdPagePluginDispatcher(mWebView, mBridge!!, pluginMap, thirdPageAuthenticator)
        mBridge?.pluginDispatcher = dispatcher
    }

    private fun initInjectDispatcher() {
        // A null or empty payload is ignored; a payload with loadEndTime is recorded with that
        // parsed timestamp, and one without it is recorded with no timestamp and logged.
        val dispatcher = InjectPerfDispatcher {
            if (!it.isNullOrEmpty()) {
                val loadEndTime = JSONObject(it).optString("loadEndTime", "")
                if (loadEndTime.isNotEmpty()) {
                    AppWebViewPerfStatistics.onAppWebViewNALoadEnd(NumberParser.parseLong(loadEndTime))
                } else {
                    AppWebViewPerfStatistics.onAppWebViewNALoadEnd()
                    Log.d(javaClass.simpleName, "WebView loadEndTime timestamp is empty")
                }
            }
        }
        mBridge?.injectPerfDispatcher = dispatcher
    }

    override fun onPause() {
        // resumeTimers in onResume acts on every WebView in the process, not only this one.
        mWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mWebView.onResume()
        mWebView.resumeTimers()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from its container before going back to the pool, because a view
        // can have only one parent and the pool reuses it; the bridge dispatchers are then
        // dropped.
        mWebViewContainer?.removeAllViews()
        BardWebViewPool.getInstance().resetWebView(mWebView)
        unregisterThemeChange()
        mBridge?.injectPerfDispatcher = null
        mBridge?.pluginDispatcher = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(mKey, mAfterFirstResume)
        super.onSaveInstanceState(outState)
    }

    override fun onReceiveBroadCast(context: Context?, intent: Intent?) {
        super.onReceiveBroadCast(context, intent)
        when(intent?.action){
            "bard_event_broadcast"->{
                // bundle_id defaults to 0; an event whose bundle_id equals this instance's
                // hashCode is not forwarded to its own page.
                if (hashCode() != intent?.getIntExtra("bundle_id",0)){
                    mBridge?.callEventJs(JSEvent("broadcast", intent?.getStringExtra("bundle_data")))
                }
            }
            "bard_close_broadcast"->{
                finish()
            }
            "video_chat_join_success"->{
                // Tells the page that a video chat started, with data {"start":true,"end":false};
                // hang-up below sends the reverse.
                mBridge?.callEventJs(
                    JSEvent(
                        "service-chat-change", JsonObject().apply {
                            addProperty("start", true)
                            addProperty("end", false)
                        }.toString()
                    )
                )
            }
            "video_chat_hang_up"->{
                mBridge?.callEventJs(
                    JSEvent(
                        "service-chat-change", JsonObject().apply {
                            addProperty("start", false)
                            addProperty("end", true)
                        }.toString()
                    )
                )
            }
            "video_chat_change_full"->finish()
        }
    }

    override fun finish() {
        // Unregistering before registering leaves BackManager registered once, since Application
        // would otherwise hold duplicate entries for the same callback.
        ContextUtil.getApplication().unregisterActivityLifecycleCallbacks(BackManager.getInstance())
        ContextUtil.getApplication().registerActivityLifecycleCallbacks(BackManager.getInstance())
        super.finish()
    }

    /**
     * Sends a "back" event with no data to the page through the bridge.
     */
    fun sendBackEvent(){
        mBridge?.callEventJs(JSEvent("back", null))
    }

    /**
     * Back is ignored while finishing; with history it goes back unless video was just shown, and
     * it always clears the video flag; at the first page it leaves only when enableBack is true.
     */
    override fun onBackPressed() {
        if (isFinishing) return

        if (mWebView.canGoBack()) {
            if (!mIsShowVideo) {
                mWebView.goBack()
            }
            mIsShowVideo = false
        } else {
            if (enableBack) super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when no callback is waiting, so a late or repeated result does nothing.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage && null == mUploadMessageAboveL) {
                return
            }
            // A cancelled pick or missing data gives null; this single Uri is used only for the
            // one-Uri callback path.
            val result = if (data == null || resultCode != RESULT_OK) null else data.data
            if (mUploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            }
        } else if (requestCode == 12020) {
            // This request code is handed to JSOAuthPlugin as-is.
            JSOAuthPlugin.processResult(requestCode, resultCode, data)
        }
    }

    override fun showProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun hideProgressDialog(force: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showToolbarProgress() {
        TODO("Not yet implemented")
    }

    override fun handleThrowable(e: Throwable) {
        TODO("Not yet implemented")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grants only the resources whose permission was granted; for example, camera granted and
        // microphone denied grants VIDEO_CAPTURE alone, and no grants at all denies the request.
        if (requestCode == WEBVIEW_CLIENT_CHOOSER_REQUEST_CODE) {
            val grantedResources = permissionRequest?.resources?.filter { resource ->
                val index = webViewPermissionMap[resource]?.let { permissions.indexOf(it) } ?: -1
                index >= 0 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            }
            if (!grantedResources.isNullOrEmpty()) {
                permissionRequest?.grant(grantedResources.toTypedArray())
            } else {
                permissionRequest?.deny()
            }
        }
    }

    /**
     * A page-supplied intent is wrapped in a chooser; otherwise an openable GET_CONTENT picker for
     * any MIME type is used, and both report to FILE_CHOOSER_RESULT_CODE.
     */
    private fun openImageChooserActivity(intent: Intent? = null) {
        intent?.run {
            startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
        } ?: Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            startActivityForResult(Intent.createChooser(this, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
        }
    }

    /**
     * A multi-select clipData wins over the single dataString; cancel or no data delivers null,
     * and the callback is always invoked and then cleared.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (results == null && dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        mUploadMessageAboveL!!.onReceiveValue(results)
        mUploadMessageAboveL = null
    }

    private fun loadUrl(url: String) {
        Log.d(TAG, "Bard: load realUrl $url")
        try {
            // Clears all cookies, then sets bnc-uuid for this URL from the profile device id,
            // falling back to LocalStore when it is empty; any exception, including a null device
            // id, skips the cookie step.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeSessionCookie()
            cookieManager.removeAllCookie()
            val deviceId = AppProfile.getProperties().deviceId!!
            cookieManager.setCookie(
                url,
                "bnc-uuid=" + if (deviceId.isEmpty()) LocalStore.getInstance().getString("deviceId", "") else deviceId
            )
            // flush persists the cookie on API 21 and up; older versions use CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush()
            } else {
                CookieSyncManager.getInstance().sync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The user-agent string is replaced by a JSON object whose fields the page reads; the base
        // user agent is kept inside its userAgent field.
        val webSettings = mWebView.settings
        val ua = BinanceWebViewClient.baseUserAgent(webSettings.userAgentString)
        val uaJSON = JSONObject()
        val baseUrl = getString(com.x.library.R.string.public_domain)
        try {
            uaJSON.put("userAgent", ua + " BNC.TR/1.11.0" ?: "")
            uaJSON.put("appName", getString(R.string.app_name))
            uaJSON.put("device", 1)
            uaJSON.put("version", Utils.getInstance().getVersionName(applicationContext))
            uaJSON.put("language", LanguageUtils.getCurLanguage().language)
            uaJSON.put("deviceNo", Utils.getInstance().getDeviceId(BaseApplication.getContext()))
            if (startsWithSameOrigin(url, HttpClient.ip)) {
                uaJSON.put("nativeToken", UserManager.getInstance().token)
                uaJSON.put("nativeCsrftoken", UserManager.getInstance().csrfToken)
            } else if (url == HttpClient.ip.substring(0, HttpClient.ip.lastIndexOf("/")) || startsWithSameOrigin(url, baseUrl)) {
                uaJSON.put("nativeToken", UserManager.getInstance().token)
                uaJSON.put("nativeCsrftoken", UserManager.getInstance().csrfToken)
            } else if (url == baseUrl.substring(0, baseUrl.lastIndexOf("/"))) {
                uaJSON.put("nativeToken", UserManager.getInstance().token)
                uaJSON.put("nativeCsrftoken", UserManager.getInstance().csrfToken)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        webSettings.userAgentString = uaJSON.toString()
        mWebView.loadUrl(url)
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url)
    }

    private fun startsWithSameOrigin(url: String, prefix: String): Boolean {
        if (!url.startsWith(prefix)) return false
        val target = Uri.parse(url)
        val base = Uri.parse(prefix)
        return target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host.equals(base.host, ignoreCase = true) &&
            target.port == base.port &&
            target.userInfo == base.userInfo
    }

    private fun unregisterThemeChange() {
        // Unregisters only when a receiver was set.
        if (mThemeChangedReceiver != null) {
            mThemeChangedReceiver?.also { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        }
    }


    /**
     * Shows or hides the right toolbar icon by the flag; clicking it finishes the activity.
     */
    private fun initCloseButton(visible: Boolean) {
        enableToolbarRightIcon(visible)
        setToolbarRightIcon(R.drawable.bard_close_icon)
        setToolbarRightIconClickListener { finish() }
    }

    /**
     * Runs after each page load when back is disabled, so the nav icon appears only while the
     * WebView can go back.
     */
    private val mOnPageFinishCallback: (url: String?) -> Unit = {
        if (!enableBack) {
            if (mWebView.canGoBack()) showNavIcon() else hideNavIcon()
        }
    }

    companion object {
        const val TAG: String = "BardActivity"
        const val ANIMATION: String = "ANIMATION"
        const val PROGRESS: String = "PROGRESS"
        const val BUTTON_RIGHT: String = "RIGHT"
        const val CUSTOM_CAMERA_ACTIVITY: String = "com.bandroid.camera.CameraActivity"

        const val storagePermissionRequest = 1

        /**
         * Writes the extras that setUpViews and work() read, then resets BackManager so it is
         * registered once; with a requestCode other than -1 it starts only from a BaseAppActivity
         * context, and an Application context starts it as a new task.
         */
        fun open(
            context: Context,
            url: String,
            showToolBar: Boolean = true,
            title: String = "",
            loadingStyle: String = PROGRESS,
            accessFileEnable: Boolean = false,
            autoTitle: Boolean = true,
            enableShareContent: Boolean = false,
            requestCode: Int = -1,
            enableClose: Boolean = true,
            enableBack: Boolean = true
        ) {
            Log.d(TAG, "Bard: open url $url")
            AppWebViewPerfStatistics.onWebViewClickUrl(url)
            AppWebViewPerfStatistics.onWebViewClickStart()
            val intent = Intent(context, BardActivity::class.java)
                .putExtra("bundle_web_url", url)
                .putExtra("bundle_web_toolbar", showToolBar)
                .putExtra("bundle_title", title)
                .putExtra("bundle_web_loading_style", loadingStyle)
                .putExtra("bundle_web_access_file_enable", accessFileEnable)
                .putExtra("bundle_web_auto_title", autoTitle)
                .putExtra("bundle_web_share_content", enableShareContent)
                .putExtra("bundle_web_close_enable", enableClose)
                .putExtra("bundle_back_enabled", enableBack)
            (context.applicationContext as Application).apply {
                unregisterActivityLifecycleCallbacks(BackManager.getInstance())
                BackManager.getInstance().clear()
                registerActivityLifecycleCallbacks(BackManager.getInstance())
            }
            if (requestCode != -1) {
                (context as? BaseAppActivity)?.startActivityForResult(intent, requestCode)
            } else {
                if (context is Application) {
                    SupportActivityUtils.jumpByIntentNewTask(context, intent)
                } else {
                    SupportActivityUtils.jumpByIntent(context, intent)
                }
            }
        }
    }
}
