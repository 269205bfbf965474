package recountry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.binance.login.dialog.ReCountryListUtilsViewModel

/**
 * The country list's view-model factory (written from its caller, ReCountryUtilsActivity): it hands the
 * provider the list's view model that the screen built.
 */
class ReCountryListUtilsInteractor(private val viewModel: ReCountryListUtilsViewModel) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
