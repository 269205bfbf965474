package ai.amani.sdk.presentation.preview_screen

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when none were set.
 */
class PreviewScreenFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) :
    () -> Bundle {
  override operator fun invoke(): Bundle {
    val bundle = fragment.arguments
    // This fails fast with an IllegalStateException that names the fragment, instead of letting
    // fromBundle fail later with a less clear error.
    check(bundle != null) { "Fragment " + fragment + " has null arguments" }
    return bundle
  }
}
