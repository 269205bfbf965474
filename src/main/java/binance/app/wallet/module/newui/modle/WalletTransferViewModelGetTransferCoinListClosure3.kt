/*
 * Stores the response's list as the view model's transfer coin list; a null response keeps the
 * earlier list.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.TransferCoinDto

import com.x.library.httputils.callback.base.BaseHttpCallback

class WalletTransferViewModelGetTransferCoinListClosure3(private val model: WalletTransferViewModel) {
    suspend operator fun invoke(coinDto: TransferCoinDto?, type: BaseHttpCallback.DataType) {
        coinDto?.run {
            model.transferCoinList = list
        }
    }
}
