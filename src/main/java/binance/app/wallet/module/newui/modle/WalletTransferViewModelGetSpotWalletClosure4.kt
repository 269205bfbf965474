package binance.app.wallet.module.newui.modle

class WalletTransferViewModelGetSpotWalletClosure4(private val model: WalletTransferViewModel) {
    // showToast takes the code first, then the message
    suspend operator fun invoke(msg: Int, code: Int) {
        // Arguments are swapped, because showToast takes the code first.
        model.showToast(code, msg)
    }
}
