/*
 * Handles the onCatch outcome of doPreload: it marks the key's entry as finished and unsuccessful,
 * stores the HttpError cause and counts down the latch so that a waiting usePreload resumes.
 * errorCode keeps its -999 default, so that caller reports the cause as an Error.
 */
package com.cloud.lib.common.prewarm

import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.response.HttpError

internal class CloudPreRequestDoPreloadClosure5(
    private val key: Int,
    private val routePath: String,
    private val keys: Array<out Any?>,
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        CloudPreRequest.requestMap[key]?.loading = false
        CloudPreRequest.requestMap[key]?.success = false
        CloudPreRequest.requestMap[key]?.error = e.cause
        CloudPreRequest.requestMap[key]?.cdl?.countDown()
        CloudPreRequest.requestMap[key]?.endTime = System.currentTimeMillis()
        LogUtils.d(CloudPreRequest.TAG, "addCache onCatch, ${CloudPreRequest.getDebugKey(key, routePath, keys)}")
    }
}
