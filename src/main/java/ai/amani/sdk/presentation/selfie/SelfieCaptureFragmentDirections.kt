/*
 * Builds the navigation request that moves from the selfie capture screen to the preview screen
 * with a PreviewScreenModel. Callers get it through the companion factory, and the navigation
 * framework reads its actionId and arguments. The arguments getter builds a new Bundle on every
 * read.
 */
package ai.amani.sdk.presentation.selfie

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.PreviewScreenModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SelfieCaptureFragmentDirections private constructor() {
    data class ActionSelfieCaptureFragmentToPreviewScreenFragment(
        val previewScreenModel: PreviewScreenModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_selfieCaptureFragment_to_previewScreenFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a model that implements both is
                // stored as a Parcelable. Either way it goes under the key previewScreenModel,
                // which the receiving screen must read.
                if (Parcelable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
                    result.putParcelable("previewScreenModel", this.previewScreenModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
                    result.putSerializable("previewScreenModel",
                        this.previewScreenModel as Serializable)
                } else {
                    // This is reached when the model implements neither interface, and the check
                    // runs when arguments is read, not at construction.
                    throw UnsupportedOperationException(PreviewScreenModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSelfieCaptureFragmentToPreviewScreenFragment(previewScreenModel: PreviewScreenModel): NavDirections = ActionSelfieCaptureFragmentToPreviewScreenFragment(previewScreenModel)
    }
}
