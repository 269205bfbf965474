/*
 * Reports a successful favorite add or remove to onResult on the main thread, and ignores the
 * result value.
 */
package com.cloud.lib.datacenter.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到主线程调用对应的自选操作的成功回调
 * @param onResult 自选操作回调函数
 * @param isAdd 是否为添加操作回调
 */
internal class FavoriteServiceOperateFavoriteClosure1x2(
    private val onResult: ((success: Boolean, isAdd: Boolean) -> Unit)?,
    private val isAdd: Boolean
) : suspend (Any?) -> Unit {

    override suspend fun invoke(result: Any?) {
        // If onResult is null, nothing happens and no context switch takes place.
        onResult?.let { callback ->
            withContext(Dispatchers.Main) {
                // Success is always reported as true, paired with the captured isAdd flag.
                callback.invoke(true, isAdd)
            }
        }
    }
}
