/*
 * Supplies one prebuilt KycAmaniFailedViewModel: create ignores modelClass and returns that same
 * instance through an unchecked cast to T.
 */
package binance.app.kyc.module.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KycAmaniFailedViewModelFactory(
    private val kycAmaniFailedViewModel: KycAmaniFailedViewModel)
    : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return kycAmaniFailedViewModel as T
    }
}
