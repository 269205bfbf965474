/*
 * Success handler for removing the given symbol from favorites: it shows a toast, updates the
 * local favorite registry, broadcasts a change event, then runs the optional callback.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.cloud.trade.spot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.withContext

internal class RemoveFavoriteAction(
    private val viewModel: SpotTradeViewModel2,
    private val symbol: String,
    private val onSuccess: (() -> Unit)?
) : suspend (Any?) -> Unit {

    override suspend fun invoke(result: Any?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.remove_favorite_success))
        FavoriteRegistry.removeFavorite(symbol)
        // Notify other screens that the favorite list changed
        EventBus.with<Boolean>("event_cloud_favorite_update", 1, BufferOverflow.DROP_OLDEST).post(value = true)
        // Only the callback is moved to the main dispatcher; the earlier steps run on whatever
        // context invoked this action.
        withContext(Dispatchers.Main) {
            onSuccess?.invoke()
        }
    }
}
