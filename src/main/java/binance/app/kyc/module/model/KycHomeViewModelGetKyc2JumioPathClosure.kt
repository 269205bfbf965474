/*
 * POSTs the parameters held in an AtomicReference to "v1/kyc2/id/base" and expects a JSON object
 * with a "redirectUrl" entry. When the URL is usable, it dismisses the view model's dialog, opens
 * the "/kyc/user/loading" route for a result under request code 900 and then hands the URL to the
 * view's startBrowser. A null or non-object reply, or an empty URL, goes to onError with
 * data_error. Server errors show a toast and dismiss the dialog.
 */
package binance.app.kyc.module.model

import android.app.Activity
import binance.app.kyc.module.R
import com.binance.common.library.arouter.Router
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.BaseApplication
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

/**
 * params.get() is read once at construction, so later changes to the reference do not affect this
 * request.
 */
class KycHomeViewModelGetKyc2JumioPathClosure(
    params: AtomicReference<Map<String, Objects>?>,
    private val viewModel: KycHomeViewModel
) : AppPostJSONObjectCallback("v1/kyc2/id/base", params.get()) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {

        if (obj == null || type != BaseHttpCallback.DataType.JsonObject) {
            onError(200, R.string.data_error)
            viewModel.dialog.dismiss()
            return
        }

        viewModel.dialog.dismiss()
        // This relies on a JsonObject reply being delivered as a string-keyed map.
        val data = obj as MutableMap<String, Any?>
        val url = Parse.getInstance().toString(data["redirectUrl"])
        // Parse may turn a missing key into null or an empty string; both cases are rejected here.
        if (url.isNullOrEmpty()) {
            onError(200, R.string.data_error)
            return
        }
        // The loading route is opened for its result before the external browser is launched with
        // the URL.
        Router.build("/kyc/user/loading").navigation(viewModel.view as Activity, 900)
        viewModel.view.startBrowser(url)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
        viewModel.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr)
        viewModel.dialog.dismiss()
    }
}
