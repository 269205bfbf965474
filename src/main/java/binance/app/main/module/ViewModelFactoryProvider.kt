/*
 * A lambda-shaped provider that returns the activity's default view-model factory, read at each
 * call rather than captured at construction.
 */
package binance.app.main.module

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
