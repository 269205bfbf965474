/*
 * Runs a fixed startup sequence in onCreate for every screen built on it and releases the same
 * resources in onDestroy. Subclasses supply the layout, the toolbar flag and the tag, and fill in
 * setUpViews, work and the optional hooks. onCreate calls these in order: window and disposable
 * setup, afterHiltInjected, the data channel (opened now or deferred), orientation and content
 * view, the lifecycle observer, the status bar, setUpViews, work, and then the first-resume work.
 * Rx disposables live in disposeManager and requestProcessing, and one local broadcast receiver
 * forwards to onReceiveBroadCast; onDestroy releases all of them. The toolbar helpers act on
 * nullable view fields and do nothing while those fields are null.
 */
package com.binance.base.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.Logger2
import common.AppConfig
import com.app.library.utils.CrashHandler
import com.binance.hybrid.R
import com.binance.util.model.BaseView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import ui.StatusBar
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import com.x.library.base.ActivityRecord
import java.util.HashMap

abstract class BaseActivity : AppCompatActivity(), LifecycleOwner, BaseView, ActivityRecord {
    /**
     * When true and AppConfig does not allow screen capture, onCreate sets FLAG_SECURE before any
     * content view exists. The flag is read only there, so changing it later has no effect in this
     * class.
     */
    open var needSecurityFlag = false
    /**
     * Set by registersBroadCast so onDestroy can unregister the same receiver instance.
     */
    private var mBroadcastReceiver: BroadcastReceiver? = null
    private var mToolbarProgress: ProgressBar? = null

    private var mToolbarTitleRightIcon: ImageView? = null
    private var mToolbarRightTextView: TextView? = null
    var mToolbarRightIcon: ImageView? = null
    var mToolbarSecondRightIcon: ImageView? = null
    var mToolbarNavIcon: ImageView? = null
    var mToolbar: Toolbar? = null
    /**
     * Holds disposables added through bind; it is recreated in each onCreate and disposed in
     * onDestroy.
     */
    override var disposeManager: CompositeDisposable? = null
    /**
     * Named disposables; onDestroy disposes every value and then clears the map.
     */
    override var requestProcessing: HashMap<String, Disposable>? = null

    private var mToolbarTitleContainer: View? = null
    private var mToolbarTitle: TextView? = null
    /**
     * Last text passed to setToolbarTitle; hideToolbarProgress puts it back into the title view.
     * It starts empty.
     */
    private var mTitle = ""

    /**
     * When false, onCreate leaves requestedOrientation untouched and never calls setLandScape.
     */
    open var allowSetLandScape = true
    private var isProgressDialogShowing = false
    /**
     * When false, onCreate skips compactStatusBar and leaves the window's bar colors as they are.
     */
    open var allowCompactStatusBar = true

    abstract var hasToolbar: Boolean

    /**
     * Zero means no content view: onCreate then skips the orientation request, createViewDelegate
     * and setContentView.
     */
    abstract var layoutResId: Int

    abstract var tag: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this screen with the crash handler; onDestroy removes it.
        CrashHandler.getInstance().addActivity(this)
        if (needSecurityFlag && !AppConfig.isScreenCaptureAllowed()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Created before super.onCreate so that afterHiltInjected and the data-channel hooks find
        // non-null containers.
        disposeManager = CompositeDisposable()
        requestProcessing = hashMapOf()
        super.onCreate(savedInstanceState)
        afterHiltInjected()

        // Without delay, the channel opens and LiveData is subscribed before the content view
        // exists. With delay, delayRunnable makes the same two calls once the decor view runs the
        // posted runnable.
        if (!needDelayOpenDataChannel()) {
            openDataChannel()
            subscribeLiveData()
        }

        if (layoutResId != 0) {
            if (allowSetLandScape) {
                try {
                    // The orientation is requested before setContentView. A RuntimeException from
                    // the request is ignored, which leaves the orientation unchanged.
                    requestedOrientation = if (setLandScape()) {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                } catch (e: RuntimeException) {
                }
            }
            // A non-null view from createViewDelegate replaces the layout resource, but
            // layoutResId must still be non-zero for either one to be used.
            val resId = createViewDelegate()
            if (resId == null) {
                setContentView(layoutResId)
            } else {
                setContentView(resId)
            }
        }
        subscribeLifecycleObserver()
        if (allowCompactStatusBar) {
            compactStatusBar()
        }
        setUpViews(savedInstanceState)
        work(savedInstanceState)

        // This is the second half of the split. With delay, doAfterFirstResume, openDataChannel
        // and subscribeLiveData run later in that order. Otherwise doAfterFirstResume runs now,
        // after the channel has already opened.
        if (needDelayOpenDataChannel()) {
            window.decorView.post(delayRunnable)
        } else {
            doAfterFirstResume()
        }
    }

    abstract fun setUpViews(savedInstanceState: Bundle?)

    abstract fun work(savedInstanceState: Bundle?)

    /**
     * @return a view to use as content instead of the layout resource, or null
     */
    open fun createViewDelegate(): View? {
        return null
    }

    open fun setLandScape(): Boolean {
        return false
    }

    /**
     * Lazy so that post and removeCallbacks get the same Runnable instance, which removeCallbacks
     * needs in order to find it.
     */
    private val delayRunnable: Runnable by lazy {
        Runnable {
            Logger2.logDebug("$tag delayRunnable")
            doAfterFirstResume()
            openDataChannel()
            subscribeLiveData()
        }
    }

    /**
     * Read in onCreate and again in onDestroy, so an override must return the same value both
     * times. Otherwise the posted runnable is not removed.
     */
    open fun needDelayOpenDataChannel(): Boolean {
        return false
    }

    override fun onDestroy() {
        CrashHandler.getInstance().removeActivity(this)
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver!!)
        }
        disposeManager?.dispose()
        if (needDelayOpenDataChannel()) {
            // Drops delayRunnable if the screen is destroyed before it ran, so the channel is not
            // opened afterwards.
            window.decorView.removeCallbacks(delayRunnable)
        }
        requestProcessing?.forEach {
            it.value.dispose()
        }
        requestProcessing?.clear()
        super.onDestroy()
    }

    open fun subscribeLiveData() {}

    open fun openDataChannel() {}

    open fun doAfterFirstResume() {}

    /**
     * Adds each non-blank action to one filter and skips blank entries. Any exception while
     * registering is logged and not rethrown.
     */
    open fun registersBroadCast(vararg intentFilter: String) {
        try {
            mBroadcastReceiver = SelfBroadCast()
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(mBroadcastReceiver as SelfBroadCast, IntentFilter().apply {
                    intentFilter.forEach {
                        if (!it.isBlank()) this.addAction(it)
                    }
                })
        } catch (e: Exception) {
            Logger2.logError("$e")
        }
    }

    open fun onReceiveBroadCast(context: Context?, intent: Intent?) {
        Logger2.logDebug("onReceiveBroadCast $tag: ${intent?.action}")
    }

    /**
     * An inner class so it can reach the activity's onReceiveBroadCast. It hands each broadcast to
     * PushAutoTrackHelper first and then forwards it.
     */
    inner class SelfBroadCast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            onReceiveBroadCast(context, intent)
        }
    }

    /**
     * Sends an intent that carries only the action, through LocalBroadcastManager, so only
     * receivers in this process get it.
     */
    override fun broadCast(broadCast: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(broadCast))
    }

    override fun broadCast(broadCast: Intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadCast)
    }

    /**
     * Turns on compact mode, then paints both bars from color resource ids resolved by
     * compactStatusBarColor. The navigation bar follows getStatusBarColor unless
     * getNavigationBarBackground is overridden.
     */
    open fun compactStatusBar() {
        StatusBar.setCompact(window, true)
        StatusBar.setStatusBarColor(
            window, compactStatusBarColor(
                getStatusBarColor(), this
            )
        )
        StatusBar.setNavigationBarColor(
            window, compactStatusBarColor(
                getNavigationBarBackground(), this
            )
        )
    }

    open fun getNavigationBarBackground(): Int {
        return getStatusBarColor()
    }

    /**
     * Returns a color resource id, not a color value; compactStatusBarColor resolves it.
     */
    open fun getStatusBarColor(): Int {
        return R.color.design_default_color_background
    }

    private fun compactStatusBarColor(@ColorRes color: Int, activity: BaseActivity): Int {
        return ContextCompat.getColor(activity, color)
    }

    fun showNavIcon() {
        mToolbarNavIcon?.visibility = View.VISIBLE
    }

    fun hideNavIcon() {
        mToolbarNavIcon?.visibility = View.GONE
    }

    fun setNavIconImageResource(@DrawableRes resId: Int) {
        mToolbarNavIcon?.setImageResource(resId)
    }

    /**
     * The text is also stored in mTitle so that hideToolbarProgress can restore it.
     */
    fun setToolbarTitle(text: String) {
        mToolbarTitle?.visibility = View.VISIBLE
        mToolbarTitle?.text = text
        mTitle = text
    }

    fun setToolbarTitleRightIcon(imageName: Int) {
        mToolbarTitleRightIcon?.setImageResource(imageName)
    }

    fun enableToolbarTitleRightIcon(enable: Boolean) {
        mToolbarTitleRightIcon?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * If the title view is null, toString runs on a null text and returns the string "null".
     */
    fun getToolbarTitle(): String {
        return mToolbarTitle?.text.toString()
    }

    /**
     * The size is taken in pixels, not sp.
     */
    fun setToolbarTitleTextSize(textSize: Float) {
        mToolbarTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Restores the last text given to setToolbarTitle, replacing whatever the title showed in the
     * meantime.
     */
    override fun hideToolbarProgress() {
        mToolbarProgress?.visibility = View.GONE
        mToolbarTitle?.text = mTitle
    }

    fun enableToolbarRightTextView(enable: Boolean) {
        mToolbarRightTextView?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun getToolbarRightTextView(): TextView? {
        return mToolbarRightTextView
    }

    fun setToolbarRightText(text: String) {
        mToolbarRightTextView?.text = text
    }

    /**
     * The size is taken in pixels, not sp.
     */
    fun setToolbarRightTextSize(textSize: Float) {
        mToolbarRightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setToolbarRightIcon(imageName: Int) {
        mToolbarRightIcon?.setImageResource(imageName)
    }

    fun setToolbarSecondRightIcon(imageName: Int) {
        mToolbarSecondRightIcon?.setImageResource(imageName)
    }

    fun setToolbarRightIconClickListener(listener: View.OnClickListener) {
        mToolbarRightIcon?.setOnClickListener(listener)
    }

    fun setOnToolbarTitleContainerClickListener(listener: View.OnClickListener) {
        mToolbarTitleContainer?.setOnClickListener(listener)
    }

    fun setToolbarSecondRightIconClickListener(listener: View.OnClickListener) {
        mToolbarSecondRightIcon?.setOnClickListener(listener)
    }

    fun setOnToolbarTitleRightIconClickedListener(listener: View.OnClickListener) {
        mToolbarTitleRightIcon?.setOnClickListener(listener)
    }

    fun setNavIconOnClickedListener(listener: View.OnClickListener) {
        mToolbarNavIcon?.setOnClickListener(listener)
    }

    fun setToolBarRightTextClickListener(listener: View.OnClickListener) {
        mToolbarRightTextView?.setOnClickListener(listener)
    }

    fun setToolbarBackgroundColor(color: Int) {
        mToolbar?.setBackgroundColor(color)
    }

    fun changeToolbarBackgroundToPureColor() {
        // Clearing the background leaves the toolbar with no drawable at all, whether a color or
        // an image.
        mToolbar?.background = null
    }

    fun getUri(): Uri? {
        return intent.data
    }

    fun getUriParam(paramName: String): String {
        return if (getUri() != null) {
            getUri()!!.getQueryParameter(paramName) ?: ""
        } else ""
    }

    /**
     * For example, class com.a.B with funcName load gives com.a.B.load. canonicalName is null for
     * anonymous and local classes, which gives null.load.
     */
    fun getRequestTag(funcName: String): String {
        return "${javaClass.canonicalName}.$funcName"
    }

    fun enableToolbarSecondRightIcon(enable: Boolean) {
        mToolbarSecondRightIcon?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun enableToolbarRightIcon(enable: Boolean) {
        mToolbarRightIcon?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun hideToolbar() {
        mToolbar?.visibility = View.GONE
    }

    fun showToolbar() {
        mToolbar?.visibility = View.VISIBLE
    }

    fun showTitle() {
        mToolbarTitle?.visibility = View.VISIBLE
    }

    fun hideTitle() {
        mToolbarTitle?.visibility = View.GONE
    }

    override fun finishActivity() {
        finish()
    }

    override fun exit() {
        finish()
    }

    /**
     * Null receivers are ignored; non-null ones join disposeManager and are disposed in onDestroy.
     */
    fun Disposable?.bind() {
        if (this != null) {
            disposeManager?.add(this)
        }
    }

    open fun subscribeLifecycleObserver() {}

    open fun lcpEnd() {}

    override fun onNightModeChanged(mode: Int) {
        super.onNightModeChanged(mode)
        Logger2.logDebug("$tag:onNightModeChanged and gc")
    }

    override val ctx: Context?
        get() = this

    override fun showSnackBar(view: View, message: String) {
        // A null or blank message shows nothing. The background and text colors come from color
        // resources.
        if (view != null && !message.isNullOrBlank()) {
            val snackBar = Snackbar.make(view, message, BaseTransientBottomBar.LENGTH_SHORT)
            snackBar.view.background = ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.Color_Bg
                )
            )
            snackBar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.design_default_color_error
                )
            )
            // Centers the bar using CoordinatorLayout params when its current params are of that
            // type. Otherwise it uses FrameLayout params with a wrap-content width. The new params
            // copy only the old width and height.
            if (snackBar.view.layoutParams is CoordinatorLayout.LayoutParams) {
                val layoutParams = CoordinatorLayout.LayoutParams(snackBar.view.layoutParams)
                layoutParams.gravity = Gravity.CENTER
                snackBar.view.layoutParams = layoutParams
            } else {
                val layoutParams = FrameLayout.LayoutParams(snackBar.view.layoutParams)
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                snackBar.view.layoutParams = layoutParams
            }
            snackBar.show()
        }
    }

    override fun showToast(stringResource: Int, formatArg: Any?, leftIcon: Int) {
        try {
            // Formats the string resource with formatArg and passes the text, true and leftIcon to
            // the other showToast. A missing resource shows nothing.
            showToast(
                getString(stringResource, formatArg), true, leftIcon
            )
        } catch (ex: Resources.NotFoundException) {
        }
    }

    /**
     * Observes with this activity as lifecycle owner, so updates stop once it is destroyed.
     */
    fun <T> LiveData<T>.watch(onChanged: (t: T) -> Unit) {
        this.observe(this@BaseActivity) {
            onChanged.invoke(it)
        }
    }

    fun <T> MutableLiveData<T>.watch(onChanged: (t: T) -> Unit) {
        this.observe(this@BaseActivity) {
            onChanged.invoke(it)
        }
    }

    /**
     * Runs right after super.onCreate and before the data channel opens, so it comes first among
     * the hooks.
     */
    open fun afterHiltInjected() {}
}
