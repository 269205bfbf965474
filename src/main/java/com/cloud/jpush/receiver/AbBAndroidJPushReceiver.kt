/*
 * Relays Firebase messaging events to this receiver through a broadcast limited to the app's own
 * package, then turns them into the push SDK's message objects. The companion's sendMessage and
 * sendToken tag an intent with a "type" extra, and onReceive uses that tag to dispatch to
 * handleMessageReceived or handleNewToken. A data-only message becomes a CustomMessage sent to the
 * main process. A message carrying a notification becomes a NotificationMessage sent to the remote
 * process and then to the main process. An empty token is reported to MTGoogleBusiness as a
 * failure; any other token is passed on as a success.
 */
package com.cloud.jpush.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.cloud.lib.common.utils.AppUtils
import com.engagelab.privates.common.api.MTCommonPrivatesApi
import com.engagelab.privates.common.log.MTCommonLog
import com.engagelab.privates.push.api.CustomMessage
import com.engagelab.privates.push.api.MTPushPrivatesApi
import com.engagelab.privates.push.api.NotificationMessage
import com.engagelab.privates.push.business.message.platform.JDataUtils
import com.engagelab.privates.push.platform.google.business.MTGoogleBusiness
import com.engagelab.privates.push.utils.NotificationUtil
import com.google.firebase.messaging.RemoteMessage
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import org.json.JSONObject

class AbBAndroidJPushReceiver : BroadcastReceiver() {
    companion object {
        /**
         * The action is the class's fully qualified name, and onReceive ignores every broadcast
         * whose action differs from it.
         */
        const val ACTION_NAME = "com.cloud.jpush.receiver.AbBAndroidJPushReceiver"
        @JvmStatic
        fun getAction(): String = ACTION_NAME
        /**
         * RemoteMessage is Parcelable, so it can travel as an extra; onReceive reads it back under
         * the same "message" key.
         */
        fun sendMessage(context: Context, message: RemoteMessage) {
            sendIntent(context) {
                putExtra("type", "onMessageReceived")
                putExtra("message", message)
            }
        }
        fun sendToken(context: Context, token: String) {
            sendIntent(context) {
                putExtra("type", "onNewToken")
                putExtra("token", token)
            }
        }

        /**
         * Action, category and package are set before the caller's block runs, so the block only
         * needs to add extras; setPackage keeps the broadcast inside this app.
         */
        fun  sendIntent(context: Context,action: Intent.()->Unit){
            val intent = Intent()
            intent.action = getAction()
            intent.addCategory(context.packageName)
            intent.setPackage(context.packageName)
            action.invoke(intent)
            context.sendBroadcast(intent)
        }

    }
    /**
     * Runs inside a single try, so a malformed JSON payload or an SDK error is logged as a warning
     * instead of being thrown to onReceive.
     */
    fun handleMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val messageId: String? = remoteMessage.messageId
            var dataMap: MutableMap<String, String> = remoteMessage.data
            // Copies every data entry, but the copy is used only as the extras of the click intent
            // in the version-"3" branch below.
            val dataBundle = Bundle()
            for (entry in dataMap) {
                dataBundle.putString(entry.key, entry.value)
            }
            // JMessageExtra is preferred over MTMessageExtra; when neither key exists, the method
            // returns before initialising the SDK, so messages without the SDK's payload are
            // skipped.
            val messageJsonString: String = dataMap["JMessageExtra"]
                ?: dataMap["MTMessageExtra"]
                ?: return
            MTPushPrivatesApi.init(AppUtils.getContext())
            val messageJsonObject = JSONObject(messageJsonString)
            MTCommonLog.d("MTGoogleCallback", "onMessage: " + MTCommonLog.toLogString(messageJsonObject))
            // messageId2 is the SDK's own id taken from the JSON, while the Firebase messageId is
            // kept separately as platformMessageId.
            val messageId2 = NotificationUtil.getMessageId(messageJsonObject)
            val jDataMap = JDataUtils.getJDataFromMessageJson(messageJsonObject)
            // No notification block means a data-only message, which is handled as a custom
            // message and never shown as a notification here.
            if (remoteMessage.notification == null) {
                MTCommonLog.d("MTGoogleCallback", "is data")
                val title = messageJsonObject.optString("title")
                val sendContent = messageJsonObject.optString("message")
                val contentType = messageJsonObject.optString("content_type")
                // "extras" is read with optJSONObject, so a missing key gives null rather than an
                // exception.
                val extrasBundle = NotificationUtil.convertJsonToBundle(messageJsonObject.optJSONObject("extras"))
                val customMessage = CustomMessage()
                customMessage.messageId = messageId2
                // Uses platform code 8, which platformName in JpushReceiver labels "FCM".
                customMessage.platform = 8
                customMessage.platformMessageId = messageId
                customMessage.title = title
                customMessage.content = sendContent
                customMessage.contentType = contentType
                customMessage.extras = extrasBundle
                val sendBundle = Bundle()
                sendBundle.putParcelable("message", customMessage)
                JDataUtils.addJDataToBundle(sendBundle, jDataMap)
                MTCommonPrivatesApi.sendMessageToMainProcess(
                    AppUtils.getContext(),
                    3001,
                    sendBundle
                )
                return
            }
            MTCommonLog.d("MTGoogleCallback", "is notification")
            val notificationId = NotificationUtil.getNotificationId(messageId2)
            // Title and body fall back to "" when the notification omits them.
            val title: String? = remoteMessage.notification?.title ?: ""
            val text: String? = remoteMessage.notification?.body ?: ""
            val extrasBundle = NotificationUtil.convertJsonToBundle(messageJsonObject.optJSONObject("n_extras"))
            val defaults = messageJsonObject.optInt("n_alert_type")
            val priority = NotificationUtil.getPriority(messageJsonObject)
            val importance = NotificationUtil.getNotificationImportance(messageJsonObject)
            val curSound = messageJsonObject.optString("n_sound")
            val curCategory = messageJsonObject.optString("n_category")
            val curChannelId = messageJsonObject.optString("n_channel_id")
            // Picks the click target: with a version name containing "3", an intent URI is built
            // from the Firebase click action, and the SSL value is null; otherwise both come from
            // the JSON payload.
            val (uri, ssl) = if (MTPushPrivatesApi.SDK_VERSION_NAME.contains("3")) {
                val action = remoteMessage.notification?.clickAction

                var intentUriString: String = ""

                // 检查 action 是否为 null 或空字符串。
                if (!action.isNullOrEmpty()) {
                    // 创建一个新的 Intent
                    val intent = Intent()

                    // 设置 Intent 的 action
                    intent.setAction(action)

                    // 将与 Intent 一起传递的额外数据添加到 Intent 中
                    intent.putExtras(dataBundle)

                    // 设置 Intent 的包名（使用上下文的包名）
                    intent.`package` = AppUtils.getContext().packageName

                    // 将 Intent 转换为 URI 字符串
                    intentUriString = intent.toUri(0)
                }

                // 创建一个包含 URI 字符串和 null 的 Pair
                intentUriString to null
            } else {
                // optString returns "" for a missing key, so both values are non-null in this
                // branch.
                messageJsonObject.optString("n_intent_uri") to messageJsonObject.optString("n_intent_ssl")
            }


            val notificationMessage = NotificationMessage()
            notificationMessage.messageId = messageId2
            notificationMessage.platform = 8
            notificationMessage.platformMessageId = messageId
            notificationMessage.notificationId = notificationId
            notificationMessage.title = title ?: ""
            notificationMessage.content = text ?: ""
            notificationMessage.extras = extrasBundle
            notificationMessage.defaults = defaults
            notificationMessage.priority = priority
            notificationMessage.importance = importance
            notificationMessage.category = curCategory
            notificationMessage.sound = curSound
            notificationMessage.channelId = curChannelId
            notificationMessage.intentUri = uri
            notificationMessage.intentSsl = ssl
            val sendBundle = Bundle()
            sendBundle.putParcelable("message", notificationMessage)
            // The same bundle, including this flag and the JData entries, goes to the remote
            // process first and then to the main process.
            sendBundle.putBoolean("message_limit", true)
            JDataUtils.addJDataToBundle(sendBundle, jDataMap)
            MTCommonPrivatesApi.sendMessageToRemoteProcess(
                AppUtils.getContext(),
                3895,
                sendBundle
            )
            MTCommonPrivatesApi.sendMessageToMainProcess(
                AppUtils.getContext(),
                3002,
                sendBundle
            )
        } catch (throwable: Throwable) {
            MTCommonLog.w("MTGoogleCallback", "onMessage failed " + throwable.message)
        }
    }
    /**
     * An empty or null token is reported through onNode with fixed codes; a non-empty token is
     * forwarded through onToken, both with the value 2.
     */
    fun handleNewToken(token: String) {
        if (TextUtils.isEmpty(token)) {
            MTCommonLog.d("MTGoogleCallback", "onTokenFailed:get token is empty")
            MTGoogleBusiness.getInstance().onNode(
                AppUtils.getContext(), 3004,
                0, 3900, 2
            )
        } else {
            MTCommonLog.d("MTGoogleCallback", "onTokenSuccess:callback token is $token")
            MTGoogleBusiness.getInstance().onToken(AppUtils.getContext(), token, 2)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Tracking runs before the null checks, so every broadcast reaches it, including ones this
        // receiver then ignores.
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent)
        if (context==null)return
        if (intent==null)return
        if (intent.action ==getAction()){
            val type = intent.getStringExtra("type")
            when(type) {
                "onMessageReceived" -> {
                    // The extra is expected to be present; if it is missing, !! throws here,
                    // before handleMessageReceived and its try block run.
                    val message:RemoteMessage = intent.getParcelableExtra("message")!!
                    handleMessageReceived(message)
                }
                "onNewToken" -> {
                    val token:String = intent.getStringExtra("token")!!
                    handleNewToken(token)
                }
                else -> {}
            }
        }
    }
}
