/*
 * Performs the session upload queued by uploadSession. Under sessionMutex it records the new
 * SessionInfo and starts a retrying upload, replacing any upload still running. Unless force is
 * set, a SessionInfo equal to the last one is ignored.
 */
package com.lorvezo.android.push

import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.push.model.SessionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

internal class JanusPushUploadSessionClosure(
    private val sessionId: String?,
    private val state: Int,
    private val force: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        JanusPush.sessionMutex.lock()
        try {
            val sessionInfo = SessionInfo(sessionId, state = state)
            // The early return still passes through finally, so the mutex is released.
            if (!force && sessionInfo == JanusPush.mSessionInfo) return
            JanusPush.mSessionInfo = sessionInfo
            // Wait for the previous upload to be cancelled before starting a new one
            val lastJob = JanusPush.mLastSessionJob
            if (lastJob != null && lastJob.isActive) lastJob.cancelAndJoin()
            JanusPush.mLastSessionJob = com.lorvezo.android.push.http.PushHttpAPI.uploadSessionUpdate(sessionInfo)
                .onEach { result ->
                    if (result is HttpClient.Result.Success) {
                        if (!result.response.isSuccess()) {
                            throw RuntimeException("setSessionId($sessionId) api response code=${result.response.code}, message=${result.response.message}")
                        }
                    } else if (result is HttpClient.Result.Error) {
                        throw result.exception
                    }
                }
                .retry { throwable ->
                    throwable.printStackTrace()
                    // Waits 30 seconds and always returns true, so the upload repeats until it
                    // succeeds, a newer session upload cancels it, or its scope ends.
                    delay(30000)
                    true
                }
                .launchIn(scope)
        } finally {
            JanusPush.sessionMutex.unlock()
        }
    }
}
