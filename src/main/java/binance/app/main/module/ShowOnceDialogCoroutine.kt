/*
 * Suspending callback that shows a once-pop dialog over the main activity only when the flag is
 * true. False and null show nothing.
 */
package binance.app.main.module

import binance.app.main.module.view.OncePopDialog

class ShowOnceDialogCoroutine(private val activity: MainActivity) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(pop: Boolean?) {
        if (pop == true) {
            val popDialog = OncePopDialog(activity)
            popDialog.show()
        }
    }
}
