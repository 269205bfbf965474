/*
 * Handles the reply to a GET on "v1/kyc1" for KycHomeViewModel. On success it stores the decoded
 * KycInfo, passes its status to setLevel1Status and starts the level-2 fetch. On either error path
 * it shows a toast and ends whichever pull-to-refresh or load-more gesture is active. Success does
 * not end the refresh gesture here.
 */
package binance.app.kyc.module.model

import android.content.Context
import binance.app.constants.data.KycInfo
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class KycHomeViewModelGetKyc1InfoClosure(
    private val viewModel: KycHomeViewModel,
    type: Type
) :
    AppGetDataCallback("v1/kyc1", type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // The nullable cast lets a null payload through; the apply block is then skipped, so no
        // status is set and no level-2 fetch starts.
        viewModel.kycInfo = obj as KycInfo?

        viewModel.kycInfo?.apply {
            viewModel.setLevel1Status(status)
            viewModel.getKyc2Info()
        }

    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view as Context, errorMsg)
        // Refreshing is checked before loading, so if both flags were set, only the refresh is
        // finished.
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
