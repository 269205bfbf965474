/*
 * Supplies the activity's ViewModelStore, so view models built with it live in the activity scope,
 * not the fragment's.
 */
package ai.amani.sdk.presentation.preview_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's activity.
 */
class PreviewScreenFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val receiver: Fragment) :
    () -> ViewModelStore {
  /**
   * requireActivity throws when the fragment is not attached.
   */
  override operator fun invoke(): ViewModelStore = receiver.requireActivity().viewModelStore
}
