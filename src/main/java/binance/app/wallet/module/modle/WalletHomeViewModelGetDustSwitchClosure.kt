/*
 * Handles the request whose path is read once from the shared reference at construction. When the
 * JSON object's "switch" value parses to 1, the small-transfer row is shown; any other value hides
 * it. Errors, null bodies and non-object responses are ignored, so the row keeps its current
 * visibility.
 */
package binance.app.wallet.module.modle

import android.view.View

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse

import java.util.concurrent.atomic.AtomicReference

internal class WalletHomeViewModelGetDustSwitchClosure(
    callback_path: AtomicReference<String?>,
    private val viewModel: WalletHomeViewModel
) : AppGetDataCallback(callback_path.get(), false) {
    override fun onServerError(errorCode: Int, errorMsg: String) {
    }

    override fun onError(errorCode: Int, resStr: Int) {
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (type == BaseHttpCallback.DataType.JsonObject && obj != null) {
            val map = obj as MutableMap<*, *>?
            if (map != null) {
                if (Parse.getInstance().parseInt(map["switch"]) == 1) {
                    viewModel.mBinding.xrlSmallTransfer.visibility = View.VISIBLE
                } else {
                    viewModel.mBinding.xrlSmallTransfer.visibility = View.GONE
                }
            }
        }
    }
}
