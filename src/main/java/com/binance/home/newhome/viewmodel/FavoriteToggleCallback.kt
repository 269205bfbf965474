/*
 * Reacts to the answer of a request that toggles a pair's favorite state: each of the three
 * handlers shows a toast through the view model, and only the success path updates
 * FavoriteRegistry.
 */
package com.binance.home.newhome.viewmodel

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.x.library.httputils.callback.base.BaseHttpCallback

class FavoriteToggleCallback(
    url: String,
    params: Map<String, Any>,
    private val isFavorite: Boolean,
    private val viewModel: HomeSearchViewModel2,
    private val info: TradPairInfo,
) : AppPostJSONObjectCallback(url, params) {

    /**
     * errorCode is ignored; only resStr is shown.
     */
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.showToast(resStr)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // isFavorite holds the state before the request, so false means the symbol was just added.
        if (!isFavorite) {
            viewModel.showToast(R.string.favorite_added)
            FavoriteRegistry.addFavorite(info.symbol)
        } else {
            viewModel.showToast(R.string.favorite_removed)
            FavoriteRegistry.removeFavorite(info.symbol)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.showToast(errorMsg)
    }
}
