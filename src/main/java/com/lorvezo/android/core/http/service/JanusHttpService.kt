/*
 * Fetches the server timestamp from GET_TIME and stores it in Janus.timeDifference. Each call
 * launches a coroutine, and a mutex guards syncTimeJob. If an earlier sync is still active, the
 * new coroutine waits for it and sends no request of its own. Only a successful result whose
 * response reports success and carries data updates the value.
 */
package com.lorvezo.android.core.http.service

import com.google.gson.reflect.TypeToken
import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.coroutine.launch
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.core.http.model.GetTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JanusHttpService {

    companion object API {
        const val GET_TIME = "/bapi/fe/janus/gettime"
    }

    private var syncTimeJob: Job? = null
    private var syncTimeMutex = Mutex()

    /**
     * 同步服务器时间差
     */
    fun syncServerTimeDifference() = Janus.launch {
        // Holding the lock makes the check of syncTimeJob and its replacement one step for
        // concurrent callers.
        syncTimeMutex.withLock(this) {
            // 已有同步任务在运行时，只等待它结束
            syncTimeJob?.run {
                if (isActive) {
                    // A child coroutine joins the running job, so this call's Job completes only
                    // after that earlier sync ends.
                    launch { join() }
                    return@launch
                }
            }

            // This coroutine's own Job is recorded so that later callers can wait on it.
            syncTimeJob = coroutineContext.job
        }

        when (val result = Janus.httpClient.get(GET_TIME) {
            Janus.gson.fromJson<HttpClient.JanusResponse<GetTime>>(
                it, object : TypeToken<HttpClient.JanusResponse<GetTime>>() {}.type
            )
        }) {
            is HttpClient.Result.Success -> {
                if (result.response.isSuccess()) {
                    result.response.data?.let {
                        Janus.timeDifference = it.timestamp
                    }
                }
            }

            is HttpClient.Result.Error -> {
                if (Janus.DEBUG) result.exception.printStackTrace()
            }
        }
    }
}
