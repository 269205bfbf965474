/*
 * Hosts a video-chat Flutter view that it shares with a floating window manager under
 * VIDEO_CHAT_FLOAT_TAG. onCreate injects the route data and refuses entry while another floating
 * tag owns the manager. processData then builds a FlutterViewEngine on the engine made for that
 * data, registers the delegate and chat channel, and attaches the shared view. Result and
 * permission callbacks reach the view engine only while the tag check passes. Teardown is done by
 * release, which runs from onDestroy unless markUseFloatingWindow was called, or when a
 * HangUpEvent arrives on the RxBus.
 */
package com.solririo.account.fire.activities.videochat

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import binance.app.main.module.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.base.sensor.SensorsScreenConfig
import com.binance.flutter.BNCFlutterOptDelegateHolder
import com.binance.flutter.BinanceFlutterOperationDelegate
import com.binance.flutter.FlutterViewEngine
import com.binance.flutter.actions.LoadingDialogAction
import com.binance.flutter.floatingwindow.FlutterFloatingWindowManager
import com.binance.util.ToastUtil
import com.binance.util.log.BLog
import com.binance.util.rxbus.RxBus
import com.cloud.lib.common.ui.SystemUIController
import com.solririo.account.fire.activities.videochat.floatwindow.VideoChatFlutterEngine
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import com.solririo.account.fire.activities.videochat.method.VideoChatChannel
import binance.app.main.module.videochat.storge.setVideoChatData
import storage.StorageManager
import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.engine.FlutterEngine
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

@Route(path = "/hybrid/videochat")
open class VideoChatActivity : AppCompatActivity(), ExclusiveAppComponent<Activity>, SensorsScreenConfig,
    BNCFlutterOptDelegateHolder, LoadingDialogAction {

    /**
     * Replaced on each processData run and set to null by release.
     */
    private var flutterViewEngine: FlutterViewEngine? = null

    private var videoChatFloatChannel: VideoChatChannel? = null

    /**
     * Once true, onDestroy skips release, so the engine and view outlive this activity.
     */
    private var useFloatingWindow = false

    /**
     * True when the intent carries VIDEO_CHAT_FLOAT_WINDOW set to true; the view engine is then
     * built with false as its second argument.
     */
    private var reuseLiveView = false

    /**
     * Filled by ARouter from the extra named bundle_data; while it is null, processData makes no
     * engine and attaches nothing.
     */
    @JvmField
    @Autowired(name = "bundle_data")
    var videoChatRouteData: VideoChatRouteData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //Keep Injected
        ARouter.getInstance().inject(this)

        overridePendingTransition(R.anim.slide_in_up, 0)
        super.onCreate(savedInstanceState)

        // Another floating window holds the manager, so the screen shows a toast and closes before
        // any engine work.
        if (!canEnterVideoChatRoom()) {
            ToastUtil.showToast(this, getString(R.string.common_audio_and_video_occupy_tip), true)
            finish()
            return
        }

        delegate = BinanceFlutterOperationDelegate()
        delegate?.compactStatusBar(this, true)
        SystemUIController.compatStatusBar(
            window,
            ContextCompat.getColor(this, android.R.color.transparent)
        )

        processData()
        // The shared view may still sit in another container, and a view can have only one parent,
        // so it is removed first.
        FlutterFloatingWindowManager.instance.getFlutterView()?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            setContentView(it)
        }

        // The disposable is kept so that release can unregister it; errors go to a consumer that
        // ignores them.
        eventDisposable = RxBus.getDefault().mEvents.ofType(HangUpEvent::class.java)
            .subscribe({
                release()
            }, VideoChatActivityOnCreateInlinedRegister2())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        BLog.d("VideoChatActivity", "onNewIntent")
        // Without setIntent, processData would read the old extras instead of the new ones.
        setIntent(intent)
        processData()
    }

    /**
     * 链接到flutter engine
     */
    private fun processData() {
        reuseLiveView = intent.getBooleanExtra("VIDEO_CHAT_FLOAT_WINDOW", false)
        if (reuseLiveView) {
            FlutterFloatingWindowManager.instance.dismissFloatingLiveWindow()
        }
        // The manager gets only a weak reference, so it does not keep this activity alive.
        FlutterFloatingWindowManager.instance.initFlutterView(
            WeakReference(this),
            VIDEO_CHAT_FLOAT_TAG
        )
        val flutterEngine = videoChatRouteData?.let {
            // kept, so the channel's fullscreen and notification paths reopen this call with its data
            StorageManager.FACTORY.initialize().setVideoChatData(it)
            VideoChatFlutterEngine.getVideoChatFlutterEngine(
                applicationContext,
                it
            )
        }
        // A second run (a new intent) releases the old view engine and delegate; the chat channel
        // is kept and registered again below, so a joined call keeps its H5 full-screen receiver.
        if (flutterViewEngine != null) {
            flutterViewEngine?.detachFlutterView()
            flutterViewEngine?.detachActivity()
            delegate?.unRegisterMethod()
        }
        // The second argument is false when the view comes back from the floating window, and true
        // otherwise.
        flutterViewEngine = flutterEngine?.let {
            FlutterViewEngine(it, !reuseLiveView)
        }

        flutterEngine?.run {
            registerChatChannel(this)
        }
        flutterViewEngine?.attachToActivity(this)
        // The !! relies on initFlutterView, called above, having left a view in the manager.
        flutterViewEngine?.attachFlutterView(FlutterFloatingWindowManager.instance.getFlutterView()!!)
    }

    override fun onResume() {
        super.onResume()
        if (!canEnterVideoChatRoom()) {
            return
        }
        // The screen stays on only between onResume and onPause.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        delegate?.onResume()

        //小窗恢复，可能是Activity也在后台，10ms后再切换生命周期到resume
        if (reuseLiveView) {
            // The task goes to the main looper's queue, so it runs after this onResume returns.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    flutterViewEngine?.resumeLifeCycle()
                },
                10L
            )
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate?.handleConfig(this, newConfig)
    }

    /**
     * After this, the view engine ignores lifecycle events and onDestroy no longer tears the call
     * down.
     */
    fun markUseFloatingWindow() {
        useFloatingWindow = true
        flutterViewEngine?.ignoreLifeCycle()
    }

    override fun getAppComponent(): Activity {
        return this
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (!canEnterVideoChatRoom()) {
            return
        }
        if (flutterViewEngine != null) {
            flutterViewEngine?.onUserLeaveHint()
        }
    }

    /**
     * These SensorsScreenConfig members return fixed values, with sensorsEnable false.
     */
    override val sensorsEnable: Boolean
        get() = false

    override var web_url: String? = null

    override var pairs: String? = null

    override val screenName: String
        get() = ""

    override val product_type: String
        get() = "video_chat"

    var eventDisposable: Disposable? = null

    private fun registerChatChannel(flutterEngine: FlutterEngine) {
        delegate?.registerMethod(this, flutterEngine)

        // The channel is made once and then reused on every run; only its registration is redone
        // with the new engine's messenger.
        videoChatFloatChannel = videoChatFloatChannel ?: VideoChatChannel(WeakReference(this))
        videoChatFloatChannel?.registerChannelMethod(flutterEngine.dartExecutor.binaryMessenger)
    }

    /**
     * 注销小窗关联的 channel
     */
    private fun unRegisterLiveChannel() {
        // Setting it to null lets a later registerChatChannel create a new channel.
        videoChatFloatChannel?.unRegisterChannelMethod()
        videoChatFloatChannel = null
    }

    override var delegate: BinanceFlutterOperationDelegate? = null

    override fun onDestroy() {
        super.onDestroy()
        // In floating-window mode the engine and shared view must outlive this activity, so
        // nothing is released.
        if (useFloatingWindow) {
            return
        }
        release()
    }

    private fun release() {
        // If another floating tag owns the manager, its engine and view are left alone.
        if (!canEnterVideoChatRoom()) {
            return
        }
        // Everything tied to the engine is detached before destroyOldEngine and the manager's
        // destroy run.
        RxBus.getDefault().unRegister(eventDisposable)
        delegate?.unRegisterMethod()
        flutterViewEngine?.detachFlutterView()
        flutterViewEngine?.detachActivity()
        unRegisterLiveChannel()
        VideoChatFlutterEngine.destroyOldEngine()
        FlutterFloatingWindowManager.instance.destroy()
        flutterViewEngine = null
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the exit slides down, matching the slide-in set in onCreate.
        overridePendingTransition(0, R.anim.slid_out_down)
    }

    override fun detachFromFlutterEngine() {

    }

    /**
     * For example, a null tag or chat_floating_window passes, and any other tag fails.
     */
    private fun canEnterVideoChatRoom(): Boolean {
        return FlutterFloatingWindowManager.instance.currentFloatingTag == null ||
                FlutterFloatingWindowManager.instance.currentFloatingTag == VIDEO_CHAT_FLOAT_TAG
    }

    override fun showLoadingProgress(canceledOnTouchOutside: Boolean) {
    }

    override fun hideLoadingProgress() {
    }

    override fun onBackPressed() {
        // 视频会议中禁用返回键功能
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!canEnterVideoChatRoom()) {
            return
        }
        // Lets Flutter plugins on the attached engine receive the activity result.
        flutterViewEngine?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!canEnterVideoChatRoom()) {
            return
        }
        flutterViewEngine?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * The tag this activity passes to initFlutterView and compares in canEnterVideoChatRoom.
         */
        const val VIDEO_CHAT_FLOAT_TAG = "chat_floating_window"
    }
}
