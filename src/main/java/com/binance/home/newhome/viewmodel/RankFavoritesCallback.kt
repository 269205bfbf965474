/*
 * Handles the reply to the rank request built by EditFavoritesNewViewModel.submitRank. On success
 * it hides the loading dialog and progress view, shows a save toast, and posts true on the
 * refresh_favorite event. It then closes the screen. On either error it shows an error toast and
 * hides the indicators, leaving the screen open with the edited order still in place.
 */
package com.binance.home.newhome.viewmodel

import android.view.View
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.R
import com.cloud.lib.common.eventbus.EventBus
import com.x.library.base.AppRuntime
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

class RankFavoritesCallback(
    url: String,
    params: Map<String, Any?>,
    private val viewModel: EditFavoritesNewViewModel
) :
    AppPostJSONObjectCallback(url, params) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.dilalog.dismiss()
        viewModel.viewBinding.vProgress.visibility = View.GONE
        DisplayUtils.getInstance().showToast(viewModel.hostActivity.baseContext, viewModel.hostActivity.getString(R.string.save_success))
        EventBus.with<Boolean>("refresh_favorite").post(value = true)
        // Closing only here means Done leaves the screen only once the ranks are saved.
        viewModel.hostActivity.finish()
    }

    override fun onError(code: Int, msgCode: Int) {
        DisplayUtils.getInstance().showErrorToast(AppRuntime.appContext, code, msgCode)
        viewModel.dilalog.dismiss()
        viewModel.viewBinding.vProgress.visibility = View.GONE
    }

    override fun onServerError(code: Int, msg: String) {
        DisplayUtils.getInstance().showServerErrorToast(AppRuntime.appContext, code, msg)
        viewModel.dilalog.dismiss()
        viewModel.viewBinding.vProgress.visibility = View.GONE
    }
}
