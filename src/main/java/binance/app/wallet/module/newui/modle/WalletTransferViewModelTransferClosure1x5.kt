/*
 * Suspend handler for a code and text message. Code 10801 only stores the message in
 * forbiddenIn36H. Any other code shows a toast and invokes action with 0.
 */
package binance.app.wallet.module.newui.modle

internal class WalletTransferViewModelTransferClosure1x5(val viewModel: WalletTransferViewModel, val action: (Int) -> Unit) : suspend (Int, String) -> Unit {
    override suspend fun invoke(code: Int, msg: String) {
        when (code) {
            10801 ->
                viewModel.forbiddenIn36H.value = msg

            else ->{
                viewModel.showToast(msg, code)
                action.invoke(0)
            }
        }
    }
}
