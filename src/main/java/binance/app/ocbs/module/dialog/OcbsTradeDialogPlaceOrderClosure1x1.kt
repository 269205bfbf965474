/*
 * Success handler for placing an order. It hides the loading dialog, closes the trade dialog and
 * shows a tip dialog with a green tick saying the buy or sell is in progress. The tip's button
 * opens the trade history route. The two branches differ only in their title and info strings and
 * in the history type they pass.
 */
package binance.app.ocbs.module.dialog

import com.binance.common.library.arouter.Router
import com.binance.home.R
import com.x.library.httputils.callback.base.BaseHttpCallback

internal class OcbsTradeDialogPlaceOrderClosure1x1(
    private val dialog: OcbsTradeDialog,
) : suspend (Any?, BaseHttpCallback.DataType?) -> Unit {
    override suspend fun invoke(returnData: Any?, type: BaseHttpCallback.DataType?) {
        dialog.loadingDialog.dismiss()
        if (dialog.isBuy) {
            //硬币成功确认购买
            dialog.dismissAllowingStateLoss()
            val confirmDialog = TipDialog()
            confirmDialog.setTitle(dialog.context!!.getString(R.string.ocbs_dialog_purchase_in_progress))
            confirmDialog.setIcon(R.mipmap.green_tick)
            confirmDialog.setInfo(dialog.context!!.getString(R.string.ocbs_dialog_purchase_in_progress_info))
            confirmDialog.setBtnText(
                dialog.context!!.resources.getString(R.string.ocbs_dialog_view_in_portfoilo)
            )
            // The click closes the tip first, then navigates with the dialog's context; the route
            // gets type 0 here and type 1 in the sell branch.
            confirmDialog.setConfirmClick {
                confirmDialog.dismiss()
                Router.build("/ocbs/trade/history")
                    .withInt("type", 0)
                    .navigation(dialog.context)
            }
            confirmDialog.showIfNotShowing(dialog.parentFragmentManager)
        } else {
            dialog.dismissAllowingStateLoss()
            val confirmDialog = TipDialog()
            confirmDialog.setTitle(dialog.context!!.resources.getString(R.string.ocbs_dialog_sell_in_progress))
            confirmDialog.setIcon(R.mipmap.green_tick)
            confirmDialog.setInfo(dialog.context!!.resources.getString(R.string.ocbs_dialog_sell_in_progress_info))
            confirmDialog.setBtnText(
                dialog.context!!.resources.getString(R.string.ocbs_dialog_view_in_portfoilo)
            )
            confirmDialog.setConfirmClick {
                confirmDialog.dismiss()
                Router.build("/ocbs/trade/history")
                    .withInt("type", 1)
                    .navigation(dialog.context)
            }
            confirmDialog.showIfNotShowing(dialog.parentFragmentManager)
        }
    }
}
