/*
 * POSTs a mission submission to v1/mission/submit with parameters read once from a shared
 * reference, then updates the list from the reply. If hasReward is "true", it shows a success
 * toast, adds the submitted reward times the config multiple to the view model's running
 * rewardAmount, marks the row, and asks for an app review. Otherwise it marks the row and shows a
 * warning dialog that cannot be cancelled and has one button. Both error paths show a toast,
 * dismiss the loading dialog, set isRefreshData and reload through getData.
 */
package com.binance.home.model

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.GooglePlayReviewMgr
import com.binance.common.library.utils.Util
import com.binance.home.R
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

/**
 * rewardAmounts is multiplied by the config multiple before it is added. position must be a valid
 * index into the adapter data, because the code checks only that size > 0.
 */
class DailymissionViewModelSetMissionClosure(
        params: AtomicReference<MutableMap<String, Any>?>,
        private val viewModel: DailymissionViewModel,
        private val rewardAmounts: String,
        private val position: Int
) : AppPostJSONObjectCallback("v1/mission/submit", params.get()!!) {

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view, resStr)
        viewModel.dialog.dismiss()
        viewModel.isRefreshData = true
        viewModel.getData()
    }

    override fun onRequest(jsonData: Any?, type: BaseHttpCallback.DataType) {
        val map = jsonData as MutableMap<String, String>
        viewModel.dialog.dismiss()
        // A missing hasReward key throws here because of the !! on the map value.
        if ("true" == map["hasReward"]!!) {
            Utils.getInstance().showToast(viewModel.view, viewModel.view.getString(R.string.dailymission_success))
            val rewardAmount: String = Util.instance
                .doubleMul(viewModel.missionConfig?.multiple.toString(), rewardAmounts)
            // Example: a multiple of 2 and rewardAmounts "1.5" give 3, so a running total of 4
            // becomes 7.
            viewModel.rewardAmount = Util.instance.doubleAdd(rewardAmount, viewModel.rewardAmount)
            viewModel.dailymissionAdapter!!.run {
                this.data?.run {
                    if (this.size > 0) {
                        val dto = this[position]
                        // Both branches write status 10 to the row before they notify the adapter.
                        dto.status = 10
                        this[position] = dto
                        viewModel.dailymissionAdapter!!.data = this
                        viewModel.dailymissionAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            GooglePlayReviewMgr.getInstance(viewModel.view).callReview(viewModel.view)
        } else {
            viewModel.dailymissionAdapter!!.run {
                this.data?.run {
                    if (this.size > 0) {
                        val dto = this[position]
                        dto.status = 10
                        this[position] = dto
                        viewModel.dailymissionAdapter!!.data = this
                        viewModel.dailymissionAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            val dialog = KitOkDialog(
                    viewModel.view, viewModel.view.getString(R.string.dailymission_limit),
                    -1,
                    TIPSize.NONE
            )
            dialog.setCancelable(false)
            dialog.hideTipIcon(true)
            dialog.setHeader(viewModel.view.getString(R.string.bn_dailymission_warning))
            dialog.setTitle(viewModel.view.getString(R.string.bn_dailymission_warning))
            dialog.hideCancelBtn(true)
            dialog.setBtnTexts(viewModel.view.getString(R.string.determine), "")
            // The listener only closes this dialog and starts no further action.
            dialog.setDialogBtnClickListener(MissionDialogButtonListener(dialog))
            dialog.show()
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view, errorMsg)
        viewModel.dialog.dismiss()
        viewModel.isRefreshData = true
        viewModel.getData()
    }
}
