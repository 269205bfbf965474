/*
 * Handles the reply to a GET on "v1/kyc2/id". On success it stores the KycIdInfo, passes its
 * status to setLevel2Status, asks for level-3 data and then ends the active refresh or load-more
 * gesture. Both error paths show a toast and end the same gesture. Unlike the level-1 reply
 * handler, success here also closes the indicator.
 */
package binance.app.kyc.module.model

import android.content.Context
import binance.app.constants.data.KycIdInfo
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class KycHomeViewModelGetKyc2InfoClosure(private val viewModel: KycHomeViewModel, type: Type) :
    AppGetDataCallback("v1/kyc2/id", type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.kycIdInfo = obj as KycIdInfo

        viewModel.kycIdInfo?.apply {
            viewModel.setLevel2Status(status)
            viewModel.getKyc3Info()
        }
        // This runs after getKyc3Info has been called. Because refreshing is tested first, at most
        // one finish call is made, with refresh taking precedence over load-more.
        if (viewModel.refresh_view?.isRefreshing!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else if (viewModel.refresh_view?.isLoading!!) {
            viewModel.refresh_view?.loadmoreFinish(0)
        }
    }

    /**
     * Server errors show the message text from the server; the onError path below shows a toast
     * built from a code and a string resource.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view as Context, errorMsg)
        if (viewModel.refresh_view?.isRefreshing!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else if (viewModel.refresh_view?.isLoading!!) {
            viewModel.refresh_view?.loadmoreFinish(0)
        }
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view as Context, errorCode, resStr)
        if (viewModel.refresh_view?.isRefreshing!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else if (viewModel.refresh_view?.isLoading!!) {
            viewModel.refresh_view?.loadmoreFinish(0)
        }
    }

}
