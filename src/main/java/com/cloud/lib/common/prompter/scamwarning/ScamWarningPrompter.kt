/*
 * Fetches scam-warning tips for a logged-in user and hands the first one to a callback. One shared
 * instance lazily builds a single request object, and a main-thread scope it uses when the caller
 * passes none.
 */
package com.cloud.lib.common.prompter.scamwarning

import com.cloud.lib.common.auth.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ScamWarningPrompter {

    companion object{
        @JvmStatic
        fun getInstance(): ScamWarningPrompter {
            return Singleton.holder
        }
    }

    object Singleton {
        val holder = ScamWarningPrompter()
    }

    private val dataScope by lazy {
        // The SupervisorJob keeps one failed launch from cancelling later launches in this shared
        // scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    private fun getScope(scope: CoroutineScope?): CoroutineScope {
        return scope ?: dataScope
    }

    private val request by lazy {
        ScamWarningRequest()
    }

    fun getScamWarningTip(
        scope: CoroutineScope? = null,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onSuccess: ((ScamWarning) -> Unit)? = null
    ): Job? {
        // Returns null without launching when no user is logged in, so callers must handle a null
        // Job.
        if (!UserManager.getInstance().isLogin()) {
            return null
        }
        return getScope(scope).launch {
            onStart?.invoke()
            request.getScamWarning().onCompletion {
                onEnd?.invoke()
            }.onSuccess {
                // A null payload or empty list invokes no callback; otherwise only list[0] is
                // passed on.
                it?.list?.let { list ->
                    if(list.isNotEmpty()) {
                        onSuccess?.invoke(list[0])
                    }
                }
            }

        }
    }

}
