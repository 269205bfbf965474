/*
 * Receives the push SDK's lifecycle callbacks by extending MTCommonReceiver; most of them only log
 * after calling the superclass. Registration binds an alias for a logged-in user, and a click is
 * forwarded to the app's notification handler. An arriving notification posts an unread-count
 * refresh event and, in debug builds, stores a record in the Room database on a background
 * coroutine scope. platformName turns the SDK's numeric platform into the label stored in that
 * record.
 */
package com.cloud.jpush.receiver

import android.content.Context
import android.os.Bundle

import com.cloud.jpush.init.PushRegistrationHelper
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.room.CloudDatabase
import com.cloud.lib.common.room.entity.PushEntity
import com.cloud.lib.common.utils.LogUtils
import com.engagelab.privates.common.component.MTCommonReceiver
import com.engagelab.privates.push.api.NotificationMessage
import com.engagelab.privates.push.api.PlatformTokenMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

import app.push.getNotificationHandler
import pushmessage.toPushMessage

class JpushReceiver : MTCommonReceiver() {
    /**
     * Created on the first notification arrival; SupervisorJob keeps one failed save from
     * cancelling later ones.
     */
    val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * 入参的是true或false，表示推送是否已开启。
     */
    override fun onNotificationStatus(context: Context?, enable: Boolean) {
        super.onNotificationStatus(context, enable)
        LogUtils.d("MTJpush", "onNotificationStatus enable = $enable")
    }

    override fun onConnectStatus(context: Context?, enable: Boolean) {
        super.onConnectStatus(context, enable)
        // The registration id is only read while connected; otherwise the log shows "".
        val registrationId = if (enable) {
            PushRegistrationHelper.getRegistrationId2(context)

        } else {
            ""
        }
        LogUtils.d("MTJpush", "onConnectStatus enable = $enable , registrationId = $registrationId")
    }

    override fun onNotificationClicked(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotificationClicked(context, notificationMessage)

        // context is forced non-null, and the click is only forwarded when getNotificationHandler
        // returns a handler.
        getNotificationHandler(context!!)?.clickMessage(context, notificationMessage.toPushMessage())
        LogUtils.d(
            "MTJpush",
            "onNotificationClicked notificationMessage = $notificationMessage , context = $context"
        )
    }

    override fun onPlatformToken(context: Context?, platformMessage: PlatformTokenMessage?) {
        super.onPlatformToken(context, platformMessage)
        LogUtils.d("MTJpush", "onPlatformToken platformMessage = $platformMessage")
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        // An alias is only set for a logged-in user; a null user or uid gives an alias of "".
        if (UserManager.getInstance().isLogin()) {
            val uId = UserManager.getInstance().getUser()?.uid ?: ""
            PushRegistrationHelper.setAlias(context!!, uId)
        }
        LogUtils.d("MTJpush", "onRegister registrationId = $registrationId")
    }

    override fun onNotificationArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotificationArrived(context, notificationMessage)
        try {
            //通知主页消息未读数量刷新
            EventBus.with<Boolean>("event_cloud_message_unread_count_refresh", 1, BufferOverflow.DROP_OLDEST)
                .post(value = true)
         // The try only covers posting the event and launching; errors inside the coroutine are
         // not caught here, so savePushMessage catches its own.
         scope.launch(Dispatchers.Default) {
                notificationMessage?: return@launch
                // Only debug builds keep a history of arrived notifications.
                if (AppProfile.isDebug()) {
                    savePushMessage(context!!, notificationMessage!!.title, notificationMessage.platform.toInt(),notificationMessage.extras)
                }
            }

        }catch (e:Exception){
                FirebaseUtil.recordException(e)
                e.printStackTrace()
        }
        LogUtils.d("MTJpush", "onNotificationArrived notificationMessage = $notificationMessage")
    }

    // 推送平台编号对应的名称
    fun platformName(platformCode: Int): String {
        return when (platformCode) {
            0 -> "JiGuang"
            1 -> "Xiaomi"
            2 -> "Huawei"
            3 -> "Meizu"
            4 -> "OPPO"
            5 -> "VIVO"
            6 -> "ASUS"
            7 -> "Honor"
            8 -> "FCM"
            else -> "unknown"
        }
    }


    /**
     * Builds one PushEntity from the title, the "internalPage" extra, the platform label and the
     * current time, then inserts it; called from the background scope.
     */
    suspend fun savePushMessage(
        context: Context,
        title: String,
        platform: Int,
        extraMsg: Bundle
    ) {
        try {
            // A missing page is stored as the literal text "null", not as a database null.
            val page  = extraMsg.getString("internalPage") ?: "null"
            val pushEntity = PushEntity(
                title = title,
                deeplink = page,
                channel = platformName(platform),
                time = System.currentTimeMillis(),
            )
            CloudDatabase.getDatabase(context).pushDao().run {
                insertPush(pushEntity)
            }

        } catch (e: Exception) {
            // Failures are printed and swallowed, so a failed insert never reaches the caller.
            e.printStackTrace()
        }
    }
}
