/*
 * Order failure handler that hides the loading dialog, then toasts the error code with the integer
 * message.
 */
package binance.app.ocbs.module.dialog

import com.x.library.utils.Utils

internal class OcbsTradeDialogPlaceOrderClosure1x2(
    private val dialog: OcbsTradeDialog,
) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(errorCode: Int, message: Int) {
        dialog.loadingDialog.dismiss()
        Utils.getInstance().showToast(dialog.context, errorCode, message)
    }
}
