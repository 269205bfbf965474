/*
 * Hands a successful capital configuration response to the view model; on a local or server error
 * it shows the message on the model's view and hides the loading dialog.
 */
package binance.app.wallet.module.newui.modle

import binance.app.constants.data.Capital
import com.app.library.utils.DisplayUtils
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

class CapitalConfigCallback(
    val model: BalancesNewViewModel,
    k: String,
    t: Type
) : AppGetDataCallback(k, t) {
    override fun onRequest(
        resultResponse: Any?,
        type: BaseHttpCallback.DataType
    ) {
        // A response of any other type makes this cast throw ClassCastException.
        val data = resultResponse as Capital
        model.setCapital(data)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        // Local errors arrive as a code plus string resource id, while server errors below carry
        // their own message text.
        DisplayUtils.getInstance().showError(model.view, errorCode, resStr)
        model.hideLoadingDialog()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        DisplayUtils.getInstance().showErrorMessage(model.view, errorMsg)
        model.hideLoadingDialog()
    }
}
