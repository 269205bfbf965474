/*
 * Forwards an error to showToast, passing code first and msg second.
 */
package binance.app.wallet.module.newui.modle

class WalletTransferViewModelGetTransferLimitInfoClosure4(private val model: WalletTransferViewModel) {
    suspend operator fun invoke(msg: Int, code: Int) {
        model.showToast(code, msg)
    }
}
