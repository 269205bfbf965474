/*
 * POSTs parameters to a URL, both read from AtomicReferences at construction, to submit the
 * level-2 data. On success it dismisses the dialog, shows the submitted-status string and opens
 * "/kyc/user/submit" with isAmani set to true, for a result under request code 900. Both failure
 * paths show a toast through the application context and dismiss the dialog.
 */
package binance.app.kyc.module.model

import android.app.Activity
import android.content.Context
import binance.app.kyc.module.R
import com.binance.common.library.arouter.Router
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.BaseApplication
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

class KycHomeViewModelSubmittedKyc2Closure(
    url: AtomicReference<String?>,
    params: AtomicReference<Map<String, Any>?>,
    private val viewModel: KycHomeViewModel
) : AppPostJSONObjectCallback(url.get(), params.get()) {

    /**
     * Neither obj nor type is inspected, so any successful reply is treated as submitted.
     */
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.dialog.dismiss()
        Utils.getInstance()
            .showToast(viewModel.view as Context, viewModel.view.getString(R.string.kyc_verify_status_submitted))

        Router.build("/kyc/user/submit")
            .withBoolean("isAmani", true)
            .navigation(viewModel.view as Activity, 900)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
        viewModel.dialog.dismiss()
    }

    /**
     * This uses the application context rather than the view, so the toast does not depend on the
     * activity cast.
     */
    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr)
        viewModel.dialog.dismiss()
    }
}
