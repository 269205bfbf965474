/*
 * Builds the navigation actions that lead away from the preview screen. Two of them carry a model
 * in a Bundle under the key "dataModel", and the third carries only an action id. Callers go
 * through the companion factories. Each nested data class pairs a fixed actionId with an arguments
 * getter that picks Parcelable or Serializable storage by a runtime class check.
 */
package ai.amani.sdk.presentation.preview_screen

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.ConfigModel
import ai.amani.sdk.model.NFCScanScreenModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested types and
 * companion are used.
 */
class PreviewScreenFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal models compare equal.
     */
    data class ActionPreviewScreenFragmentToIDCaptureBackSideFrag(
        val dataModel: ConfigModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_previewScreenFragment_to_IDCaptureBackSideFrag

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A fresh Bundle is built on every read, so changing a returned Bundle does not
                // affect later reads.
                val result = Bundle()
                // Parcelable is tested first, so a model implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    result.putParcelable("dataModel", this.dataModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    result.putSerializable("dataModel", this.dataModel as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the action is
                    // constructed.
                    throw UnsupportedOperationException(ConfigModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionPreviewScreenFragmentToNFCScanFragment(
        val dataModel: NFCScanScreenModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_previewScreenFragment_to_NFCScanFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The same ordering applies here: Parcelable wins over Serializable.
                if (Parcelable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
                    result.putParcelable("dataModel", this.dataModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)
                ) {
                    result.putSerializable("dataModel", this.dataModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        NFCScanScreenModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionPreviewScreenFragmentToIDCaptureBackSideFrag(dataModel: ConfigModel):
                NavDirections = ActionPreviewScreenFragmentToIDCaptureBackSideFrag(dataModel)

        fun actionPreviewScreenFragmentToNFCScanFragment(
            dataModel: NFCScanScreenModel
        ): NavDirections = ActionPreviewScreenFragmentToNFCScanFragment(dataModel)

        /**
         * Returns an action with no arguments, just the home-return action id.
         */
        fun actionReturnHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_return_homeFragment)
    }
}
