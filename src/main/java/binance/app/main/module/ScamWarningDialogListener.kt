/*
 * When the rich-text dialog's OK button is pressed, posts the shown warning's id through a new tip
 * request. Cancel does nothing.
 */
package binance.app.main.module

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.tip.TipRequest
import com.cloud.lib.common.tip.dto.ScamWarning
import com.cloud.lib.common.widget.richtext.RichTextDialog
import kotlinx.coroutines.launch

class ScamWarningDialogListener(
    private val dialog: RichTextDialog,
    private val warning: ScamWarning,
) : RichTextDialog.OnDialogBtnClickListener {
    override fun onCancelClick(view: View) {
    }

    override fun onOkClick(view: View) {
        // Runs in the dialog's lifecycle scope, so the suspending request is cancelled if that
        // lifecycle is destroyed first. The dialog itself is not dismissed here.
        dialog.lifecycleScope.launch {
            TipRequest().postScamWarning(warning.id)
        }
    }
}
