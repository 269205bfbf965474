/*
 * Fetches the transfer coin list through the view model; the scope argument is unused.
 */
package binance.app.wallet.module.newui.modle

import kotlinx.coroutines.CoroutineScope

class WalletTransferViewModelA1Closure1x1(private val model: WalletTransferViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.getTransferCoinList()
    }
}
