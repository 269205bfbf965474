/*
 * Builds the two navigation actions that lead out of the document-type selection screen, and each
 * one carries a ConfigModel under the key "dataModel". The companion factories return them as
 * NavDirections, which a NavController reads through actionId and arguments. Each arguments read
 * builds a fresh Bundle and stores the model as Parcelable if it can, otherwise as Serializable.
 */
package ai.amani.sdk.presentation.select_document_type

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.ConfigModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class itself is never created, and callers use only the
 * companion factories.
 */
class SelectDocumentTypeFragmentDirections private constructor() {

  companion object {
    /**
     * Route toward capturing the front side of an ID.
     */
    fun actionSelectDocumentTypeFragmentToIDCaptureFrontSideFrag(dataModel: ConfigModel):
        NavDirections = ActionSelectDocumentTypeFragmentToIDCaptureFrontSideFrag(dataModel)

    /**
     * Route toward the physical contract screen.
     */
    fun actionSelectDocumentTypeFragmentToPhysicalContractFragment(dataModel: ConfigModel):
        NavDirections = ActionSelectDocumentTypeFragmentToPhysicalContractFragment(dataModel)
  }

  data class ActionSelectDocumentTypeFragmentToIDCaptureFrontSideFrag(
    val dataModel: ConfigModel
  ) : NavDirections {
    /**
     * The resource id of the navigation action that decides which destination is opened.
     */
    override val actionId: Int =
        R.id.action_selectDocumentTypeFragment_to_IDCaptureFrontSideFrag

    /**
     * The getter runs on every read, so each caller gets its own new Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val __outBundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          __outBundle.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          __outBundle.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
          // The exception comes from reading arguments, not from building the action, so creating
          // the action alone does not fail.
          throw UnsupportedOperationException(ConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
      }
  }

  data class ActionSelectDocumentTypeFragmentToPhysicalContractFragment(
    val dataModel: ConfigModel
  ) : NavDirections {
    /**
     * Same argument packing as the ID action, with only the target action id changed.
     */
    override val actionId: Int =
        R.id.action_selectDocumentTypeFragment_to_physicalContractFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val __outBundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          __outBundle.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          __outBundle.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
          throw UnsupportedOperationException(ConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
      }
  }
}
