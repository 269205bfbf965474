/*
 * Lets ViewModelProvider return an existing CountryListUtilsViewModel. create ignores modelClass
 * and returns that single instance through an unchecked cast.
 */
package app.kyc.countries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CountryListUtilsViewModelFactory(countryListUtilsViewModel: CountryListUtilsViewModel) :
    ViewModelProvider.NewInstanceFactory() {


    @JvmField
    val viewModel: CountryListUtilsViewModel = countryListUtilsViewModel

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return viewModel as T
    }
}
