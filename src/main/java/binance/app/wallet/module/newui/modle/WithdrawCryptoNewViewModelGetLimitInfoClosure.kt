/*
 * Handles the withdrawal limit-info response. It fills the withdrawn, limit and unit views. When a
 * market price is already set, it values the remaining allowance at that price and stores the
 * result in canLimtAmount. Every outcome dismisses the view model's dialog. Errors show a toast
 * first, and success also calls lcpEnd when the view is a WithdrawCryptoNewFragment.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.activity.LimitInfo
import binance.app.wallet.module.newui.fragment.WithdrawCryptoNewFragment

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.lang.reflect.Type
import java.text.NumberFormat

class WithdrawCryptoNewViewModelGetLimitInfoClosure(val viewModel: WithdrawCryptoNewViewModel,type: Type)
    : AppGetDataCallback("v1/withdraws/limit-info",type) {

    override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
        val info =data as LimitInfo
        viewModel.mBinding.tvWithdrawLimit.setText(info.withdrawnAmount)
        viewModel.mBinding.tvWithdrawMax.setText("/"+info.limitAmount)
        viewModel.mBinding.tvWithdrawAsset.setText(info.unit)

        // The market-price callback sets marketPrice before it calls getLimitInfo. While
        // marketPrice is null, canLimtAmount is left unchanged.
        if(viewModel.marketPrice != null){
            // remaining withdrawable amount valued at the market price
            val Residue = (Parse.getInstance().parseDouble(info.limitAmount) - Parse.getInstance().parseDouble(info.withdrawnAmount)) * (Parse.getInstance().parseDouble(viewModel.marketPrice))
            // Example: limit 100, withdrawn 40 and price 2 give 120. A zero or negative result
            // leaves canLimtAmount untouched.
            if(Residue > 0 )
            {
                val number = NumberFormat.getInstance()
                // With grouping off, 1234.5 has no thousands separator. The decimal symbol still
                // follows the default locale.
                number.setGroupingUsed(false)
                number.setMaximumFractionDigits(8)
                viewModel.canLimtAmount = number.format(Residue)

            }
        }
        viewModel.dilalog.dismiss()
        (viewModel.view as? WithdrawCryptoNewFragment)?.lcpEnd()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        viewModel.dilalog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode,resStr)
        viewModel.dilalog.dismiss()
    }

}
