/*
 * Builds the navigation action from the back-side ID capture screen to the preview screen,
 * carrying a PreviewScreenModel in its argument Bundle under the key "previewScreenModel". The
 * companion factory wraps the model in the action class and returns it as NavDirections.
 */
package ai.amani.sdk.presentation.id_capture

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.PreviewScreenModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class IDCaptureBackSideFragDirections private constructor() {
    data class ActionIDCaptureBackSideFragToPreviewScreenFragment(
        val previewScreenModel: PreviewScreenModel
    ) : NavDirections {
        /**
         * Resource id of the navigation action that a NavController follows when given these
         * directions.
         */
        override val actionId: Int = R.id.action_IDCaptureBackSideFrag_to_previewScreenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
                    result.putParcelable("previewScreenModel",
                            this.previewScreenModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
                    result.putSerializable("previewScreenModel",
                            this.previewScreenModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PreviewScreenModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Typed as NavDirections, so callers see only actionId and arguments.
         */
        fun actionIDCaptureBackSideFragToPreviewScreenFragment(previewScreenModel: PreviewScreenModel):
                NavDirections = ActionIDCaptureBackSideFragToPreviewScreenFragment(previewScreenModel)
    }
}
