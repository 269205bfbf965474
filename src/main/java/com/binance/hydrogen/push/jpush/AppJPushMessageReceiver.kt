/*
 * Receives callbacks from the push SDK and relays most of them as in-app broadcasts. Every relay
 * runs on the shared JPushHelper.executors pool, so nothing is relayed while that pool is
 * unassigned. Arrival, registration, connection and custom-message events go through
 * sendBroadcast, which packs the payload into an intent limited to this app's package. A
 * notification tap rebuilds a JPushData from the notification's JSON extras, launches the app
 * carrying it, then broadcasts the tap. Alias results drive a retry loop whose per-sequence
 * counters live in JPushHelper.sFailedAliasCount.
 */
package com.binance.hydrogen.push.jpush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import cn.jiguang.privates.push.api.CmdMessage
import cn.jiguang.privates.push.api.CustomMessage
import cn.jiguang.privates.push.api.JPushMessage
import cn.jiguang.privates.push.api.JPushPrivatesApi
import cn.jiguang.privates.push.api.NotificationMessage
import cn.jiguang.privates.push.service.JPushMessageReceiver
import com.binance.hydrogen.push.PushLog
import com.binance.hydrogen.utils.SupportActivityUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class AppJPushMessageReceiver : JPushMessageReceiver() {
    /**
     * One Gson instance, shared by all callbacks and worker tasks, both parses notification extras
     * and serializes broadcast payloads.
     */
    private val mGson = GsonBuilder().create()

    companion object {
        private const val TAG = "AppJPushMessageReceiver"
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        PushLog.d(TAG, "PushLog: [onMultiActionClicked] 用户点击了通知栏按钮")
        val extras = intent.extras
        // Each known action value only produces its own log line, so no button press leads to
        // navigation or a broadcast here.
        val nActionExtra: String? = extras?.getString("cn.jiguang.privates.NOTIFIACATION_ACTION_EXTRA")
        // Without the action extra there is nothing to dispatch on, so the callback stops after a
        // debug log.
        if (null == nActionExtra) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }

        val my_extra1 = "my_extra1"
        if (nActionExtra == my_extra1) {
            PushLog.d(TAG, "PushLog: [onMultiActionClicked] 用户点击通知栏按钮一")
        } else {
            val my_extra2 = "my_extra2"
            if (nActionExtra == my_extra2) {
                PushLog.d(TAG, "PushLog: [onMultiActionClicked] 用户点击通知栏按钮二")
            } else {
                val my_extra3 = "my_extra3"
                if (nActionExtra == my_extra3) {
                    PushLog.d(TAG, "PushLog: [onMultiActionClicked] 用户点击通知栏按钮三")
                } else {
                    PushLog.d(TAG, "PushLog: [onMultiActionClicked] 用户点击通知栏按钮未定义")
                }
            }
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        PushLog.d(TAG, "PushLog: [onNotifyMessageArrived] $message")
        sendBroadcast(context, "onNotifyMessageArrived", message)
    }

    /**
     * Dismissals are only logged, never broadcast.
     */
    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        PushLog.d(TAG, "PushLog: [onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context?, registrationId: String) {
        PushLog.d(TAG, "PushLog: [onRegister] $registrationId")
        sendBroadcast(context, "onRegister", registrationId)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        PushLog.d(TAG, "PushLog: [onNotifyMessageOpened] $message")
        // If executors is null, a tap neither opens the app nor is broadcast.
        JPushHelper.executors?.submit(Runnable {
            try {
                PushLog.d(TAG, "PushLog: [onNotifyMessageOpened] try")
                val notificationExtras = message.notificationExtras
                // With JSON extras the app is started directly with a JPushData payload; without
                // them SupportActivityUtils opens the plain launcher intent.
                if (!notificationExtras.isNullOrEmpty()) {
                    // A parse failure throws into the catch below, which still opens the app but
                    // skips the tap broadcast.
                    val extra = mGson.fromJson<JPushExtra>(notificationExtras, object : TypeToken<JPushExtra>() {}.type)
                    val jPushData = JPushData()
                    // Nulls become empty strings so the JSON always carries msgId and title;
                    // JPushHelper.dealPushData reads msgId and the rom type back to report the
                    // open.
                    jPushData.setMsgId(message.msgId ?: "")
                    jPushData.setTitle(message.notificationTitle ?: "")
                    jPushData.setExtras(extra)
                    jPushData.setRomType(message.platform)
                    val jsonString = mGson.toJson(jPushData)
                    val intent = context.applicationContext.packageManager?.getLaunchIntentForPackage(
                        context.applicationContext.packageName)
                    intent?.addCategory(Intent.CATEGORY_LAUNCHER)
                    val bundle = Bundle()
                    // This key must match the one JPushHelper.dealPushData reads from the launch
                    // intent's extras.
                    bundle.putString("JMessageExtra", jsonString)
                    // NEW_TASK is required to start an activity from a non-activity context;
                    // CLEAR_TOP reuses an existing launcher activity instead of stacking another.
                    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent?.putExtras(bundle)
                    context.startActivity(intent)
                } else {
                    val intent = context.applicationContext.packageManager?.getLaunchIntentForPackage(
                        context.applicationContext.packageName)
                    intent?.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent?.let {
                        SupportActivityUtils.jumpByIntent(context, it)
                    }
                }
                // Reached only after a launch succeeded; it serializes the whole
                // NotificationMessage, not the JPushData built above.
                context.let {
                    val intent = Intent()
                    intent.action = "com.binance.hydrogen.push.jpush.AbBinanceJpushReceiver"
                    intent.addCategory(it.packageName)
                    intent.`package` = it.packageName
                    intent.putExtra("type", "onNotifyMessageOpened")
                    intent.putExtra("message", mGson.toJson(message))
                    it.sendBroadcast(intent)
                }
            } catch (e: Throwable) {
                PushLog.d(TAG, "PushLog: [onNotifyMessageOpened] Throwable: ${e.message}")
                val intent = context.applicationContext.packageManager?.getLaunchIntentForPackage(
                    context.applicationContext.packageName)
                intent?.addCategory(Intent.CATEGORY_LAUNCHER)
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent?.let {
                    SupportActivityUtils.jumpByIntent(context, it)
                }
            } finally {
                PushLog.d(TAG, "PushLog: [onNotifyMessageOpened] finally")
            }
        })

    }

    override fun onMessage(context: Context?, customMessage: CustomMessage) {
        PushLog.d(TAG, "PushLog: [onMessage] $customMessage")
        sendBroadcast(context, "onMessage", customMessage)
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        PushLog.d(TAG, "PushLog: [onConnected] $isConnected")
        sendBroadcast(context, "onConnected", isConnected)
    }

    /**
     * Command results are only logged, not relayed.
     */
    override fun onCommandResult(contex: Context?, cmdMessage: CmdMessage?) {
        PushLog.d(TAG, "PushLog: [onCommandResult] $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushLog.d(TAG, "PushLog: [onTagOperatorResult] $jPushMessage")
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushLog.d(TAG, "PushLog: [onCheckTagOperatorResult] $jPushMessage")
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushLog.d(TAG, "PushLog: [onAliasOperatorResult] $jPushMessage")
        JPushHelper.executors?.submit(Runnable {
            // A null context or message makes the task do nothing, leaving any stored counter
            // unchanged.
            if (context != null && jPushMessage != null) {
                val sequence = jPushMessage.sequence
                val errorCode = jPushMessage.errorCode
                val alias = jPushMessage.alias
                // Counters are keyed by the request's sequence; a sequence seen for the first time
                // counts as zero retries.
                val retryCount = JPushHelper.sFailedAliasCount[sequence] ?: 0
                if (errorCode == 0) {
                    JPushHelper.sFailedAliasCount.remove(sequence)
                    PushLog.d(TAG, "PushLog: [onAliasOperatorResult] set alias success, sequence: $sequence, alias: $alias")
                } else if (errorCode != 0 && retryCount < JPushHelper.MAX_RETRY_COUNT && (alias != null && !alias.isBlank()
                            )) {
                    PushLog.d(TAG, "PushLog: [onAliasOperatorResult] set alias retryCount:$retryCount")
                    JPushHelper.sFailedAliasCount[sequence] = retryCount + 1
                    // Reusing the same sequence lets the next result find this counter.
                    JPushPrivatesApi.setAlias(context, sequence, alias)
                    PushLog.d(TAG, "PushLog: [onAliasOperatorResult] set alias failed, retry once, error code: $errorCode, sequence: $sequence, alias: $alias")
                } else {
                    // Removing on give-up, as on success, keeps the map from holding finished
                    // sequences.
                    JPushHelper.sFailedAliasCount.remove(sequence)
                }
            }
        })
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushLog.d(TAG, "PushLog: [onMobileNumberOperatorResult] $jPushMessage")
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * Builds a broadcast whose category and package are both this app's package name, then sends
     * it on the executor. Registration and connection data go in as a String and a Boolean;
     * message objects go in as Gson JSON. An unmatched type string sends an intent with no extras.
     */
    private fun sendBroadcast(context: Context?, type: String, data: Any?) {
        JPushHelper.executors?.submit(Runnable consumer@{
            try {
                PushLog.d(TAG, "PushLog:  in try")
                context?.let {
                    val intent = Intent()
                    intent.action = "com.binance.hydrogen.push.jpush.AbBinanceJpushReceiver"
                    intent.addCategory(it.packageName)
                    intent.`package` = it.packageName
                    when (type) {
                        "onRegister" -> {
                            intent.putExtra("type", "onRegister")
                            // The cast must match what the caller passed; a mismatch throws
                            // ClassCastException, which the catch only logs, so that event is
                            // dropped.
                            intent.putExtra("registrationId", data as String)
                        }
                        "onConnected" -> {
                            intent.putExtra("type", "onConnected")
                            intent.putExtra("isConnected", data as Boolean)
                        }
                        "onMessage" -> {
                            intent.putExtra("type", "onMessage")
                            intent.putExtra("customMessage", mGson.toJson(data))
                        }
                        "onNotifyMessageArrived" -> {
                            intent.putExtra("type", "onNotifyMessageArrived")
                            intent.putExtra("message", mGson.toJson(data))
                        }
                    }
                    it.sendBroadcast(intent)
                }
            } catch (e: Exception) {
                PushLog.d(TAG, "PushLog: in Exception：${e.message}")
            } finally {
                PushLog.d(TAG, "PushLog: in finally")
            }
        })
    }
}
