/*
 * On confirm, closes the tip dialog and stores true under a key that getKeyWithVersion builds from
 * the popup name. Cancel stores nothing and leaves the dialog open.
 */
package binance.app.main.module

import android.view.View
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.uikit.dialog.TipDialog

class NewVersionPopupListener(private val dialog: TipDialog) : TipDialog.ButtonClickListener {
    override fun onCancelClick(view: View) {
    }

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        LocalStore.getInstance().put(InternalStoreKey.getKeyWithVersion("store_cloud_new_version_popup"), true)
    }
}
