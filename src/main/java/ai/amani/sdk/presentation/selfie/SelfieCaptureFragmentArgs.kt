/*
 * Moves the one required ConfigModel argument for the selfie capture screen between a typed object
 * and a navigation Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it under the
 * key "dataModel", and fromBundle and fromSavedStateHandle read that same key back, so the key
 * must match in all four methods. Each method checks ConfigModel's class at runtime and tries
 * Parcelable before Serializable. Every path throws UnsupportedOperationException if the class
 * implements neither. The readers also reject a missing key or a null value.
 */
package ai.amani.sdk.presentation.selfie

import ai.amani.sdk.model.ConfigModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelfieCaptureFragmentArgs(
    val dataModel: ConfigModel
) : NavArgs {
    /**
     * Parcelable is tested first, so a ConfigModel that implements both interfaces is always
     * stored as a Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
            // The checks look at the ConfigModel class, not the instance, so this branch is taken
            // on every call or on none.
            throw UnsupportedOperationException(ConfigModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.set("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.set("dataModel", this.dataModel as Serializable)
        } else {
            throw UnsupportedOperationException(ConfigModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfieCaptureFragmentArgs {
            // Sets the class loader so that unparcelling a stored Parcelable can find
            // ConfigModel's class.
            bundle.setClassLoader(SelfieCaptureFragmentArgs::class.java.classLoader)
            val __dataModel : ConfigModel?
            if (bundle.containsKey("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    // The nullable cast lets a stored null through to the check below, but a value
                    // of another type fails here with ClassCastException.
                    __dataModel = bundle.get("dataModel") as ConfigModel?
                } else {
                    throw UnsupportedOperationException(ConfigModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case further down.
                if (__dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets __dataModel pass as a non-null ConfigModel here through a
            // smart cast.
            return SelfieCaptureFragmentArgs(__dataModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelfieCaptureFragmentArgs {
            val __dataModel : ConfigModel?
            if (savedStateHandle.contains("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    __dataModel = savedStateHandle.get<ConfigModel?>("dataModel")
                } else {
                    throw UnsupportedOperationException(ConfigModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            }
            // Reached only when the key exists and holds a non-null ConfigModel.
            return SelfieCaptureFragmentArgs(__dataModel)
        }
    }
}
