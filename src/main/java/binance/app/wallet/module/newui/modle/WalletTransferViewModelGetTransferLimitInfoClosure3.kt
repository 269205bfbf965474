/*
 * Saves a non-null transfer limit response as the view model's limitInfo; null leaves the earlier
 * value.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.TransferLimitDto

import com.x.library.httputils.callback.base.BaseHttpCallback

class WalletTransferViewModelGetTransferLimitInfoClosure3(private val model: WalletTransferViewModel) {
    suspend operator fun invoke(st: TransferLimitDto?, type: BaseHttpCallback.DataType) {
        st?.let {
            model.limitInfo = st
        }
    }
}
