/*
 * Callback that shows or hides the small-transfer row according to the switch field of a JSON
 * object response. The endpoint is read from the shared reference once, at construction.
 */
package binance.app.wallet.module.newui.modle

import android.view.View

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse

import java.util.concurrent.atomic.AtomicReference

class WalletHomeNewViewModelGetDustSwitchClosure(key: AtomicReference<String?>,private val viewModel: WalletHomeNewViewModel)
    : AppGetDataCallback(key.get(),false) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (type == BaseHttpCallback.DataType.JsonObject && null != obj) {
            @Suppress("UNCHECKED_CAST")
            val map = obj as MutableMap<Any, Any>
            val switch = Parse.getInstance().parseInt(map["switch"])
            // Only a parsed value of exactly 1 shows the row; any other value hides it.
            if (switch == 1) {
                viewModel.xrlSmallTransfer!!.visibility = View.VISIBLE
            } else {
                viewModel.xrlSmallTransfer!!.visibility = View.GONE
            }
        }
    }

    /**
     * Errors are ignored, so the row keeps whatever visibility it had.
     */
    override fun onError(errorCode: Int, resStr: Int) {

    }

    override fun onServerError(errorCode: Int, errorMsg: String) {

    }
}
