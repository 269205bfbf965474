/*
 * Hosts web pages inside a pooled web view, with a native toolbar, a JS bridge, fullscreen video,
 * file picking and camera or microphone grants. open() packs the options into intent extras.
 * setUpViews() takes a web view from the pool and sets up its clients, and work() then reads the
 * URL, builds the bridge, sets cookies and the user agent, loads the page and registers broadcasts
 * and plugins. The web view field is lateinit and is assigned in setUpViews(), so anything that
 * touches it, work() included, must run after that. File chooser callbacks and permission requests
 * wait in fields until the matching result callback answers them, and onDestroy() hands the web
 * view back to the pool.
 */
package com.binance.hybrid.videochat.activity

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renleria.android.bridge.BaseJSPlugin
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
import com.binance.hybrid.videochat.BinanceWebViewClient
import com.binance.hybrid.videochat.WebViewCacheStrategy
import com.binance.hybrid.videochat.WebViewResourceHelper
import com.binance.hybrid.videochat.plugins.JSInitPlugin
import com.binance.hybrid.videochat.plugins.JSNewToastPlugin
import com.binance.hybrid.videochat.plugins.JSOAuthPlugin
import com.binance.hybrid.videochat.storge.optWebViewCachePolicy
import com.binance.hybrid.videochat.videocall.VideoCallController
import com.binance.hybrid.videochat.videocall.view.VideoCallResultActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.LocalStore
import com.google.gson.JsonObject
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.app.library.utils.DisplayUtils
import app.ui.ActivityLauncher
import app.log.Logger2
import org.json.JSONException
import org.json.JSONObject
import storage.StorageManager

/**
 * Activity that holds one pooled web view for its whole lifetime and relays native events such as
 * back, broadcasts and video chat state to the page through the bridge.
 */
class BardActivity: BaseAppActivity() {
    override var tag: String = BardActivity::class.java.simpleName

    override var layoutResId: Int = R.layout.hybrid_activity_bard_new

    /**
     * When false, the system back key never closes the activity, and the toolbar nav icon appears
     * only while the page has history to go back to. The value is read from the intent extras in
     * work().
     */
    var enableBack: Boolean = true

    /**
     * Inflates the view binding and keeps it, because the fullscreen video code later reaches the
     * web view container and the video stub through it.
     */
    override fun createViewDelegate(): View {
        activityBardBinding = HybridActivityBardNewBinding.inflate(LayoutInflater.from(this))
        return activityBardBinding.root
    }

    companion object {
        const val TAG = "BardActivity"
        const val BUTTON_RIGHT = "RIGHT"
        const val PROGRESS = "PROGRESS"
        const val ANIMATION = "ANIMATION"
        const val CUSTOM_CAMERA_ACTIVITY = "com.bandroid.camera.CameraActivity"
        /**
         * 300000 ms. onResume() reloads the page when a pause lasts at least this long.
         */
        private const val fiveMinInMilliSecond = 1000 * 60 * 5
        const val storagePermissionRequest = 1

        /**
         * Without a requestCode (-1), an Application context is launched through the flagged
         * launcher and any other context normally. With a requestCode, the result launch happens
         * only when the context is a BaseAppActivity, and for any other context nothing is
         * started.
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
            // Performance timing starts here at the click, before the activity exists, so the
            // later container and load marks measure from this point.
            AppWebViewPerfStatistics.onWebViewClickUrl(url)
            AppWebViewPerfStatistics.onWebViewClickStart()
            val intent = Intent(context, BardActivity::class.java)
            intent.putExtra("bundle_web_url", url)
            intent.putExtra("bundle_web_toolbar", showToolBar)
            intent.putExtra("bundle_title", title)
            intent.putExtra("bundle_web_loading_style", loadingStyle)
            intent.putExtra("bundle_web_access_file_enable", accessFileEnable)
            intent.putExtra("bundle_web_auto_title", autoTitle)
            intent.putExtra("bundle_web_share_content", enableShareContent)
            intent.putExtra("bundle_web_close_enable", enableClose)
            intent.putExtra("bundle_back_enabled", enableBack)
            if (requestCode != -1) {
                (context as? BaseAppActivity)?.startActivityForResult(intent, requestCode)
            } else {
                if (context is Application) {
                    ActivityLauncher.startActivityWithFlag(context, intent)
                } else {
                    ActivityLauncher.startActivity(context, intent)
                }
            }
        }
    }

    /**
     * Adds the web resources on a worker thread so attaching the context is not blocked. This runs
     * before onCreate().
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        runOnWorkThread {
            WebViewResourceHelper.addChromeResourceIfNeeded(newBase)
        }
    }

    private var mWebViewContainer: FrameLayout? = null
    private var toolbarNavIcon: ImageView? = null
    override var hasToolbar: Boolean = true

    private lateinit var mWebView: BardWebView
    private var mBridge: MagicalJourney? = null
    var mAfterFirstResume = false
    private var isFirstLoad = true
    private var pauseTimeStamp = 0L
    private var binanceWebViewClient: BinanceWebViewClient? = null

    private var mThemeChangedReceiver: BroadcastReceiver? = null
    /**
     * The web view client calls this after each page finishes loading. When back is disabled, it
     * shows the nav icon only if history exists. For example, after navigating from page A to page
     * B the icon appears, and on page A alone it stays hidden. It also marks the end of the LCP
     * measurement.
     */
    private val mOnPageFinishCallback: (String?) -> Unit = {
        if (!enableBack) {
            if (mWebView.canGoBack()) showNavIcon() else hideNavIcon()
        }

        lcpEnd()
    }
    /**
     * Created on the first progress callback. Lazy mode NONE adds no locking, so it must only be
     * touched from one thread.
     */
    private val mWebJSInjectModule: WebJSInjectModule by lazy(LazyThreadSafetyMode.NONE) {
        WebJSInjectModule()
    }

    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the page's file chooser callback until onActivityResultAboveL() answers it and clears
     * it.
     */
    private var mUploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * The two request codes keep file chooser results apart from the web permission results.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private var permissionRequest: PermissionRequest? = null
    private val WEBVIEW_CLIENT_CHOOSER_REQUEST_CODE = 20000

    private lateinit var activityBardBinding: HybridActivityBardNewBinding

    private var mUrl: String = ""
    /**
     * Bundle key under which mAfterFirstResume survives recreation. It is written in
     * onSaveInstanceState() and read in work().
     */
    private var mKey: String = "after_first_resume"
    private var mPosition: String = ""

    private var mNavBarVisible: Boolean = true

    private var mSecondButtonEvent = ""

    /**
     * True while a web video is fullscreen, and cleared 800 ms after it is hidden. onBackPressed()
     * checks it so that the back press that closes the video does not also go back in page
     * history.
     */
    private  var mIsShowVideo: Boolean = false

    override fun compactStatusBar() {
        this.setStatusBarColorWithPageBg()
    }

    /**
     * Besides the base handling, this reports to the LCP monitor. The monitor config in onCreate()
     * names this method as the LCP method.
     */
    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    /**
     * Order matters: the web view must come from the pool and be bound to this activity before its
     * settings, clients and container are set, and everything later uses this same instance.
     */
    override fun setUpViews(savedInstanceState: Bundle?) {
        mWebViewContainer = findViewById(R.id.webview_container)
        toolbarNavIcon = findViewById(R.id.toolbar_nav_icon)

        mWebView = BardWebViewPool.getInstance().getWebView()
        AppWebViewPerfStatistics.onWebViewInitCompleted()
        mWebView.bindNewContext(this)

        // Only ANIMATION turns off the web view's own progress bar. Any other value, or a missing
        // extra, keeps it on.
        val loadingStyle = intent?.getStringExtra("bundle_web_loading_style")
        if (loadingStyle == ANIMATION) {
            showProgressDialog()
            mWebView.setEnableProgressBar(false)
        } else {
            mWebView.setEnableProgressBar(true)
        }

        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they are stale, and uses the
        // network only when nothing is cached.
        mWebView.settings.apply {
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        val title = intent?.getStringExtra("bundle_title")
        // Both flags fall back to their defaults when the extra or the intent is missing.
        val autoTitle = intent?.getBooleanExtra("bundle_web_auto_title", true) ?: true
        val enableShare = intent?.getBooleanExtra("bundle_web_share_content", false) ?: false
        // The client receives the page-finish callback, which drives the nav icon and the LCP end
        // for each load.
        val client = BinanceWebViewClient(mWebView, true, autoTitle, mOnPageFinishCallback)
        binanceWebViewClient = client
        mWebView.setWebViewClient(client)
        // File access is set only when an intent exists, using the extra's value, which defaults
        // to false.
        intent?.getBooleanExtra("bundle_web_access_file_enable", false)?.let { mWebView.supportFileAccess(it) }

        mWebViewContainer?.addView(mWebView)
        if (!title.isNullOrBlank()) {
            findViewById<TextView>(R.id.toolbar_title).text = title
        }

        // The nav icon closes the whole activity instead of stepping back in page history.
        toolbarNavIcon!!.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mWebView.webChromeClient = object : BardWebChromeClient(mWebView) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Inject the JS once loading has reached the configured progress threshold
                if (newProgress >= mWebJSInjectModule.getInjectConfigFromApollo() && !mWebJSInjectModule.injected()) {
                    mWebJSInjectModule.injectJS(mWebView)
                }
            }

            /**
             * Video
             */
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                /** 设置横屏 */
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                /** 设置全屏 */
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // The page container is hidden while the video view fills the screen, and
                // onHideCustomView() shows it again.
                activityBardBinding.webviewContainer.visibility = View.GONE

                // The video stub inflates only on the first fullscreen request. Later calls throw
                // because the stub is already replaced, and the container inflated the first time
                // is reused.
                inflateVideoLayoutIfNeed()

                val videoContainer = findViewById<FrameLayout>(R.id.fl_video_container)
                videoContainer?.apply {
                    visibility = View.VISIBLE
                    addView(view)
                }
                mIsShowVideo = true
                super.onShowCustomView(view, callback)
            }


            /**
             * Video
             */
            override fun onHideCustomView() {
                // Orientation goes back to unspecified, not to whatever value was set before
                // fullscreen.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activityBardBinding.webviewContainer.visibility = View.VISIBLE

                val videoContainer = findViewById<FrameLayout>(R.id.fl_video_container)
                videoContainer?.apply {
                    visibility = View.GONE
                    removeAllViews()
                }
                val handler = Handler(Looper.getMainLooper())
                // The flag stays true for 800 ms after hiding, so a back press within that window
                // does not navigate the page.
                handler.postDelayed({ mIsShowVideo = false }, 800)
                super.onHideCustomView()
            }

            // Returning true tells the web view that the app will answer filePathCallback. If the
            // chooser params are null, a generic chooser is opened.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                mUploadMessageAboveL = filePathCallback
                openImageChooserActivity(fileChooserParams?.createIntent())
                return true
            }

            // Web resources are mapped to Android permissions, and unmapped ones are dropped. For
            // example, a request for video and a protected-media resource asks only for CAMERA. If
            // nothing maps, the request is denied at once. Otherwise it is kept until
            // onRequestPermissionsResult().
            override fun onPermissionRequest(request: PermissionRequest?) {
                permissionRequest = request
                val permissionsToRequest: ArrayList<String> = ArrayList()
                val permissions = request?.resources
                if (permissions != null) {
                    for (permission in permissions) {
                        if (webViewPermissionMap.contains(permission)) {
                            webViewPermissionMap[permission]?.let {
                                permissionsToRequest.add(it)
                            }
                        }
                    }
                }
                if (permissionsToRequest.isEmpty()) {
                    request?.deny()
                } else {
                    ActivityCompat.requestPermissions(
                        this@BardActivity,
                        permissionsToRequest.toTypedArray(),
                        WEBVIEW_CLIENT_CHOOSER_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Sends a "back" event with no data to the page. Before work() creates the bridge, this does
     * nothing.
     */
    fun sendBackEvent() {
        mBridge?.callEventJs(JSEvent("back", null))
    }

    /**
     * The bridge is attached before the first load, so the page can reach native code as soon as
     * it runs. Third-page plugins are attached after the load starts.
     */
    override fun work(savedInstanceState: Bundle?) {
        if (intent?.getBooleanExtra("bundle_web_toolbar", true) == false) {
            hideToolbar()
        }
        mUrl = intent?.getStringExtra("bundle_web_url") ?: ""
        mBridge = MagicalJourney(mWebView)
        mWebView.setBridge(mBridge)
        // The stored cache policy is applied before the first load so that the load follows it.
        WebViewCacheStrategy.updatePolicy(StorageManager.getInstance().optWebViewCachePolicy())
        AppWebViewPerfStatistics.onLoadHtmlStart()
        loadUrl(mUrl)
        AppWebViewPerfStatistics.onLoadHtmlEnd()
        registersBroadCast(
            "bard_event_broadcast",
            "bard_close_broadcast",
            "video_chat_join_success",
            "video_chat_hang_up",
            "video_chat_change_full"
        )
        // On a fresh start there is no saved state, so this is false.
        mAfterFirstResume = savedInstanceState?.getBoolean(mKey) ?: false
        initThirdPageBridge()
        initInjectDispatcher()

        // The close button stays enabled unless the extra is explicitly false.
        initCloseButton(intent?.getBooleanExtra("bundle_web_close_enable", true) ?: true)

        enableBack = intent?.getBooleanExtra("bundle_back_enabled", true) ?: true

        if (!enableBack) {
            hideNavIcon()
        }
        AppWebViewPerfStatistics.onContainerCreateEnd()
    }

    /**
     * The container gives up the web view before it is reset, so the pooled instance has no parent
     * when reused. The static video call flags are cleared, and the dispatchers are detached so
     * the bridge drops this page's plugins.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoCallController.fromKYC = false
        mWebViewContainer?.removeAllViews()
        mWebView.clearCache(true)
        BardWebViewPool.getInstance().resetWebView(mWebView)
        unregisterThemeChange()
        mBridge?.setInjectPerfDispatcher(null)
        mBridge?.setPluginDispatcher(null)
        VideoCallController.hasStartVideoCall = false
    }

    /**
     * With page history and no video, the page goes back. With history and a video, nothing
     * happens except clearing the flag. With no history, the activity closes only when back is
     * enabled.
     */
    override fun onBackPressed() {
        if (isFinishing) {
            return
        }
        if (mWebView.canGoBack()) {
            if (!mIsShowVideo) {
                mWebView.goBack()
            }
            mIsShowVideo = false
        } else {
            if (enableBack) super.onBackPressed()
        }
    }

    override fun onPause() {
        mWebView.onPause()
        // Saved so onResume() can measure how long the page was in the background.
        pauseTimeStamp = System.currentTimeMillis()
        super.onPause()
    }

    /**
     * The first resume, right after creation, never reloads. Later resumes reload when the gap is
     * at least five minutes. For example, a pause at 10:00 and a resume at 10:06 reloads, while
     * 10:04 does not. A reload goes through loadUrl(), so cookies and the user agent are rebuilt
     * too. Web view timers are process-wide, so they are resumed here.
     */
    override fun onResume() {
        super.onResume()
        mWebView.onResume()
        mWebView.resumeTimers()
        if (!isFirstLoad) {
            if (System.currentTimeMillis() - pauseTimeStamp >= fiveMinInMilliSecond) {
                loadUrl(mUrl)
            }
        }
        isFirstLoad = false
    }

    /**
     * The right toolbar icon always closes the activity. isClosable only decides whether the icon
     * is enabled.
     */
    private fun initCloseButton(isClosable: Boolean) {
        enableToolbarRightIcon(isClosable)
        val icon = R.drawable.bard_close_icon
        setToolbarRightIcon(icon)
        setToolbarRightIconClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initInjectDispatcher() {
        // The dispatcher's callback ignores what it receives. It is set so that the bridge has a
        // dispatcher.
        val injectDispatcher = InjectPerfDispatcher { _: String? -> }
        mBridge?.setInjectPerfDispatcher(injectDispatcher)
    }

    /**
     * One authenticator is shared by the web view client, the init plugin and the dispatcher, so
     * they all see the same auth state. The bridge must already exist, since it is force-unwrapped
     * here.
     */
    private fun initThirdPageBridge() {
        val authenticator = ThirdPageAuthenticator()
        binanceWebViewClient?.setAuthenticator(authenticator)
        val pluginsMap = ArrayMap<String, BaseJSPlugin>()
        pluginsMap["toast"] = JSNewToastPlugin()
        pluginsMap["getOAuthCode"] = JSOAuthPlugin
        pluginsMap["init"] = JSInitPlugin(authenticator)
        val pluginDispatcher = ThirdPagePluginDispatcher(mWebView, mBridge!!, pluginsMap, authenticator)
        mBridge?.setPluginDispatcher(pluginDispatcher)
    }

    /**
     * All cookies are wiped, then a single device-id cookie is set for this URL. The device id
     * falls back to local storage when the profile has none. If the cookie work throws, the error
     * is printed and the load still goes ahead with the user agent set.
     */
    private fun loadUrl(url: String) {
        try {
            val manager = CookieManager.getInstance()
            manager.setAcceptCookie(true)
            manager.removeSessionCookie()
            manager.removeAllCookie()
            var deviceId = AppProfile.properties.deviceId
            if(deviceId.isEmpty()) {
                deviceId = LocalStore.getInstance().getString("deviceId", "") ?: ""
            }

            manager.setCookie(url, "bnc-uuid=$deviceId")
            manager.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setUserAgent(url)
        // The analytics hook is told about the load before the web view starts it.
        JSHookAop.loadUrl(mWebView, url)
        mWebView.loadUrl(url)
    }

    override fun showToolbarProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgressDialog(force: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun handleThrowable(e: Throwable) {
        TODO("Not yet implemented")
    }

    override fun showToast(message: String, durationLong: Boolean, leftIconResId: Int) {
        TODO("Not yet implemented")
    }

    @SuppressLint("ObsoleteSdkInt")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // File chooser results go to the web callback, and code 12020 is handed to the OAuth
        // plugin.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage && null == mUploadMessageAboveL) {
                return
            }
            var result: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data // get the data from the receiving Intent
            }
            // The array callback takes priority. The single-Uri callback only gets the data Uri,
            // or null when the pick was cancelled.
            if (null != mUploadMessageAboveL) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (null != mUploadMessage) {
                mUploadMessage?.onReceiveValue(result) // Returning the result to the WebView
                mUploadMessage = null
            }
        } else if (requestCode == 12020) {
            JSOAuthPlugin.processResult(requestCode, resultCode, data)
        }
    }

    /**
     * A cancel or missing data passes null, which still answers the callback so the web view can
     * open a chooser again. Multiple picks come from clipData; for example, three picked files
     * give an array of three Uris. A single pick comes from dataString only when clipData is
     * absent.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || null == mUploadMessageAboveL) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val dataString: String? = data.dataString
                val clipData = data.clipData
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
        mUploadMessageAboveL?.onReceiveValue(results)
        mUploadMessageAboveL = null
    }

    /**
     * With no intent from the page, this opens a chooser for any openable content of any type.
     */
    private fun openImageChooserActivity(intent: Intent? = null) {
        if (intent == null) {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
        } else {
            startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
        }
    }

    /**
     * Only camera and microphone capture can be granted. Every other web resource is never
     * requested and never granted.
     */
    private val webViewPermissionMap = hashMapOf(
        PermissionRequest.RESOURCE_VIDEO_CAPTURE to permission.CAMERA,
        PermissionRequest.RESOURCE_AUDIO_CAPTURE to permission.RECORD_AUDIO
    )

    /**
     * Each originally requested resource is granted only if its mapped permission appears in the
     * results and was granted. For example, a video and audio request where only CAMERA is allowed
     * grants video alone. An empty result, as on a cancelled dialog, denies the request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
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
     * The window feature must be requested before super.onCreate() sets the content. The event bus
     * is registered only when fromKYC is true at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.hybrid.videochat.activity.BardActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"JaneDoe\"}"
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        AppWebViewPerfStatistics.onContainerCreateStart()
        if (VideoCallController.fromKYC) {
            registerEventBus()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onReceiveBroadCast(context: Context?, intent: Intent?) {
        super.onReceiveBroadCast(context, intent)
        when (intent?.action) {
            "bard_event_broadcast" -> {
                // A broadcast whose bundle_id equals this activity's hashCode is not echoed back
                // to its own page. A missing id reads as 0.
                if (hashCode() != intent?.getIntExtra("bundle_id", 0)) {
                    mBridge?.callEventJs(JSEvent("broadcast", intent?.getStringExtra("bundle_data")))
                }
            }

            "bard_close_broadcast" -> {
                finish()
            }

            "video_chat_hang_up" -> {
                // Hang-up sends start false and end true, the reverse of join success below.
                val jsObj = JsonObject()
                jsObj.addProperty("start", false)
                jsObj.addProperty("end", true)
                mBridge?.callEventJs(JSEvent("service-chat-change", jsObj.toString()))
            }

            "video_chat_join_success" -> {
                val jsObj = JsonObject()
                jsObj.addProperty("start", true)
                jsObj.addProperty("end", false)
                mBridge?.callEventJs(JSEvent("service-chat-change", jsObj.toString()))
            }
            "video_chat_change_full" -> {
                finish()
            }
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle. A video call result closes the page,
     * and a close case opens the result screen only if fromKYC is still true.
     */
    private fun registerEventBus() {
        EventBus.with<Boolean>("event_cloud_videocall_result").observeInLifecycle(this, block = {
            finish()
        })

        EventBus.with<Boolean>("video_call_close_case").observeInLifecycle(this, block = {
            if (VideoCallController.fromKYC) {
                startActivity(Intent(this, VideoCallResultActivity::class.java))
            }
        })
    }

    /**
     * The user agent is replaced by a JSON string. Its userAgent field holds the base agent plus
     * an app suffix, next to app name, device type 1, version, language and device id.
     */
    private fun setUserAgent(url: String) {
        val webSettings = mWebView.settings
        val userAgentString = BinanceWebViewClient.baseUserAgent(webSettings.userAgentString)
        val jsObj = JSONObject()
        try {
            val userAgent = "$userAgentString BNC.TR/1.11.0"
            jsObj.put("userAgent", userAgent)
            jsObj.put("appName", getString(R.string.app_name))
            jsObj.put("device", 1)
            jsObj.put("version", DisplayUtils.getInstance().getVersionName(getApplicationContext()))
            jsObj.put("language", LanguageUtils.curLanguage.language)
            var deviceId = AppProfile.properties.deviceId
            jsObj.put("deviceNo", deviceId)
            if (BinanceWebViewClient.matchesBaseUrl(url, AppProfile.env.domain)) {
                jsObj.put("nativeToken", UserManager.getInstance().getToken())
                jsObj.put("nativeCsrftoken", UserManager.getInstance().getCsrfToken())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // After a JSONException, the fields added up to that point still become the user agent.
        webSettings.userAgentString = jsObj.toString()
    }

    private fun unregisterThemeChange() {
        mThemeChangedReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    /**
     * The exception from a repeat inflate is logged and not rethrown, so a second fullscreen video
     * still works.
     */
    private fun inflateVideoLayoutIfNeed() {
        try {
            activityBardBinding.videoContainerStub.inflate()
        } catch (e: Exception) {
            Logger2.logThrowable(e)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the first-resume flag under mKey so work() can restore it after recreation.
        outState.putBoolean(mKey, mAfterFirstResume)
        super.onSaveInstanceState(outState)
    }

    override fun finish() {
        super.finish()
    }

    /**
     * The LCP monitor may supply a replacement view. A null result falls back to normal inflation.
     */
    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        val replace = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        return replace ?: super.onCreateView(name, context, attrs)
    }
}
