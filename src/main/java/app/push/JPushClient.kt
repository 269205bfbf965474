/*
 * Declares suspending calls for push registration and for posting feedback on a pushed message.
 */
package app.push

import android.content.Context

interface JPushClient {

    suspend fun registerJPush(context: Context, action: String)

    suspend fun postFeedback(action: String, msgId: String, pushTraceId: String,
                             pushChannel: String, tid: String)
}
