/*
 * Listener for a KitOkDialog in which both the OK and Cancel buttons only dismiss the dialog
 * passed in at construction, with no other action.
 */
package binance.app.main.module.viewmodel

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

class MainViewModelSetUserDataClosure4x1x1 internal constructor(private val dialog: KitOkDialog) :
    KitOkDialog.OnDialogBtnClickListener {
    override fun onOkClick(view: View) {
        with(dialog) {
            dismiss()
        }
    }

    override fun onCancelClick(view: View) {
        with(dialog) {
            dismiss()
        }
    }
}
