/*
 * Callback that fills the profit text view with today's spot profit and loss, shown as a fiat
 * amount plus a percentage, and colors it by sign. The fiat amount is the view model's
 * btcFiatPrice times the daily PnL. It is labeled with the USD symbol when the exchange-rate type
 * is USD and with the TRY symbol otherwise. A response that is not a non-null JSON object shows a
 * data error toast. An empty object or a missing cumulativePnlToday leaves the view untouched.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.R

import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicReference

class WalletHomeNewViewModelGetProfitstatDataClosure(key: AtomicReference<String?>,private val viewModel: WalletHomeNewViewModel)
    : AppGetDataCallback(key.get(),false) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (type == BaseHttpCallback.DataType.JsonObject && null != obj) {
            @Suppress("UNCHECKED_CAST")
            val map = obj as MutableMap<Any, Any>
            if (map.size > 0) {
                @Suppress("UNCHECKED_CAST")
                val map1 = map["cumulativePnlToday"] as? MutableMap<String, Any>
                if (map1 != null && map1.size > 0) {
                    val spotPnlRate = StockUtils.getInstance().deleteEndZero(map1["spotPnlRate"])
                    val spotDailyPnl = StockUtils.getInstance().deleteEndZero(map1["spotDailyPnl"])
                    val fiat = if (ExrateUtils.getInstance().exrateType == ExrateType.USD) {
                        Fiat.USD
                    } else {
                        Fiat.TRY
                    }
                    val exchangeRate = viewModel.btcFiatPrice
                    // For example, a btcFiatPrice of 30000 and a daily PnL of 0.001 give 30, which
                    // formatINT formats before the symbol is prepended.
                    val multiply = NumberUtils.multiply(exchangeRate,spotDailyPnl)
                    val symbol = fiat.symbol
                    val textAssetsLegalTender = symbol + " " +  NumberUtils.formatINT(multiply.toString(),4,0)
                    // The rate formatter drops grouping separators and keeps up to 8 decimals, so
                    // a spotPnlRate of 0.0123 is shown as 1.23 %.
                    val format = NumberFormat.getInstance()
                    format.isGroupingUsed = false
                    format.maximumFractionDigits = 8
                    // The sign comes from spotDailyPnl alone. Positive values get an explicit plus
                    // on both parts and green text, while negative values rely on their own minus
                    // signs and red text.
                    if (Parse.getInstance().parseDouble(spotDailyPnl) > 0) {
                        viewModel.tvProfitstat!!.text = "+" + textAssetsLegalTender + " / " + "+" + format.format(spotPnlRate.toDouble() * 100) + " %"
                        viewModel.tvProfitstat!!.setTextColor(viewModel.view.resources.getColor(R.color.base_2ebd85_2ebd85))
                    } else if (Parse.getInstance().parseDouble(spotDailyPnl) < 0) {
                        viewModel.tvProfitstat!!.text = "" + textAssetsLegalTender + " / " + format.format(spotPnlRate.toDouble() * 100) + " %"
                        viewModel.tvProfitstat!!.setTextColor(viewModel.view.resources.getColor(R.color.base_e24537_e24537))
                    } else {
                        // A daily PnL of zero shows the gg placeholder string for both parts in
                        // the neutral color.
                        viewModel.tvProfitstat!!.text = "" + viewModel.view.getString(R.string.gg)+ " / " + viewModel.view.getString(R.string.gg) + " %"
                        viewModel.tvProfitstat!!.setTextColor(viewModel.view.resources.getColor(R.color.base_212833_FFFFFF))
                    }
                }
            }
        } else {
            onError(
                200,
                R.string.data_error
            )
        }
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(
                viewModel.view.context,
                errorCode,
                resStr
        )
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(
                viewModel.view.context,
                errorCode,
                errorMsg
        )
    }
}
