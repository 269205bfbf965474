/*
 * Factory that returns a new SiteDialog on every call; no instance is reused.
 */
package binance.app.main.module.viewmodel

import com.binance.common.library.dialog.SiteDialog

internal object MainViewModelSiteDialogClosure2 : () -> SiteDialog {
    override fun invoke(): SiteDialog = SiteDialog()
}
