/*
 * Holds the one required navigation argument, a ConfigModel stored under the key "dataModel", and
 * converts it to and from a Bundle or a SavedStateHandle. Both writers decide at runtime whether
 * ConfigModel is Parcelable or Serializable. They throw UnsupportedOperationException if it is
 * neither. Both readers accept either form. They throw IllegalArgumentException when the key is
 * absent or holds null, so a built args object always carries a model. Values written by toBundle
 * or toSavedStateHandle are read back by the matching fromBundle or fromSavedStateHandle through
 * the shared key.
 */
package ai.amani.sdk.presentation.physical_contract_screen

import ai.amani.sdk.model.ConfigModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class PhysicalContractFragmentArgs(
    val dataModel: ConfigModel
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a ConfigModel that implements both is
        // always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
            // The test looks at the ConfigModel class, not at the instance, so every call takes
            // the same branch.
            throw UnsupportedOperationException(ConfigModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle under the same key, which
     * fromSavedStateHandle expects.
     */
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
        fun fromBundle(bundle: Bundle): PhysicalContractFragmentArgs {
            // Sets the bundle's class loader before reading so that unparcelling the stored value
            // can resolve ConfigModel's class.
            bundle.setClassLoader(PhysicalContractFragmentArgs::class.java.classLoader)
            val __dataModel : ConfigModel?
            if (bundle.containsKey("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    // One untyped get covers both storage forms. The cast throws
                    // ClassCastException if the key holds a value of another type.
                    __dataModel = bundle.get("dataModel") as ConfigModel?
                } else {
                    throw UnsupportedOperationException(ConfigModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PhysicalContractFragmentArgs(__dataModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhysicalContractFragmentArgs {
            val __dataModel : ConfigModel?
            if (savedStateHandle.contains("dataModel")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
                    // The indexed read takes its type, ConfigModel?, from the declared variable.
                    // No cast is written here.
                    __dataModel = savedStateHandle["dataModel"]
                } else {
                    throw UnsupportedOperationException(ConfigModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dataModel == null) {
                    throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PhysicalContractFragmentArgs(__dataModel)
        }
    }
}
