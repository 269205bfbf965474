/*
 * Handles the reply to a GET request whose URL is read once from a shared reference when the
 * callback is built. For a JSON object reply, it trims trailing zeros from rewardAmount,
 * multiplies the result by the mission config's multiple, and stores the product on the view
 * model. When a config exists, it also shows the product and the asset in the bound views. Both
 * error paths show a toast and dismiss the view model's dialog.
 */
package com.binance.home.model

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.Util
import com.widget.stock.StockUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

/**
 * The reference must already hold a URL at construction, or the !! throws.
 */
class DailymissionViewModelGetMissionRewardClosure(url: AtomicReference<String?>, private val viewModel: DailymissionViewModel) : AppGetDataCallback(
    url.get()!!, false
) {

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view, resStr)
        viewModel.dialog.dismiss()
    }

    override fun onRequest(jsonData: Any?, type: BaseHttpCallback.DataType) {
        if (BaseHttpCallback.DataType.JsonObject == type) {
            jsonData?.run {
                val data = jsonData as MutableMap<String?, Any>?
                data?.run {
                    val amount =
                        StockUtils.getInstance().deleteEndZero(data["rewardAmount"])
                    viewModel.rewardAmount = Util.instance.doubleMul(
                        viewModel.missionConfig?.multiple.toString(), amount
                    )
                    // The labels change only when missionConfig is non-null, but rewardAmount is
                    // stored in every case.
                    viewModel.missionConfig?.run {
                        viewModel.mBinding!!.tvAsset.text =
                            Parse.getInstance().toString(viewModel.missionConfig?.asset)
                        viewModel.mBinding!!.tvRewards.text =
                            StockUtils.getInstance().deleteEndZero(viewModel.rewardAmount)
                    }
                }
            }
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view, errorMsg)
        viewModel.dialog.dismiss()
    }
}
