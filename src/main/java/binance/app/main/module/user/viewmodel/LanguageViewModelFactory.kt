/*
 * Supplies the LanguageViewModel it was built with: create returns that same instance unchecked
 * for any modelClass.
 */
package binance.app.main.module.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LanguageViewModelFactory(private val viewModel: LanguageViewModel)
  : ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return viewModel as T
  }
}
