/*
 * Shows a blocking tip dialog with only its confirm button visible. Confirm dismisses it and then
 * runs the callback; cancel is a no-op.
 */
package binance.app.main.module.videochat.utils

import android.content.Context
import android.view.View
import binance.app.main.module.R
import com.cloud.lib.uikit.dialog.TipDialog

object VoiceCallAlert {

    fun showDisconnectAlertDialog(context: Context, callback: () -> Unit) {
        val g1 = TipDialog(context, context.getString(R.string.i), R.drawable.j)
        // With setCancelable(false) and the cancel button hidden, confirm is the only way to close
        // it.
        g1.setCancelable(false)
        g1.hideCancelBtn(true)
        g1.setBtnTexts(context.getString(R.string.a), context.getString(R.string.b))
        g1.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(view: View) {
                g1.dismiss()
                callback()
            }

            override fun onCancelClick(view: View) {}
        })
        g1.show()
    }
}
