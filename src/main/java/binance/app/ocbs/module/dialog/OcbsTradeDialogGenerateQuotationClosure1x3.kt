/*
 * Quote failure handler for text errors that toasts the error code with its message string through
 * the dialog's context.
 */
package binance.app.ocbs.module.dialog

import com.x.library.utils.Utils

internal class OcbsTradeDialogGenerateQuotationClosure1x3(
    private val dialog: OcbsTradeDialog,
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(errorCode: Int, errorMessage: String) {
        Utils.getInstance().showToast(dialog.context, errorCode, errorMessage)
    }
}
