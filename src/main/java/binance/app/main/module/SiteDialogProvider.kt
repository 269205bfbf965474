/*
 * Singleton factory that builds a new site dialog on every call.
 */
package binance.app.main.module

import com.binance.common.library.dialog.SiteDialog

object SiteDialogProvider : () -> SiteDialog {
    override fun invoke(): SiteDialog {
        return SiteDialog()
    }
}
