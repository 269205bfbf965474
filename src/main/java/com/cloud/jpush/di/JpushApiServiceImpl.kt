/*
 * Implements JPushClient by passing each call unchanged to MtJpushConfig, so code that depends
 * only on the interface reaches the push SDK wrapper.
 */
package com.cloud.jpush.di

import android.content.Context
import androidx.annotation.Keep
import com.cloud.jpush.init.MtJpushConfig
import app.push.JPushClient

@Keep
class JpushApiServiceImpl : JPushClient {
    override suspend fun registerJPush(context: Context, action: String) {
        MtJpushConfig.registerJPush(context, action)
    }

    override suspend fun postFeedback(
        action: String,
        msgId: String,
        pushTraceId: String,
        pushChannel: String,
        tid: String
    ) {
        MtJpushConfig.postFeedback(action, msgId, pushTraceId, pushChannel, tid)
    }
}
