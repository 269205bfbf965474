/*
 * Reports a failed favorite operation, given an error code and message, as false to onResult on
 * the main thread.
 */
package com.cloud.lib.datacenter.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到主线程调用对应的自选操作的失败回调
 * @param onResult 自选操作回调函数
 * @param isAdd 是否为添加操作回调
 */
internal class FavoriteServiceOperateFavoriteClosure1x3(
    private val onResult: ((success: Boolean, isAdd: Boolean) -> Unit)?,
    private val isAdd: Boolean
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, message: String?) {
        // If onResult is null, the main-thread switch is skipped.
        onResult?.let { callback ->
            withContext(Dispatchers.Main) {
                // The code and message are dropped, so only the failure flag and isAdd reach the
                // caller.
                callback.invoke(false, isAdd)
            }
        }
    }
}
