/*
 * Failure callback for the redirect-path request; it hides loading, then toasts the message and
 * ignores the code.
 */
package binance.app.kyc.module.model

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class KycHomeViewModelV2GetKyc2JumioPathClosure1x2(
    private val viewModel: KycHomeViewModelV2
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        // A null message falls back to empty toast text.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(message ?: ""))
    }
}
