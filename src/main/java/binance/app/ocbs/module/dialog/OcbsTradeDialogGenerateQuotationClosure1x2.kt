/*
 * Quote failure handler that toasts the error code with the integer message, using the dialog's
 * context.
 */
package binance.app.ocbs.module.dialog

import com.x.library.utils.Utils

internal class OcbsTradeDialogGenerateQuotationClosure1x2(
    private val dialog: OcbsTradeDialog,
) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(errorCode: Int, message: Int) {
        Utils.getInstance().showToast(dialog.context, errorCode, message)
    }
}
