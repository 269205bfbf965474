/*
 * Runs as a suspend callback after a favorite is added. It shows a success toast, records the
 * symbol in FavoriteRegistry, posts true on the favorite-update event bus, and finally runs the
 * optional onSuccess on the main dispatcher.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.cloud.trade.spot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.withContext

/**
 * 添加收藏成功后的处理。
 *
 * 提示用户、记录本地收藏并广播收藏变更，然后在主线程执行可选的成功回调。
 */
class AddToFavoritesCoroutine(
    private val viewModel: SpotTradeViewModel2,
    private val symbol: String,
    private val onSuccess: (() -> Unit)?
) : suspend (Any?) -> Unit {
    /** 处理收藏成功结果，并更新对应 UI 状态 */
    override suspend fun invoke(result: Any?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.favorite_add_success))
        FavoriteRegistry.addFavorite(symbol)
        // Subscribers to this key learn that favorites changed; DROP_OLDEST means an overflowing
        // buffer discards the older pending value instead of suspending.
        EventBus.with<Boolean>("event_cloud_favorite_update", 1, BufferOverflow.DROP_OLDEST)
            .post(value = true)
        // onSuccess runs on Main after the registry and bus updates; a null onSuccess is skipped.
        withContext(Dispatchers.Main) {
            onSuccess?.invoke()
        }
    }
}
