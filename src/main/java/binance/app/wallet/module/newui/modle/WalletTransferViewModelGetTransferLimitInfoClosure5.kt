/*
 * Shows a toast for a string error code, using an empty string for null.
 */
package binance.app.wallet.module.newui.modle

class WalletTransferViewModelGetTransferLimitInfoClosure5(private val model: WalletTransferViewModel) {
    suspend operator fun invoke(msg: Int, code: String?) {
        model.showToast(code.orEmpty(), msg)
    }
}
