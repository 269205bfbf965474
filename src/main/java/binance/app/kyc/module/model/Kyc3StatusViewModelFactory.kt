/*
 * Lets ViewModelProvider return a prebuilt Kyc3StatusViewModel. Whatever class is asked for,
 * create casts that instance to T.
 */
package binance.app.kyc.module.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class Kyc3StatusViewModelFactory(
    private val kyc3StatusViewModel: Kyc3StatusViewModel)
  : ViewModelProvider.NewInstanceFactory(){
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return kyc3StatusViewModel as T
  }
}
