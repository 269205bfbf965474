package com.binance.hydrogen.push.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jiguang.privates.push.api.CustomMessage
import cn.jiguang.privates.push.api.NotificationMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * 增加简单异步处理，复杂业务请使用线程池等异步处理
 */
abstract class AbBinanceJpushReceiver : BroadcastReceiver() {
    private val mGson = GsonBuilder().create()

    override fun onReceive(context: Context?, intent: Intent?) {
        val executors = JPushHelper.executors
        // If Push.init has not run in this process, executors is null and every broadcast is
        // dropped without any callback.
        executors?.submit {
            try {
                // Returning from the lambda only ends this task; onReceive has already returned,
                // so the receiver never waits for the work.
                if (intent == null || context == null) return@submit

                val mAction = intent.action
                // Broadcasts with any other action are ignored, as are unknown "type" values.
                if (mAction == "com.binance.hydrogen.push.jpush.AbBinanceJpushReceiver") {
                    val mType = intent.getStringExtra("type")
                    when (mType) {
                        "onMessage" -> {
                            // A null or blank extra, or malformed JSON, can yield null here, and
                            // passing it to the non-null parameter throws; the catch below
                            // logs that, and the callback is skipped.
                            val customMessage = mGson.fromJson<CustomMessage>(intent.getStringExtra("customMessage"), object : TypeToken<CustomMessage?>() {}.type)
                            onMessage(context, customMessage)
                        }
                        "onNotifyMessageArrived" -> {
                            val msg = mGson.fromJson<NotificationMessage>(intent.getStringExtra("message"), object : TypeToken<NotificationMessage?>() {}.type)
                            onNotifyMessageArrived(context, msg)
                        }
                        "onConnected" -> {
                            // A missing extra reads as disconnected.
                            val isConnected = intent.getBooleanExtra("isConnected", false)
                            onConnected(context, isConnected)
                        }
                        "onNotifyMessageOpened" -> {
                            val message = mGson.fromJson<NotificationMessage>(intent.getStringExtra("message"), object : TypeToken<NotificationMessage?>() {}.type)
                            onNotifyMessageOpened(context, message)
                        }
                        "onRegister" -> {
                            val registrationId = intent.getStringExtra("registrationId")!!
                            onRegister(context, registrationId)
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.e("AbBinanceJpushReceiver", "Failed to handle push broadcast", e)
            }
        }
    }


    /**
     * 获取自定义消息推送内容
     *
     * @param context       Context
     * @param customMessage CustomMessage
     */
    abstract fun onMessage(context: Context, customMessage: CustomMessage)


    /**
     * 推送通知消息到达
     *
     * @param context 上下文
     * @param message 通知消息
     */
    abstract fun onNotifyMessageArrived(context: Context, message: NotificationMessage)


    /**
     * 推送通知消息点击
     *
     * @param context 上下文
     * @param message 通知消息
     */
    abstract fun onNotifyMessageOpened(context: Context, message: NotificationMessage)

    /**
     * 注册jpush 成功回调
     *
     * @param context        上下文
     * @param registrationId jpush regId
     */
    abstract fun onRegister(context: Context, registrationId: String)

    /**
     * 连接状态改变，当前jpush 连接 isConnected
     *
     * @param isConnected 是否连接
     */
    abstract fun onConnected(context: Context, isConnected: Boolean)
}
