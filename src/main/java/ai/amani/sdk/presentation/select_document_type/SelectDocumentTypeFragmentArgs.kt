/*
 * Packs and unpacks the one required SelectDocumentTypeModel argument under the key "dataModel",
 * using either a Bundle or a SavedStateHandle. On the way in, each writer checks Parcelable before
 * Serializable and stores the model in that form. On the way out, each reader fetches the raw
 * value and casts it back to the model type. The readers throw IllegalArgumentException when the
 * key is missing or holds null. All four methods throw UnsupportedOperationException when the
 * model class is neither Parcelable nor Serializable.
 */
package ai.amani.sdk.presentation.select_document_type

import ai.amani.sdk.model.SelectDocumentTypeModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the single non-null argument, so equality and hashCode depend only on dataModel.
 */
data class SelectDocumentTypeFragmentArgs(
    val dataModel: SelectDocumentTypeModel
): NavArgs {
    /**
     * Builds a new Bundle on each call, and fromBundle can read it back with the same key.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is tested first, so a model that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
            __outBundle.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
            __outBundle.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
            // The check is on the class, not the instance, so for a given model class the result
            // is the same on every call.
            throw UnsupportedOperationException(SelectDocumentTypeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Uses the same key and the same order of checks as toBundle, so fromSavedStateHandle reads
     * back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
            __outSavedStateHandle.set("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
            __outSavedStateHandle.set("dataModel", this.dataModel as Serializable)
        } else {
            throw UnsupportedOperationException(SelectDocumentTypeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDocumentTypeFragmentArgs {
            // Points the bundle at this class's loader so the model class can be found when the
            // bundle's contents are unmarshalled.
            bundle.classLoader = SelectDocumentTypeFragmentArgs::class.java.classLoader
            val __arg_dataModel : SelectDocumentTypeModel?
            if (bundle.containsKey("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
                    // The untyped get is cast to the nullable type, so a stored null reaches the
                    // check below, while a value of another type fails here with
                    // ClassCastException.
                    __arg_dataModel = bundle.get("dataModel") as SelectDocumentTypeModel?
                } else {
                    throw UnsupportedOperationException(SelectDocumentTypeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // and the two cases give different messages.
                if (__arg_dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key always ends here instead of producing
                // an args object.
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            }
            return SelectDocumentTypeFragmentArgs(__arg_dataModel)
        }

        /**
         * Mirrors fromBundle, but has no class loader step because values are read by key lookup
         * on the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectDocumentTypeFragmentArgs {
            val __arg_dataModel : SelectDocumentTypeModel?
            if (savedStateHandle.contains("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
                    __arg_dataModel = savedStateHandle["dataModel"] as SelectDocumentTypeModel?
                } else {
                    throw UnsupportedOperationException(SelectDocumentTypeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__arg_dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            }
            // At this point the smart cast guarantees a non-null model.
            return SelectDocumentTypeFragmentArgs(__arg_dataModel)
        }
    }
}
