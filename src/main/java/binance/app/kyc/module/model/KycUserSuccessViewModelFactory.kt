/*
 * Supplies one prebuilt KycUserSuccessViewModel: create ignores modelClass and returns that same
 * instance, cast unchecked to T.
 */
package binance.app.kyc.module.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KycUserSuccessViewModelFactory(
    private val kycUserSuccessViewModel: KycUserSuccessViewModel)
    : ViewModelProvider.NewInstanceFactory(){
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return kycUserSuccessViewModel as T
  }
}
