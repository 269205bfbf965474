package com.cloud.wallet.pnl.view.component

/**
 * Render state of one PnL block; only Success carries data.
 */
internal sealed class PnlViewState<out T> {
    object LoadingState : PnlViewState<Nothing>()
    data class Success<T>(val data: T) : PnlViewState<T>()
    object EmptyState : PnlViewState<Nothing>()
}
