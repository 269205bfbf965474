/*
 * Handles the withdrawal limit-info response by showing the withdrawn amount, limit and unit in
 * the view model's binding. When marketPrice is already set, it values the remaining limit at that
 * price and stores the result in canLimtAmount as plain decimal text. The dialog is dismissed on
 * success and on both error paths.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.activity.LimitInfo
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.lang.reflect.Type
import java.text.NumberFormat

class WalletDetailsViewModelGetLimitInfoClosure(private val viewModel: WalletDetailsViewModel, type: Type)
    : AppGetDataCallback("v1/withdraws/limit-info", type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val limitInfo = obj as LimitInfo
        viewModel.mBinding.tvWithdrawLimit.text = limitInfo.withdrawnAmount
        viewModel.mBinding.tvWithdrawMax.text = "/" + limitInfo.limitAmount
        viewModel.mBinding.tvWithdrawAsset.text = limitInfo.unit
        if (viewModel.marketPrice != null) {
            // Example: limit 2, withdrawn 0.5 and price 30000 give remaining 1.5 and a value of
            // 45000.
            val remaining: Double = Parse.getInstance().parseDouble(limitInfo.limitAmount) - Parse.getInstance().parseDouble(limitInfo.withdrawnAmount)
            val remainingValue = remaining * Parse.getInstance().parseDouble(viewModel.marketPrice)
            // A zero or negative value leaves canLimtAmount at whatever it held before.
            if (remainingValue > 0) {
                // The default-locale instance means the decimal separator follows the device
                // locale; grouping is off and at most 8 fraction digits are kept.
                val nf = NumberFormat.getInstance()
                nf.isGroupingUsed = false
                nf.maximumFractionDigits = 8
                viewModel.canLimtAmount = (nf.format(remainingValue))
            }
        }
        viewModel.dilalog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        viewModel.dilalog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
        viewModel.dilalog.dismiss()
    }
}
