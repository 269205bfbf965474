/*
 * Success callback that ignores the response body and data type and always invokes the action with
 * 1.
 */
package binance.app.wallet.module.newui.modle

import com.x.library.httputils.callback.base.BaseHttpCallback

class WalletTransferViewModelTransferClosure1x3(private val action: (Int) -> Unit) {
    suspend operator fun invoke(st: Any?, type: BaseHttpCallback.DataType) {
        action.invoke(1)
    }
}
