/*
 * Drives the trade dialog's price countdown for the side chosen by isBuy, setting that side's
 * confirm button label and refresh-time text. Starting clears isNeedRefreshPrice. Ending or
 * cancelling switches the button to the refresh label, shows zero and sets the flag back to true.
 * So the flag is false only while a countdown runs. Each callback uses context!!, which throws if
 * the dialog has no context by then.
 */
package binance.app.ocbs.module.dialog

import com.binance.home.R
import com.x.library.utils.CountdownUtils

class OcbsTradeDialogCountdownCallbackClosure internal constructor(
    private val dialog: OcbsTradeDialog,
) : CountdownUtils.CountdownCallback() {
    override fun onStart() {
        dialog.isNeedRefreshPrice = false
        if (dialog.isBuy) {
            dialog.binding.tvConfirmBuy.text = dialog.context!!.getString(R.string.ocbs_dialog_confirm_purchase)
        } else {
            dialog.binding.tvConfirmSell.text = dialog.context!!.getString(R.string.ocbs_dialog_confirm_purchase)
        }
    }

    override fun onCountdown(time: Long) {
        if (dialog.isBuy) {
            // Integer division by 1000 truncates, so a time of 9500 shows as 9 in the
            // price-refresh format string.
            dialog.binding.tvPriceRefreshTimeBuy.text = String.format(
                dialog.context!!.getString(R.string.ocbs_dialog_price_refresh),
                time / 1000
            )
        } else {
            dialog.binding.tvPriceRefreshTimeSell.text = String.format(
                dialog.context!!.getString(R.string.ocbs_dialog_price_refresh),
                time / 1000
            )
        }
    }

    override fun onEnd() {
        if (dialog.isBuy) {
            dialog.binding.tvConfirmBuy.text = dialog.context!!.getString(R.string.ocbs_refresh)
            dialog.binding.tvPriceRefreshTimeBuy.text = String.format(
                dialog.context!!.getString(R.string.ocbs_dialog_price_refresh),
                0
            )
        } else {
            dialog.binding.tvConfirmSell.text = dialog.context!!.getString(R.string.ocbs_refresh)
            dialog.binding.tvPriceRefreshTimeSell.text = String.format(
                dialog.context!!.getString(R.string.ocbs_dialog_price_refresh),
                0
            )
        }
        dialog.isNeedRefreshPrice = true
    }

    override fun onCancel() {
        // Cancel is handled exactly like a natural end, so a stopped countdown also leaves the
        // dialog asking for a price refresh.
        onEnd()
    }
}
