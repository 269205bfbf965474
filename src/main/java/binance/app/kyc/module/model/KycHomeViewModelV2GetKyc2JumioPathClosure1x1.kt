/*
 * Success callback that hides loading, then publishes the redirectUrl entry of the response map,
 * turned into a string by Parse, to gotoJumioLiveData.
 */
package binance.app.kyc.module.model

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.x.library.utils.Parse

internal class KycHomeViewModelV2GetKyc2JumioPathClosure1x1(
    private val viewModel: KycHomeViewModelV2
) : suspend (Map<String, Any>?) -> Unit {
    override suspend fun invoke(data: Map<String, Any>?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        // A null map only hides loading and leaves the LiveData untouched.
        data?.let {
            viewModel.gotoJumioLiveData.value = Parse.getInstance().toString(data["redirectUrl"])
        }
    }
}
