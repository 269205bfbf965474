/*
 * Success handler for a quote request. It registers the dialog's countdown callback with the
 * shared countdown instance. When a quote arrives, it stores the quote's rows and swaps the
 * buy/sell entry layout for the confirm layout, showing only the detail panel for the current
 * side.
 */
package binance.app.ocbs.module.dialog

import android.view.View
import com.binance.home.ocbs.data.OcbsQuoteDto
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.CountdownUtils

internal class OcbsTradeDialogGenerateQuotationClosure1x1(
    private val dialog: OcbsTradeDialog,
) : suspend (OcbsQuoteDto?, BaseHttpCallback.DataType?) -> Unit {
    override suspend fun invoke(dto: OcbsQuoteDto?, type: BaseHttpCallback.DataType?) {
        // 开始倒计时
        CountdownUtils.getInstance().addCountdownCallback(dialog.countdownCallback)
        // The countdown is registered even when dto is null, and in that case the quotation and
        // layout stay unchanged.
        if (dto != null) {
            dialog.quotation = dto.rows
            dialog.binding.llBuySell.visibility = View.GONE
            dialog.binding.llConfirm.visibility = View.VISIBLE
            if (dialog.isBuy) {
                dialog.binding.llBuyDetail.visibility = View.VISIBLE
                dialog.binding.llSellDetail.visibility = View.GONE
            } else {
                dialog.binding.llBuyDetail.visibility = View.GONE
                dialog.binding.llSellDetail.visibility = View.VISIBLE
            }
        }
    }
}
