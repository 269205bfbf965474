/*
 * Answers Dart calls on one shared platform channel by acting on the Flutter host Activity, which
 * is held through a WeakReference. Each call is dispatched by method name, and the activity is
 * looked up again on every call. When the activity is gone, several branches skip the Android
 * action but still reply. Registration must happen before any call arrives, and
 * unRegisterChannelMethod detaches the handler.
 */
package com.binance.flutter.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import com.binance.flutter.actions.LoadingDialogAction
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference

class CommonChannelMethod(
    var flutterActivityRef: WeakReference<Activity?>,
) : ChannelMethod {

    /**
     * Non-null only between registerChannelMethod and unRegisterChannelMethod.
     */
    var channel: MethodChannel? = null
    override fun registerChannelMethod(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, COMMON_FLUTTER_CHANNEL).apply {
            setMethodCallHandler { call, result ->
                when (call.method) {
                    METHOD_GET_LOGIN_STATE -> {
                        //todo add
                    }
                    METHOD_GET_DEVICE_INFO -> {
                        //todo add
                    }
                    // Opens this app's details page in system settings; Dart gets success once
                    // the call is handled.
                    METHOD_OPEN_SYSTEM_SETTINGS -> {
                        // This action string is the value of
                        // Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and a package URI selects
                        // which app's page opens.
                        val intent = Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // If the activity is gone, packageName is null and startActivity is
                        // skipped, yet success is still sent.
                        val uri = Uri.fromParts("package", flutterActivityRef.get()?.packageName, null)
                        intent.setData(uri)
                        flutterActivityRef.get()?.startActivity(intent)
                        result.success(null)
                    }
                    METHOD_SHOW_TOAST -> {
                        // The tag only matters for TOP_ICON, where it is compared with
                        // TAG_SUCCESS. The type falls back to an empty string here rather than
                        // TEXT, because an argument is always passed explicitly.
                        val tag = call.argument<String?>("tag")
                        val msg = call.argument<String?>("msg") ?: ""
                        val type = call.argument<String?>("type") ?: ""
                        showToast(flutterActivityRef.get(), msg, type, tag)
                        result.success(null)
                    }
                    METHOD_PUSH_NATIVE_PAGE -> {
                        //todo add
                    }
                    METHOD_OPEN_APP_SETTINGS -> {
                    }
                    METHOD_SHARE_EVENT -> {
                        //todo add
                        result.success(null)
                    }
                    METHOD_GET_BLUR_IMAGE_FILE -> {
                        //todo add
                    }
                    METHOD_HAS_NOTIFICATION_PERMISSION -> {
                        // Any exception from the notification manager becomes false, and a missing
                        // activity also answers false.
                        try {
                            val context = flutterActivityRef.get()
                            if (context == null) {
                                result.success(false)
                            } else {
                                val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                                result.success(enabled)
                            }
                        } catch (ex: Exception) {
                            // Return false on error
                            result.success(false)
                        }
                    }
                    METHOD_NOTIFY_NATIVE_NETWORK_EVENT -> {
                        // Tell Flutter that network events are handled natively
                        result.success(true)
                    }
                    METHOD_REPORT_FLUTTER_ERROR->{
                        val msg = call.argument<String?>("msg") ?: ""
                        val error = call.argument<String?>("error") ?: ""
                        // Dart sends the stack trace as a list of lines, and they are joined with
                        // newlines; for example, the list a, b becomes a, newline, b.
                        val stackTrace = (call.argument<List<*>?>("stackTrace")?.joinToString("\n")) ?: ""
                        val t = Throwable("Bnb-Flutter Error: error===> $error \n msg===> $msg\n stackTrace ===> $stackTrace")
                        result.success(null)
                    }
                    METHOD_LOCAL_LOG -> {
                        //todo add
                    }
                    METHOD_SHOW_LOADING -> {
                        // Only an activity that implements LoadingDialogAction can show the
                        // dialog; for any other activity the call is acknowledged with no effect.
                        val activity = flutterActivityRef.get()
                        if (activity is LoadingDialogAction) {
                            val show = call.argument<Boolean>("show") ?: false
                            if (show) {
                                // Passed as canceledOnTouchOutside, and false when Dart leaves it
                                // out.
                                val dismissable = call.argument<Boolean>("dismissable") ?: false
                                activity.showLoadingProgress(dismissable)
                            } else {
                                activity.hideLoadingProgress()
                            }
                        }
                        result.success(null)
                    }
                    // The reply goes out before the activity is finished; with no activity, the
                    // call still succeeds.
                    METHOD_POP_PAGE -> {
                        result.success(null)
                        flutterActivityRef.get()?.finish()
                    }
                    METHOD_OPEN_WEB_VIEW -> {
                        val activity = flutterActivityRef.get() ?: return@setMethodCallHandler
                        result.success(null)
                    }
                }
            }
        }
    }

    /**
     * Detaches the handler and drops the channel, while the activity reference is kept.
     */
    fun unRegisterChannelMethod() {
        channel?.setMethodCallHandler(null)
        channel = null
    }

    companion object {
        const val TAG = "CommonChannelMethod"
        const val EXPIRED_SESSION_TOKEN_CODE = "100002001"
        const val INVALID_SESSION_TOKEN_CODE = "100002002"
        /**
         * The Dart side must open its channel with exactly this name.
         */
        const val COMMON_FLUTTER_CHANNEL = "platform_message_channel"
        const val METHOD_GET_LOGIN_STATE = "getLoginState"
        const val METHOD_GET_DEVICE_INFO = "getDeviceInfo"
        const val METHOD_OPEN_SYSTEM_SETTINGS = "openSystemSettings"
        const val METHOD_SHOW_TOAST = "showToast"
        const val METHOD_PUSH_NATIVE_PAGE = "pushNativePage"
        const val METHOD_OPEN_APP_SETTINGS = "openAppSettings"
        const val METHOD_SHARE_EVENT = "shareImage"
        const val METHOD_GET_BLUR_IMAGE_FILE = "getBlurImageFile"
        const val METHOD_HAS_NOTIFICATION_PERMISSION = "hasNotificationPermission"
        const val METHOD_NOTIFY_NATIVE_NETWORK_EVENT = "notifyNativeNetworkEvent"
        const val METHOD_LOCAL_LOG = "localLog"
        const val METHOD_SHOW_LOADING = "showLoading"
        const val METHOD_POP_PAGE = "popPage"
        const val METHOD_OPEN_WEB_VIEW = "openWebView"
        const val METHOD_REPORT_FLUTTER_ERROR = "reportFlutterError"
        const val TAG_SUCCESS = "success"
        const val TYPE_TOP_ICON = "TOP_ICON"
        const val TYPE_LEFT_ICON = "LEFT_ICON"
        const val TYPE_TEXT = "TEXT"

        /**
         * Returns early on a null context or an empty message. Otherwise the type picks a branch,
         * and for TOP_ICON the tag is compared with TAG_SUCCESS.
         */
        fun showToast(
            context: Context?,
            msg: String,
            type: String = TYPE_TEXT,
            tag: String? = ""
        ) {
            if (context == null) return
            if (msg.isEmpty()) return
            when (type) {
                TYPE_LEFT_ICON -> Unit
                TYPE_TOP_ICON -> tag == TAG_SUCCESS
            }
        }
    }

    /**
     * True only for the invalid and expired session-token codes; null or any other code gives
     * false.
     */
    private fun shouldLogout(errorCode: String?): Boolean {
        return errorCode == INVALID_SESSION_TOKEN_CODE || errorCode == EXPIRED_SESSION_TOKEN_CODE
    }
}
