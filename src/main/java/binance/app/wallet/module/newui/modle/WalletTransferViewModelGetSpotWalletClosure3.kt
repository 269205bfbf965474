/*
 * Handles a spot wallet response: status 1 clears the abnormal-account flag and, when assets
 * exist, rebuilds fromWallet from them and refilters; any other status sets the flag.
 */
package binance.app.wallet.module.newui.modle

import binance.app.constants.data.WalletData
import binance.app.wallet.module.TransferCoinInfo

import com.x.library.httputils.callback.base.BaseHttpCallback

class WalletTransferViewModelGetSpotWalletClosure3(private val model: WalletTransferViewModel) {
    suspend operator fun invoke(it: WalletData?, type: BaseHttpCallback.DataType) {
        // A null response changes nothing, not even the flag.
        it?.run {
            if (status == 1) {
                model.accountAbnormal.value = false
                // A null or empty asset list leaves fromWallet and the filter as they were; each
                // asset's free balance becomes the amount.
                accountAssets?.takeIf { list -> list.isNotEmpty() }?.let { coins ->
                    model.fromWallet = coins.mapTo(ArrayList()) { coinInfo ->
                        TransferCoinInfo(
                            asset = coinInfo.asset,
                            name = coinInfo.name,
                            logoUrl = coinInfo.logoUrl,
                            amount = coinInfo.free,
                        )
                    }
                    model.filterCoin()
                }
            } else {
                model.accountAbnormal.value = true
            }
        }
    }
}
