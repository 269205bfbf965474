/*
 * Suspend handler for an Int code and message resource: shows a toast from both, then invokes
 * action with 0.
 */
package binance.app.wallet.module.newui.modle

internal class WalletTransferViewModelTransferClosure1x4(val viewModel: WalletTransferViewModel, val action: (Int) -> Unit) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(code: Int, msg: Int) {
        viewModel.showToast(msg, code)
        action.invoke(0)
    }
}
