/*
 * Renders today's spot profit line. It reads the cumulativePnlToday map from the JSON object,
 * multiplies the daily PnL by the view model's price, and formats the result with the current
 * exchange-rate type and the view model's exrates. It then writes "amount / rate %" into
 * tvProfitstat, coloured by the sign of the PnL. A null body or non-object response goes through
 * onError with the data-error string, and both error paths show toasts. An empty top-level map or
 * empty inner map leaves the text as it was.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.R

import com.binance.common.library.http_callback.AppGetDataCallback
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicReference

internal class WalletHomeViewModelGetProfitstatDataClosure(
    callback_path: AtomicReference<String?>,
    private val viewModel: WalletHomeViewModel
) : AppGetDataCallback(callback_path.get(), false) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (type == BaseHttpCallback.DataType.JsonObject && obj != null) {
            val map = obj as MutableMap<String, Any?>?
            if (map != null && map.size > 0) {
                // The cast yields null if the entry is missing or not a map, so the null check below
                // skips the update for a missing key.
                val cumulativePnlToday =
                    map["cumulativePnlToday"] as? MutableMap<String, Any>
                if (cumulativePnlToday != null && cumulativePnlToday.size > 0) {
                    val spotPnlRate = StockUtils.getInstance()
                        .deleteEndZero(cumulativePnlToday["spotPnlRate"])
                    val spotDailyPnl = StockUtils.getInstance()
                        .deleteEndZero(cumulativePnlToday["spotDailyPnl"])
                    // The formatter receives the product of the two parsed values; for example, a
                    // daily PnL of 0.5 at a price of 2 passes 1.0.
                    val profitstat: String = StockUtils.getInstance().parse2USString(
                        Parse.getInstance()
                            .parseDouble(spotDailyPnl) * Parse.getInstance()
                            .parseDouble(viewModel.price),
                        true,
                        4,
                        ExrateUtils.getInstance().exrateType,
                        viewModel.exrates
                    )
                    // NumberFormat.getInstance follows the device locale for the decimal
                    // separator. With grouping off and at most 8 fraction digits, a rate of
                    // 0.012345 prints as 1.2345 after the ×100 scaling.
                    val decimalFormat = NumberFormat.getInstance()
                    decimalFormat.isGroupingUsed = false
                    decimalFormat.maximumFractionDigits = 8
                    // The sign of the parsed daily PnL picks the branch. A positive value adds '+'
                    // before both the amount and the rate; for example, a rate of 0.0321 shows as
                    // "+3.21 %".
                    if (Parse.getInstance().parseDouble(spotDailyPnl) > 0) {
                        viewModel.mBinding.tvProfitstat.text =
                            "+$profitstat / +" + decimalFormat.format(spotPnlRate.toDouble() * 100) + " %"
                        viewModel.mBinding.tvProfitstat.setTextColor(
                            viewModel.view.resources.getColor(
                                R.color.base_2ebd85_2ebd85
                            )
                        )
                    } else if (Parse.getInstance().parseDouble(spotDailyPnl) < 0) {
                        // No sign is added here; the rate's minus comes from formatting the
                        // negative number.
                        viewModel.mBinding.tvProfitstat.text =
                            profitstat + " / " + decimalFormat.format(spotPnlRate.toDouble() * 100) + " %"
                        viewModel.mBinding.tvProfitstat.setTextColor(
                            viewModel.view.resources.getColor(
                                R.color.base_e24537_e24537
                            )
                        )
                    } else {
                        // A daily PnL of exactly zero shows the R.string.gg text in place of both
                        // the amount and the rate, in a third colour.
                        viewModel.mBinding.tvProfitstat.text =
                            viewModel.view.getString(R.string.gg) + " / " + viewModel.view.getString(
                                R.string.gg
                            ) + " %"
                        viewModel.mBinding.tvProfitstat.setTextColor(
                            viewModel.view.resources.getColor(R.color.base_212833_FFFFFF)
                        )
                    }
                }
            }
        } else {
            // Only a null body or a non-object type reaches this call; an empty map falls through
            // without any message.
            onError(200, R.string.data_error)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
    }
}
