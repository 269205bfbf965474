/*
 * Callback that takes a TranslationInfo, ignores it, and only dismisses the MainViewModel's
 * progress dialog.
 */
package binance.app.main.module.viewmodel

import com.binance.common.library.translation.TranslationInfo

internal class MainViewModelClosure(private val model: MainViewModel) : (TranslationInfo) -> Unit {
    override fun invoke(translationInfo: TranslationInfo) {
        with(model) {
            progressDialog.dismiss()
        }
    }
}
