/*
 * Handles the outcome of a JSON POST started from KycInformationNewViewModel, and every outcome
 * dismisses the view model's dialog. On success it reloads user info. A local error shows an error
 * message. Server error 10102 redirects to the submit route, and any other server error shows the
 * server's message.
 */
package binance.app.kyc.module.model

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.AppRuntime
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import app.route.RouteNavigator
import java.util.concurrent.atomic.AtomicReference

/**
 * url.get() and params.get() are read once here, so later changes to either reference do not
 * affect this request.
 */
class KycInformationNewViewModelCheckNextClosure constructor(url: AtomicReference<String?>,
                                                             params: AtomicReference<MutableMap<String, Any?>?>,
    private val viewModel: KycInformationNewViewModel) : AppPostJSONObjectCallback(url.get(), params.get()) {
  override fun onError(errorCode: Int, resStr: Int) {
    DisplayUtils.getInstance().showError(AppRuntime.getContext(),errorCode,resStr)
    viewModel.dialog.dismiss()
  }

  override fun onRequest(jsonObject: Any?, dataType: BaseHttpCallback.DataType) {
    viewModel.dialog.dismiss()
    // Called only after the dialog is dismissed, so the user-info reload runs with the dialog
    // already closed.
    viewModel.getUserInfo()
  }

  override fun onServerError(errorCode: Int, message: String) {
    // Error 10102 sends the user back to the submit screen
    if(errorCode==10102){
      // The submit route receives status 0 as an int extra.
      RouteNavigator.build("/kyc/user/submit")
          .withInt("status",0)
          .navigation(viewModel.view)
      // Finishes the current screen after the submit route is launched.
      viewModel.view.finish()
    }else{
      DisplayUtils.getInstance().showServerError(AppRuntime.getContext(),errorCode,message)
    }
    viewModel.dialog.dismiss()
  }

}
