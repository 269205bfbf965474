/*
 * Turns an HttpError from a favorite add or remove into a false result, delivered to onResult on
 * the main thread.
 */
package com.cloud.lib.datacenter.favorite

import com.cloud.lib.http.response.HttpError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到主线程调用对应的自选操作的失败回调
 * @param onResult 自选操作回调函数
 * @param isAdd 是否是添加操作
 */
internal class FavoriteServiceOperateFavoriteClosure1x4(
    private val onResult: ((success: Boolean, isAdd: Boolean) -> Unit)?,
    private val isAdd: Boolean
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(error: HttpError) {
        // If onResult is null, the main-thread switch is skipped entirely.
        onResult?.let { callback ->
            withContext(Dispatchers.Main) {
                // The HttpError itself is not passed on, so callers see only false and the
                // captured isAdd value.
                callback.invoke(false, isAdd)
            }
        }
    }
}
