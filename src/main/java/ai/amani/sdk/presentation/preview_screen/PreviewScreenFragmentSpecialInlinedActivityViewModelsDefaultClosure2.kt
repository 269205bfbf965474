package ai.amani.sdk.presentation.preview_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieve a [CreationExtras]. If [extrasProducer] returns `null`, use the provider activity's
 * [android.app.Activity.getDefaultViewModelCreationExtras] instead.
 */
class PreviewScreenFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
  /**
   * The producer may be absent or may return null. In both cases the activity's default extras are
   * used, and the fallback also needs an attached activity.
   */
  override operator fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
