/*
 * Builds navigation requests that leave the ID front-capture screen. One request goes to the
 * back-side capture screen and carries a ConfigModel. The other goes to the preview screen and
 * carries a PreviewScreenModel. Callers get them from the companion factories, and the navigation
 * library reads actionId and arguments from the returned object, so the model is packed into a
 * Bundle only when arguments is read.
 */
package ai.amani.sdk.presentation.id_capture

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.ConfigModel
import ai.amani.sdk.model.PreviewScreenModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the two direction
 * types and their factories.
 */
class IDCaptureFrontSideFragDirections private constructor() {
  data class ActionIDCaptureFrontSideFragToIDCaptureBackSideFrag(
    val dataModel: ConfigModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_IDCaptureFrontSideFrag_to_IDCaptureBackSideFrag

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a model that implements both is stored
        // with putParcelable, and the receiving screen must read the dataModel key as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          result.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
          // This is reached only if ConfigModel implements neither interface, and it throws each
          // time arguments is read, not when the direction is created.
          throw UnsupportedOperationException(ConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionIDCaptureFrontSideFragToPreviewScreenFragment(
    val previewScreenModel: PreviewScreenModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_IDCaptureFrontSideFrag_to_previewScreenFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
          result.putParcelable("previewScreenModel", this.previewScreenModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
          result.putSerializable("previewScreenModel", this.previewScreenModel as Serializable)
        } else {
          throw UnsupportedOperationException(PreviewScreenModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionIDCaptureFrontSideFragToIDCaptureBackSideFrag(dataModel: ConfigModel):
        NavDirections = ActionIDCaptureFrontSideFragToIDCaptureBackSideFrag(dataModel)

    /**
     * The declared return type is NavDirections, so callers see only actionId and arguments, not
     * the data class itself.
     */
    fun actionIDCaptureFrontSideFragToPreviewScreenFragment(previewScreenModel: PreviewScreenModel):
        NavDirections = ActionIDCaptureFrontSideFragToPreviewScreenFragment(previewScreenModel)
  }
}
