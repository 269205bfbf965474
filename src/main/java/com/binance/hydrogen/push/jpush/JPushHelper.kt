/*
 * Holds push state shared with the receiver, namely its executor and alias retry counters. It also
 * wraps alias, tag and registration calls to the SDK, and parses the payload the receiver put into
 * the app's launch intent.
 */
package com.binance.hydrogen.push.jpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.jiguang.privates.push.api.JPushPrivatesApi
import com.binance.hydrogen.push.PushLog
import com.binance.hydrogen.utils.RandomUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

object JPushHelper {

    /**
     * Must be assigned before callbacks arrive; while it is null, the receiver's relays and
     * retries never run.
     */
    var executors: ExecutorService? = null

    const val MAX_RETRY_COUNT = 3

    /**
     * Retry counts per alias request sequence, written from executor threads.
     */
    val sFailedAliasCount = ConcurrentHashMap<Int, Int>()

    fun setAlias(context: Context, alias: String) {
        // Each request gets a random sequence, which onAliasOperatorResult uses to match results
        // to their retry counters.
        JPushPrivatesApi.setAlias(context, RandomUtil.randomMaxInt(), alias)
    }

    fun deleteAlias(context: Context) {
        JPushPrivatesApi.deleteAlias(context, RandomUtil.randomMaxInt())
    }

    fun setTags(context: Context, tags: Set<String>) {
        JPushPrivatesApi.setTags(context, RandomUtil.randomMaxInt(), tags)
    }

    fun getRegistrationID(context: Context): String {
        return JPushPrivatesApi.getRegistrationID(context)
    }

    fun dealPushData(context: Context, intent: Intent): JPushData? {
        var content: String? = null
        if (intent.data != null) {
            content = intent.data.toString()
        }
        // Intent data takes precedence; JMessageExtra is read only when data is absent or empty.
        if (TextUtils.isEmpty(content)) {
            intent.extras?.getString("JMessageExtra")?.let { content = it }
        }
        PushLog.w("PushLog: get push content is: $content")
        // Null or malformed content, or an exception from reporting, yields null; the open is
        // reported only after a successful parse.
        return try {
            val gson = GsonBuilder().create()
            val push = gson.fromJson<JPushData>(content, object : TypeToken<JPushData>() {}.type)
            JPushPrivatesApi.reportNotificationOpened(context, push.getMsgId(), push.getRomType().toByte())
            return push
        } catch (e: Throwable) {
            null
        }
    }
}
