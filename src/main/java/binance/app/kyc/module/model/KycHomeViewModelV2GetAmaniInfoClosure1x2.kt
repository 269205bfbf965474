/*
 * Failure callback that hides the loading indicator and then shows the message as a toast; the
 * code argument is ignored.
 */
package binance.app.kyc.module.model

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class KycHomeViewModelV2GetAmaniInfoClosure1x2(
    private val viewModel: KycHomeViewModelV2
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        // A null message gives an empty toast.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(message ?: ""))
    }
}
