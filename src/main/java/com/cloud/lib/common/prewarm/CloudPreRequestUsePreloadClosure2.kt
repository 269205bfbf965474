/*
 * Runs in usePreload's withContext on Dispatchers.IO and blocks that thread on the key's latch for
 * up to 30000 ms. It returns await's Boolean, null when no entry exists, or an Error built from a
 * thrown exception; usePreload ignores this value and rereads requestMap.
 */
package com.cloud.lib.common.prewarm

import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

internal class CloudPreRequestUsePreloadClosure2(
    private val key: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            // Waits up to 30 seconds for the running preload to finish
            CloudPreRequest.requestMap[key]?.cdl?.await(30000L, TimeUnit.MILLISECONDS)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ResponseHolder.Error(
                HttpError(-100, -100, throwable.message ?: "")
            )
        }
    }
}
