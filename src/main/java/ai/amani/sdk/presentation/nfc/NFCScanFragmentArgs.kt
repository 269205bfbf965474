/*
 * Holds the one required dataModel argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "dataModel". The writers store it as Parcelable when
 * NFCScanScreenModel implements Parcelable, otherwise as Serializable, otherwise they throw
 * UnsupportedOperationException. The readers accept either kind and reject a missing key or a
 * stored null with IllegalArgumentException. Callers must therefore write the value through
 * toBundle or toSavedStateHandle, or under the same key, before reading it.
 */
package ai.amani.sdk.presentation.nfc

import ai.amani.sdk.model.NFCScanScreenModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NFCScanFragmentArgs (
    val dataModel: NFCScanScreenModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
            result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
            result.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
            // Reached only when NFCScanScreenModel implements neither interface, and then every
            // call fails here.
            throw UnsupportedOperationException(
                NFCScanScreenModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and type order, so fromSavedStateHandle reads the value
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
            result.set("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
            result.set("dataModel", this.dataModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                NFCScanScreenModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NFCScanFragmentArgs {
            // Set before reading so a Parcelable or Serializable value of this module's classes
            // can be rebuilt when the bundle was unparcelled with another loader.
            bundle.classLoader = NFCScanFragmentArgs::class.java.classLoader
            val __dataModel : NFCScanScreenModel?
            if (bundle.containsKey("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(NFCScanScreenModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
                    // The cast to a nullable type passes null through to the check below and
                    // throws ClassCastException for any other stored type.
                    __dataModel = bundle.get("dataModel") as NFCScanScreenModel?
                } else {
                    throw UnsupportedOperationException(
                        NFCScanScreenModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null is reported apart from a missing key.
                if (__dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            }
            return NFCScanFragmentArgs(__dataModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NFCScanFragmentArgs {
            val __dataModel : NFCScanScreenModel?
            if (savedStateHandle.contains("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(NFCScanScreenModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
                    __dataModel = savedStateHandle.get<NFCScanScreenModel?>("dataModel")
                } else {
                    throw UnsupportedOperationException(
                        NFCScanScreenModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            }
            return NFCScanFragmentArgs(__dataModel)
        }
    }
}
