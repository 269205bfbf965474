/*
 * Handles the reply to the delete request sent by deleteSelected. When the number of deleted
 * symbols equals the number of rows, every pair counts as removed. The list is then cleared
 * locally, refresh_favorite is posted, the empty view is shown and a success toast appears.
 * Otherwise the view model reloads the list, and FavoritesListCallback shows the toast. Errors
 * only show a toast and hide the indicators, so the selection stays as it was.
 */
package com.binance.home.newhome.viewmodel

import android.view.View
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.eventbus.EventBus
import com.x.library.base.AppRuntime
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

class RemoveFavoritesCallback(
    url: String,
    params: MutableMap<String, Any?>,
    private val viewModel: EditFavoritesNewViewModel
) :
    AppPostJSONObjectCallback(url, params) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // Only counts are compared, not symbols. For example, 5 rows with 5 selected skips the
        // reload, while 5 rows with 2 selected reloads.
        if (viewModel.adapter!!.dataList.size == viewModel.tempDeletaData.size) {
            val list: List<TradPairInfo> = ArrayList()
            viewModel.adapter!!.setDataList(list)
            EventBus.with<Boolean>("refresh_favorite").post(value = true)

            viewModel.updateEmptyView(true)
            viewModel.dilalog.dismiss()
            viewModel.viewBinding.vProgress.visibility = View.GONE
            DisplayUtils.getInstance().showToast(viewModel.hostActivity.baseContext, viewModel.hostActivity.getString(R.string.delete_success))
        } else {
            // The dialog stays up during the reload, and FavoritesListCallback dismisses it.
            viewModel.showCollectSucMsg = true
            viewModel.getData()
        }

        // Runs in both branches. Because getData is asynchronous, this reset happens before the
        // reload answers.
        viewModel.isAllCheck = false
        viewModel.tempDeletaData.clear()
        viewModel.viewBinding.ivSelectAll.isSelected = false

        viewModel.updateDeleteIconColor()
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
