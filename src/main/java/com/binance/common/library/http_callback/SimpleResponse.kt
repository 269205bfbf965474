/*
 * Wraps one HTTP outcome, tagged by a state code, and hands it to suspend callbacks. Callers chain
 * the do* setters, each of which stores one block and returns the same instance, and then call
 * proceed, which picks a branch from type. Each known state runs the complete block first and then
 * its own block, while an unknown type runs nothing. A setter replaces any earlier block, and
 * passing null clears it.
 */
package com.binance.common.library.http_callback

import com.x.library.httputils.callback.base.BaseHttpCallback

class SimpleResponse<E>(val type: Int, val code: Int? = null,
                        val data: E? = null, private val dataType: BaseHttpCallback.DataType? = null, val msg: String? = null,
                        val msgResId: Int? = null) {

    companion object {

        const val STATE_SUCCESS = 0
        const val STATE_ERROR = 1
        const val STATE_SERVER_ERROR = 2
        const val STATE_UNAUTH = 3
        const val STATE_CANCEL = 4

    }

    private var successBlock: (suspend (E?, BaseHttpCallback.DataType) -> Unit)? = null
    private var errorBlock: (suspend (Int, Int) -> Unit)? = null
    private var serverErrorBlock: (suspend (Int, String) -> Unit)? = null
    private var unAuthBlock: (suspend () -> Unit)? = null
    private var cancelBlock: (suspend () -> Unit)? = null
    private var completeBlock: (suspend () -> Unit)? = null

    fun doSccuess(block: (suspend (E?, BaseHttpCallback.DataType) -> Unit)?): SimpleResponse<E> {
        this.successBlock = block
        return this
    }

    fun doError(block: (suspend (Int, Int) -> Unit)?): SimpleResponse<E> {
        this.errorBlock = block
        return this
    }

    fun doServerError(block: (suspend (Int, String) -> Unit)?): SimpleResponse<E> {
        serverErrorBlock = block
        return this
    }

    fun doUnauthorized(block: (suspend () -> Unit)?): SimpleResponse<E> {
        unAuthBlock = block
        return this
    }

    fun doCancel(block: (suspend () -> Unit)?): SimpleResponse<E> {
        cancelBlock = block
        return this
    }

    fun doComplete(block: (suspend () -> Unit)?): SimpleResponse<E> {
        completeBlock = block
        return this
    }

    fun isSuccess(): Boolean {
        return type == STATE_SUCCESS
    }

    /**
     * Must run inside a coroutine, and the blocks run one after another in it, so a suspending
     * complete block delays the outcome block. For example, type STATE_ERROR with code and
     * msgResId set calls completeBlock, then errorBlock(code, msgResId).
     */
    suspend fun proceed() {
        when (type) {
            STATE_CANCEL -> {
                completeBlock?.invoke()
                cancelBlock?.invoke()
            }
            STATE_SUCCESS -> {
                completeBlock?.invoke()
                // The safe call skips argument evaluation when no success block is set, so
                // dataType!! throws only if a block is registered and dataType is null.
                successBlock?.invoke(data, dataType!!)
            }
            STATE_ERROR -> {
                completeBlock?.invoke()
                // With an error block registered, both code and msgResId must be non-null.
                errorBlock?.invoke(code!!, msgResId!!)
            }
            STATE_SERVER_ERROR -> {
                completeBlock?.invoke()
                // With a server error block registered, both code and msg must be non-null.
                serverErrorBlock?.invoke(code!!, msg!!)
            }
            STATE_UNAUTH -> {
                completeBlock?.invoke()
                unAuthBlock?.invoke()
            }
            else -> {

            }
        }
    }
}
