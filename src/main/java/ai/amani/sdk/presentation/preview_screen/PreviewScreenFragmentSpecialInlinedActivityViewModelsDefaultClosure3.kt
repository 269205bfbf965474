/*
 * Supplies the activity's default view model factory for view models created in the activity
 * scope.
 */
package ai.amani.sdk.presentation.preview_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Retrieve the activities defaultViewModelFactory
 */
class PreviewScreenFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val receiver: Fragment) :
    () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws when called before the fragment is attached.
   */
  override operator fun invoke(): ViewModelProvider.Factory =
      receiver.requireActivity().defaultViewModelProviderFactory
}
