/*
 * A no-argument callback that dismisses the progress dialog held by the given MainViewModel.
 */
package binance.app.main.module.viewmodel

internal class MainViewModelClosure2(private val model: MainViewModel) : () -> Unit {
    override fun invoke() {
        with(model) {
            progressDialog.dismiss()
        }
    }
}
