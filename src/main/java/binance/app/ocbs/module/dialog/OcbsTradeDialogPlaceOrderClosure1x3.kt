/*
 * Order failure handler for text errors that hides the loading dialog, then toasts the error code
 * with the message string.
 */
package binance.app.ocbs.module.dialog

import com.x.library.utils.Utils

internal class OcbsTradeDialogPlaceOrderClosure1x3(
    private val dialog: OcbsTradeDialog,
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(errorCode: Int, errorMessage: String) {
        dialog.loadingDialog.dismiss()
        Utils.getInstance().showToast(dialog.context, errorCode, errorMessage)
    }
}
