/*
 * Connects a Flutter video-chat screen to native Android. A MethodChannel handler reacts to join,
 * hang-up, floating-window and backgrounding calls from Dart, and sends float-mode changes back to
 * Dart over the same channel. Join and hang-up are passed on as local broadcasts. On join a local
 * receiver is registered, so a web-page request for full screen can switch Flutter to normal mode
 * and open the hybrid video-chat route. The host activity is held only through a weak reference,
 * and unRegisterChannelMethod detaches the handler, clears the channel and removes the receiver.
 */
package com.solririo.account.fire.activities.videochat.method

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import binance.app.main.module.R
import binance.app.order.module.R as OrderR

import com.binance.flutter.channel.ChannelMethod
import com.binance.flutter.floatingwindow.FlutterFloatingWindowManager
import com.binance.hybrid.api.hybridApiService
import storage.StorageManager
import app.settings.SettingsNavigator.openSettings as jumpToSetting
import com.binance.util.ContextUtil
import com.binance.util.router.Router
import com.binance.util.rxbus.RxBus
import com.lzf.easyfloat.permission.PermissionUtils
import com.solririo.account.fire.activities.videochat.HangUpEvent
import com.solririo.account.fire.activities.videochat.VideoChatActivity
import com.solririo.account.fire.activities.videochat.floatwindow.manger.VideoChatFloatManger
import com.solririo.account.fire.activities.videochat.notification.NotificationNotify
import binance.app.main.module.videochat.storge.getVideoChatData

import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.lang.ref.WeakReference

import kotlin.LazyThreadSafetyMode

/**
 * flutterActivityRef is read each time a call is handled; once the activity is gone, steps that
 * need it, such as finishing or the floating-window switch, are skipped.
 */
class VideoChatChannel(
    var flutterActivityRef: WeakReference<ExclusiveAppComponent<Activity>>
) : ChannelMethod {

    /**
     * Created on first use without synchronization; the one instance is reused, so every
     * unregisterReceiver call matches the object that registerBroadcastReceiver registered.
     */
    private val h5ChangeVideoFullReceiver by lazy(LazyThreadSafetyMode.NONE) { H5ChangeVideoFullReceiver() }
    /**
     * A single instance, so the channel handed to it on each join replaces the previous one.
     */
    private val notificationReceiver by lazy(LazyThreadSafetyMode.NONE) { NotificationReceiver() }

    override fun registerChannelMethod(binaryMessenger: BinaryMessenger) {
        methodMethodChannel = MethodChannel(binaryMessenger, VIDEO_CHAT_FLUTTER_CHANNEL)
        // Each branch answers result before its side effects, so Dart's call completes even if a
        // later step throws; method names outside these five get no reply at all.
        methodMethodChannel?.setMethodCallHandler { call, result ->
            when (call.method) {
                JOIN_SUCCESS -> {
                    result.success(null)
                    // Local broadcasts reach only receivers registered with LocalBroadcastManager
                    // in this process.
                    sendBroadCast("video_chat_join_success")
                    NotificationNotify.launch()
                    // Registration happens on every join; an earlier registration is removed
                    // first, so the receiver is held at most once.
                    registerBroadcastReceiver()
                    // The receiver keeps its own channel reference because, as a nested class, it
                    // cannot reach this instance's field.
                    notificationReceiver.setMethodChanel(methodMethodChannel)

                }
                HANG_UP -> {
                    result.success(null)
                    sendBroadCast("video_chat_hang_up")
                    LocalBroadcastManager.getInstance(ContextUtil.getContext())
                        .unregisterReceiver(h5ChangeVideoFullReceiver)
                    flutterActivityRef.get()?.appComponent?.finish()
                    RxBus.getDefault().post(HangUpEvent())
                    // Id 1 matches NOTIFY_ID in showNotification, so this removes the notification
                    // posted when the call went to the background.
                    NotificationManagerCompat.from(ContextUtil.getContext()).cancel(1)
                }
                VIDEO_CHAT_SHOW_FLOAT_WINDOW -> {
                    videoChatFloatChange(call, result)
                }
                // Same floating-window switch as VIDEO_CHAT_SHOW_FLOAT_WINDOW;
                // videoChatFloatChange checks call.method afterwards and for this name also opens
                // the support web page.
                VIDEO_CHAT_BACK_H5_MESSAGE -> {
                    videoChatFloatChange(call, result)
                }
                isback -> {
                    result.success(null)
                    showNotification()
                }
            }
        }
    }

    /**
     * Uses the fixed id 1, so repeated calls replace the earlier notification instead of adding
     * another; on Android 8 and later it appears only if a notification channel with this id
     * exists.
     */
    fun showNotification() {
        val NOTIFY_ID = 1
        val notificationId =
            "channel_notification_01"
        val builder = NotificationCompat.Builder(ContextUtil.getContext(), notificationId)
            .setSmallIcon(R.drawable.jpush_notification_icon)
            .setContentTitle(ContextUtil.getContext().getString(OrderR.string.haodesk_call_notification_title))
            .setContentText(ContextUtil.getContext().getString(OrderR.string.haodesk_call_notification_content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        with(NotificationManagerCompat.from(ContextUtil.getContext())) {
            notify(NOTIFY_ID, builder.build())
        }
    }

    private fun sendBroadCast(action: String) {
        val intent = Intent(action)
        LocalBroadcastManager.getInstance(ContextUtil.getContext()).sendBroadcast(intent)
    }

    private fun registerBroadcastReceiver() {
        LocalBroadcastManager.getInstance(ContextUtil.getContext())
            .unregisterReceiver(h5ChangeVideoFullReceiver)
        LocalBroadcastManager.getInstance(ContextUtil.getContext())
            .registerReceiver(h5ChangeVideoFullReceiver, IntentFilter().apply {
                addAction("video_chat_change_full_from_h5")
            })
    }

    /**
     * Answers false and opens the settings screen when overlay permission is missing. Otherwise it
     * answers true, shows the floating window and finishes the host activity right away, while the
     * sizes the window reports later are pushed to Dart through the callback.
     */
    private fun videoChatFloatChange(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        flutterActivityRef.get()?.let {
            if (!PermissionUtils.checkPermission(it.appComponent)) {
                jumpToSetting(it.appComponent)
                result.success(false)
            } else {
                VideoChatFloatManger.instance
                    .showFloatingLiveWindow(WeakReference(it.appComponent)) { floatType ->
                        when (floatType) {
                            FLOAT_SMALL_TYPE -> {
                                setFloatMode(FLOAT_SMALL_TYPE)
                            }
                            FLOAT_MIDDLE_TYPE -> {
                                setFloatMode(FLOAT_MIDDLE_TYPE)
                            }
                            FLOAT_NORMAL_TYPE -> {
                                setFloatMode(FLOAT_NORMAL_TYPE)
                                sendBroadCast("video_chat_change_full")
                                // Read when the size is chosen, so it holds whatever was saved
                                // last, not the state when the window opened.
                                val data = StorageManager.FACTORY.initialize().getVideoChatData()
                                Router.Builder()
                                    .path("/hybrid/videochat")
                                    .withParcelable("bundle_data", data)
                                    .withBoolean("VIDEO_CHAT_FLOAT_WINDOW", true)
                                    .navigation(flutterActivityRef.get()?.appComponent)
                                if (it.appComponent is VideoChatActivity) {
                                    (it.appComponent as VideoChatActivity).finish()
                                }

                            }
                        }
                    }
                (it.appComponent as? VideoChatActivity)?.markUseFloatingWindow()
                result.success(true)
                // The host is finished as soon as the window is requested, not when a size is
                // later chosen.
                it.appComponent.finish()

                if (call.method == VIDEO_CHAT_BACK_H5_MESSAGE) {
                    // Nothing is opened if the activity reference or the hybrid service is
                    // unavailable.
                    val ctx = flutterActivityRef.get()?.appComponent
                    if (ctx != null) {
                        val api = ctx.hybridApiService()
                        if (api != null) {
                            api.open(
                                context = ctx,
                                url = ctx.getString(R.string.support_haodesk_url),
                                showToolBar = false,
                                title = "",
                                loadingStyle = api.bardActivity_PROGRESS,
                                accessFileEnable = true
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Afterwards setFloatMode does nothing because the channel is null; registerChannelMethod must
     * run again before Dart calls are handled.
     */
    fun unRegisterChannelMethod() {
        methodMethodChannel?.setMethodCallHandler(null)
        methodMethodChannel = null
        LocalBroadcastManager.getInstance(ContextUtil.getContext())
            .unregisterReceiver(h5ChangeVideoFullReceiver)
    }

    /**
     * Sends a one-entry map, e.g. {mode: small}; nothing is sent while the channel is null.
     */
    private fun setFloatMode(floatType: String) {
        methodMethodChannel?.invokeMethod(
            VIDEO_CHAT_CHANGE_FLOAT_MODE,
            mapOf("mode" to floatType)
        )
    }

    /**
     * Set by registerChannelMethod and cleared by unRegisterChannelMethod; every Flutter-bound
     * call goes through a safe call on it.
     */
    var methodMethodChannel: MethodChannel? = null

    companion object {
        /**
         * MethodChannel names must match on both sides, so this must equal the name the Dart code
         * uses.
         */
        const val VIDEO_CHAT_FLUTTER_CHANNEL = "platform_video_chat_channel"
        const val VIDEO_CHAT_BACK_H5_MESSAGE = "backChatMessageWindow"

        const val VIDEO_CHAT_SHOW_FLOAT_WINDOW =  "videoChatShowFloatWindow"
        const val VIDEO_CHAT_CHANGE_FLOAT_MODE = "videoChatChangeFloatMode"

        //通话按钮转悬浮窗请求路由是否在后台
        const val isback = "chatIsBackstage"
        const val JOIN_SUCCESS = "joinChannelSuccess"
        const val HANG_UP = "hangUpVideoChat"

        /**
         * These three strings are both the values compared against the floating window's callback
         * and the mode values sent to Dart.
         */
        const val FLOAT_MIDDLE_TYPE = "middle"
        const val FLOAT_NORMAL_TYPE = "normal"
        const val FLOAT_SMALL_TYPE = "small"
    }

    val tag = "VideoChatChannel"

    /**
     * Inner, so it can reach setFloatMode and flutterActivityRef of the enclosing channel. Unlike
     * the floating-window normal path, it marks the stored data's size as fullscreen before
     * navigating.
     */
    inner class H5ChangeVideoFullReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "video_chat_change_full_from_h5" -> {
                    setFloatMode(FLOAT_NORMAL_TYPE)
                    val data = StorageManager.FACTORY.initialize().getVideoChatData()
                    // When nothing is stored, data is null, size stays unset and a null parcelable
                    // is passed on.
                    data?.size = "fullscreen"
                    Router.Builder()
                        .path("/hybrid/videochat")
                        .withParcelable("bundle_data", data)
                        .withBoolean("VIDEO_CHAT_FLOAT_WINDOW", true)
                        .navigation(flutterActivityRef.get()?.appComponent)
                }
            }
        }
    }

    class NotificationReceiver : BroadcastReceiver() {
        var methodMethodChannel: MethodChannel? = null
        /**
         * Ignores the intent's action: every broadcast it gets switches Dart to normal mode, and
         * it opens the hybrid video-chat route only while no floating window is showing.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            methodMethodChannel?.invokeMethod(
            VIDEO_CHAT_CHANGE_FLOAT_MODE,
            mapOf("mode" to FLOAT_NORMAL_TYPE)
            )
            val data = StorageManager.FACTORY.initialize().getVideoChatData()
            if (!FlutterFloatingWindowManager.instance.isShowFloating){
                Router.Builder().path("/hybrid/videochat")
                    .withParcelable("bundle_data", data)
                    .withBoolean("VIDEO_CHAT_FLOAT_WINDOW", true)
                    .navigation()
            }

        }

        /**
         * Accepts null, in which case onReceive skips the Dart call but still navigates.
         */
        fun setMethodChanel(methodMethodChannel: MethodChannel?){
            this.methodMethodChannel = methodMethodChannel
        }
    }
}
