/*
 * Keeps a shared list of fiat exchange rates fresh by polling. The lazily created singleton starts
 * one coroutine on its scope, switched to the IO dispatcher, which requests the list, replaces
 * fiatRateList only on a non-empty success, waits ten seconds and repeats. After cancel, launches
 * on the cancelled scope end at once, so setScope must supply a new scope first.
 */
package com.cloud.lib.datacenter.exchangerate

import com.cloud.lib.datacenter.exchangerate.dto.FiatRateDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 法币汇率数据逻辑
 */
class ExchangeRateService private constructor() {

    private var dataScope: CoroutineScope = MainScope()

    private var fetchJob: Job? = null

    private val dataRequest: ExchangeRateRequest by lazy { ExchangeRateRequest() }

    internal val fiatRateList: ArrayList<FiatRateDto> = arrayListOf()

    private val requestLoopInternal = 10_000L

    companion object {
        @Volatile
        private var instance: ExchangeRateService? = null

        @JvmStatic
        fun getInstance(): ExchangeRateService =
            instance ?: synchronized(this) {
                // Re-checks inside the lock so two threads that both saw null create only one
                // service.
                instance ?: ExchangeRateService().also { instance = it }
            }
    }

    /**
     * 设置数据scope
     */
    fun setScope(scope: CoroutineScope) {
        this.dataScope = scope
    }

    /**
     * 获取法币列表
     */
    fun fetchFiatRateList() {
        // Ignores a call while a loop runs; a finished or cancelled job lets a new loop start.
        if (fetchJob?.isActive == true) return
        fetchJob = dataScope.launch {
            withContext(Dispatchers.IO){
                doFiatRateRequest()
            }
        }
    }

    /**
     * 循环请求法币列表
     */
    internal tailrec suspend fun doFiatRateRequest() {
        dataRequest.fetchFiatRateList()
            .onSuccess { result ->
                if (!result.isNullOrEmpty()) {
                    fiatRateList.clear()
                    fiatRateList.addAll(result)
                }
            }.onFailure { code, msg ->
            }.onCatch {
            }
        // 循环请求
        delay(requestLoopInternal)
        // Calls itself after each delay, so polling stops only when the scope is cancelled; the
        // tail call runs as a loop, so rounds add no frames.
        doFiatRateRequest()
    }

    /**
     * 取消所有数据请求
     */
    fun cancel() {
        // Cancels the whole scope, including one passed to setScope, not only fetchJob.
        dataScope.cancel()
    }

}
