/*
 * Sends a favorite or unfavorite request for the model's symbol. On success, it updates the local
 * optional list and sets isFavorite to the requested state. On a reported failure or a caught
 * error, it reassigns isFavorite its current value and shows an HTTP toast with the error code and
 * message.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.utils.AppOptionalUtils
import kotlinx.coroutines.CoroutineScope

internal class HomeTradeViewModelOperateFavoriteClosure(
    private val model: HomeTradeViewModel,
    private val doFavorite: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.repo.operateFavorite(model.symbol, doFavorite)
            .onSuccess {
                // 添加或者取消自选
                AppOptionalUtils.getInstance().removeOptional(model.tradPairInfo.value!!)
                // The pair is removed before the branch, so the favorite path adds it back after
                // that removal.
                if (doFavorite) {
                    AppOptionalUtils.getInstance().addOptional(model.tradPairInfo.value!!)
                    model.isFavorite.value = true
                } else {
                    AppOptionalUtils.getInstance().removeOptional(model.tradPairInfo.value!!)
                    model.isFavorite.value = false
                }
            }
            .onFailure { code, msg ->
                // 网络请求失败
                model.isFavorite.value = model.isFavorite.value
                showToast(code, msg)
            }
            .onCatch {
                model.isFavorite.value = model.isFavorite.value
                showToast(it.errorCode, it.errorMsg)
            }
    }

    /**
     * Sends both failure paths to the model's HTTP toast handler.
     */
    private fun showToast(code: Int, msg: String?) {
        model.showToastForHttp(code, msg)
    }
}
