/*
 * Handles the reply to a data request whose URL is read from the AtomicReference when the callback
 * is built. A JSON-object reply has its "logoUrl" value loaded into the view model's head image.
 * Error codes and server messages are shown on the view model's view instead.
 */
package binance.app.wallet.module.modle

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

import imageloader.ImageLoader

import java.util.concurrent.atomic.AtomicReference

class WalletHistoryDetailsViewModelGetAssetLogoClosure(ref: AtomicReference<String?>, private val viewModel: WalletHistoryDetailsViewModel) : AppGetDataCallback(ref.get()) {
  override fun onError(errorCode: Int, resStr: Int) {
    DisplayUtils.getInstance().showError(viewModel.view, errorCode, resStr)
  }

  public override fun onRequest(currentData: Any?, type: BaseHttpCallback.DataType) {
    // Only a non-null JSON-object reply is used; any other data type, or null data, is ignored
    // with no feedback.
    if (type == BaseHttpCallback.DataType.JsonObject && currentData != null) {
      val map = currentData as MutableMap<*, *>?
      if (map != null && map.size > 0) {
        // A missing "logoUrl" key makes get return null, and toString on null gives the text
        // "null", which is what the image loader then receives.
        val obj = map.get("logoUrl").toString()
        ImageLoader.load(viewModel.view.baseContext, viewModel.mBinding?.ivHead, obj)
      }
    }
  }

  override fun onServerError(errorCode: Int, errorMsg: String) {
    DisplayUtils.getInstance().showToast(viewModel.view, errorMsg)
  }
}
