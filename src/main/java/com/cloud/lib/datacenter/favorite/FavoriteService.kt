package com.cloud.lib.datacenter.favorite

import com.cloud.lib.datacenter.favorite.dto.FavoritePair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * function: 自选服务类
 */
class FavoriteService {

    // 网络接口请求类
    internal val request: FavoriteRequest by lazy(FavoriteServiceRequestClosure2)

    // 最新的自选列表
    internal val favoriteList: MutableList<FavoritePair> = mutableListOf()

    // 协程作用范围
    private var defaultScope: CoroutineScope = MainScope()

    // 成功获取自选列表的时间
    internal var lastUpdateTime = 0L

    // 自选列表的缓存时间
    private val updateInterval = 5 * 1000L

    companion object {
        @JvmStatic
        fun getInstance(): FavoriteService {
            // Every caller shares one instance, so the list, timestamp and default scope are
            // global state.
            return SingletonHolder.holder
        }
    }

    object SingletonHolder {
        val holder = FavoriteService()
    }

    /**
     * function:协程范围
     * @param scope 协程作用范围
     */
    fun setScope(scope: CoroutineScope) {
        // This replaces the scope for every later call that passes none; jobs already launched
        // keep their old scope.
        defaultScope = scope
    }

    /**
     * function: 真实的获取数据的方法
     * @param scope 协程作用对象
     * @param onStart 开始回调函数
     * @param onEnd 结束回调函数
     * @param onResult 结果回调函数
     */
    private fun realGetFavoriteList(
        scope: CoroutineScope? = null,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onResult: ((MutableList<FavoritePair>) -> Unit)? = null
    ) {
        // An explicit scope wins; otherwise the shared default scope is used, so its cancellation
        // also stops calls that passed no scope.
        val coroutineScope = scope ?: defaultScope
        // The request runs on the IO dispatcher; the callbacks decide for themselves whether to
        // switch back to the main thread.
        coroutineScope.launch(
            Dispatchers.IO,
            block = FavoriteServiceRealGetFavoriteListClosure(onStart, this, onEnd, onResult)
        )
    }

    /**
     * function: 获取自选列表
     * @param scope 协程作用域
     * @param useCache 是否使用缓存
     * @param onStart 开始回调函数
     * @param onEnd 结束回调函数
     * @param onResult 结果回调
     */
    fun getFavoriteList(
        scope: CoroutineScope? = null,
        useCache: Boolean = true,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onResult: ((MutableList<FavoritePair>) -> Unit)? = null
    ) {
        if (useCache) {
            // A zero time means no list has been fetched yet, so there is no cache to serve and
            // the request always goes out.
            if (lastUpdateTime == 0L) {
                realGetFavoriteList(scope, onStart, onEnd, onResult)
            } else if (System.currentTimeMillis() - lastUpdateTime < updateInterval) {
                // Within the 5-second window the cached list is handed back on the caller's
                // thread, and neither onStart nor onEnd is called. For example, 3000 ms since the
                // last update is under 5000, so the cache is used. The same mutable list instance
                // is passed, not a copy.
                onResult?.invoke(favoriteList)
            } else {
                realGetFavoriteList(scope, onStart, onEnd, onResult)
            }
        } else {
            // Skipping the cache always triggers a network fetch, whatever the age of the last
            // update.
            realGetFavoriteList(scope, onStart, onEnd, onResult)
        }
    }

    /**
     * function: 操作自选的方法
     * @param scope 协程作用范围
     * @param symbol 证券标识
     * @param isAdd 是否为添加操作
     * @param onStart 开始函数
     * @param onEnd 结束回调函数
     * @param onResult 结果回调函数
     */
    fun operateFavorite(
        scope: CoroutineScope? = null,
        symbol: String,
        isAdd: Boolean,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onResult: ((success: Boolean, isAdd: Boolean) -> Unit)? = null
    ) {
        val coroutineScope = scope ?: defaultScope
        coroutineScope.launch(
            Dispatchers.IO,
            block = FavoriteServiceOperateFavoriteClosure(onStart, this, symbol, isAdd, onEnd, onResult)
        )
    }
}
