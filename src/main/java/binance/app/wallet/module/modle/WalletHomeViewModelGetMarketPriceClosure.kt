/*
 * Handles the request whose path is taken from the shared reference when the object is
 * constructed. A JSON-object response stores its "price" entry, parsed as a double, in the view
 * model's tryPrice. Errors and any other response leave tryPrice unchanged.
 */
package binance.app.wallet.module.modle

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse

import java.util.concurrent.atomic.AtomicReference

internal class WalletHomeViewModelGetMarketPriceClosure(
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
                viewModel.tryPrice =
                    Parse.getInstance().parseDouble(map["price"])
            }
        }
    }
}
