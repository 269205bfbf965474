/*
 * Fetches a conversion order result in a coroutine started by launchOnIO, optionally waiting three
 * seconds first. Any non-null result goes into a lazily created holder, which the UI reads through
 * getResultHolder. Each fetch first cancels the previous pending job, so an older request cannot
 * post after a newer one starts.
 */
package com.cloud.convert.common.viewmodel

import com.cloud.convert.common.repository.ConvertRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 兑换订单结果查询
 * 非立即查询时先延迟3秒再获取结果
 */
class ConvertResultViewModel : BaseViewModel() {
    private val resultLiveData: ConvertResultLiveData by lazy {
        ConvertResultLiveData()
    }

    fun getResultHolder(): ConvertResultLiveData = resultLiveData

    private val repositoryDelegate = lazy { ConvertRepository() }
    private val repository: ConvertRepository by repositoryDelegate
    private val delayMillis: Long = 3_000L
    private var convertJob: Job? = null

    fun cancelPending() {
        try {
            // A null job is a no-op through the safe call, and a finished job needs no cancel.
            if (convertJob == null || convertJob!!.isActive) {
                convertJob?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchConvertResult(orderId: String, immediate: Boolean) {
        cancelPending()
        convertJob = launchOnIO {
            // For example, immediate=false waits 3000 ms before the request, and immediate=true
            // queries at once.
            val firstDelay = if (!immediate) delayMillis else 0L
            if (firstDelay > 0) {
                delay(firstDelay)
            }

            // Only a successful, non-null result is posted, so on failure observers keep the
            // previous value.
            repository.getConvertResult(orderId = orderId)
                .onSuccess { result ->
                    result?.apply {
                        getResultHolder().postResult(this)
                    }
                }
        }
    }
}
