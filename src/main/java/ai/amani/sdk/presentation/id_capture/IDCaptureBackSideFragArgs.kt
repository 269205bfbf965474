/*
 * Carries the single ConfigModel argument for the back-side ID capture screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "dataModel". toBundle and
 * toSavedStateHandle write the value as Parcelable or Serializable, depending on which interface
 * ConfigModel implements. fromBundle and fromSavedStateHandle read it back from that same key.
 * Every conversion throws UnsupportedOperationException when ConfigModel implements neither
 * interface, and the readers throw IllegalArgumentException when the key is absent or holds null.
 */
package ai.amani.sdk.presentation.id_capture

import ai.amani.sdk.model.ConfigModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IDCaptureBackSideFragArgs(
    val dataModel: ConfigModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
            throw UnsupportedOperationException(ConfigModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branching as toBundle, so both containers hold the value under the same key and in
        // the same form.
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
        fun fromBundle(bundle: Bundle): IDCaptureBackSideFragArgs {
            // Sets the loader first so unparcelling can resolve the ConfigModel class.
            bundle.classLoader = IDCaptureBackSideFragArgs::class.java.classLoader
            val __dataModel : ConfigModel?
            if (bundle.containsKey("dataModel")) {
                __dataModel = if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the null check
                    // below instead of failing here.
                    bundle.get("dataModel") as ConfigModel?
                } else {
                    throw UnsupportedOperationException(ConfigModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            }
            return IDCaptureBackSideFragArgs(__dataModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IDCaptureBackSideFragArgs {
            val __dataModel : ConfigModel?
            if (savedStateHandle.contains("dataModel")) {
                __dataModel = if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    savedStateHandle.get<Any?>("dataModel") as ConfigModel?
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
            return IDCaptureBackSideFragArgs(__dataModel)
        }
    }
}
