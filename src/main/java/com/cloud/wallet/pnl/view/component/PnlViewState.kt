/*
 * Models the loading, success-with-data and empty states of a PnL component.
 */
package com.cloud.wallet.pnl.view.component

sealed class PnlViewState<out T> {
    /**
     * Nothing plus out variance lets these singletons stand for any PnlViewState<T>.
     */
    object LoadingState : PnlViewState<Nothing>()
    data class SuccessState<T>(val data: T) : PnlViewState<T>()
    object EmptyState : PnlViewState<Nothing>()
}
