/*
 * On confirm, closes the tip dialog and copies the text given at construction, using the activity.
 * Cancel leaves the dialog open and copies nothing.
 */
package binance.app.main.module

import android.view.View
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.uikit.dialog.TipDialog

class CopyTextDialogListener(
    private val dialog: TipDialog,
    private val activity: MainActivity,
    private val text: String,
) : TipDialog.ButtonClickListener {
    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        CopyUtils.copy(activity, text)
    }

    override fun onCancelClick(view: View) {
    }
}
