/*
 * Handles the reply to the level 2 verification submit. URL and parameters are read from their
 * holders once, when the callback is built, and a null URL becomes an empty string. Success hides
 * loading, toasts the submitted text and sets gotoSubmitedLiveData to an empty string to open the
 * waiting page. A server or local error toasts its message and hides loading.
 */
package binance.app.kyc.module.model

import binance.app.kyc.module.R
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.AppUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.util.concurrent.atomic.AtomicReference

/**
 * desc   : 二级认证信息提交回调
 */
class KycHomeViewModelV2SubmittedKyc2Closure internal constructor(
    url: AtomicReference<String?>,
    params: AtomicReference<out Map<String, Any>?>,
    private val viewModel: KycHomeViewModelV2
) : AppPostJSONObjectCallback(url.get().orEmpty(), params.get()) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(
            AppUtils.getApplication().getString(R.string.kyc_verify_status_submitted))
        )
        //进入提交等待页面
        viewModel.gotoSubmitedLiveData.setValue("")
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(errorMsg))
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        // resStr is a string resource id, resolved through the application context.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(AppUtils.getApplication().getString(resStr)))
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
