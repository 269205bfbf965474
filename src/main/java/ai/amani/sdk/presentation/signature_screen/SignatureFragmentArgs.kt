/*
 * Carries the one required ConfigModel argument for the signature screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "configModel". The two writers choose how to
 * store the value by checking at runtime whether the ConfigModel class is Parcelable or
 * Serializable. The two readers turn a missing key or a null value into IllegalArgumentException.
 * Both directions throw UnsupportedOperationException when ConfigModel implements neither
 * interface, and a round trip only works because both sides use the same key string.
 */
package ai.amani.sdk.presentation.signature_screen

import ai.amani.sdk.model.ConfigModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SignatureFragmentArgs(
    val configModel: ConfigModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the ConfigModel class, not on the instance, so every call takes the same
        // branch; Parcelable is tested first, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putParcelable("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putSerializable("configModel", this.configModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ConfigModel::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same key and the same branch order as toBundle, so fromSavedStateHandle can read
     * back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.set("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.set("configModel", this.configModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ConfigModel::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignatureFragmentArgs {
            // The bundle's class loader is set before any value is read, so the stored ConfigModel
            // is unparcelled with the loader that loaded this class.
            bundle.classLoader = SignatureFragmentArgs::class.java.classLoader
            // The argument has no default value, so a missing key ends in the
            // IllegalArgumentException below.
            if (bundle.containsKey("configModel")) {
                val configModel: ConfigModel?
                if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ConfigModel::class.java
                    )
                ) {
                    // Casting to the nullable type lets a stored null reach the explicit null
                    // check; a value of another type would instead fail here with
                    // ClassCastException.
                    configModel = bundle["configModel"] as ConfigModel?
                    if (configModel == null) {
                        throw IllegalArgumentException(
                            "Argument \"configModel\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        ConfigModel::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return SignatureFragmentArgs(configModel)
            }

            throw IllegalArgumentException(
                "Required argument \"configModel\" is missing and does not have an android:defaultValue"
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignatureFragmentArgs {
            // A key that is present but holds null passes this check and is rejected by
            // requireNotNull below.
            if (savedStateHandle.contains("configModel")) {
                val configModel: ConfigModel?
                if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ConfigModel::class.java
                    )
                ) {
                    // requireNotNull throws IllegalArgumentException, matching the outcome of
                    // fromBundle, and smart-casts configModel to non-null for the constructor
                    // call.
                    configModel = savedStateHandle["configModel"] as ConfigModel?
                    requireNotNull(configModel) { "Argument \"configModel\" is marked as non-null but was passed a null value" }
                } else {
                    throw UnsupportedOperationException(
                        ConfigModel::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return SignatureFragmentArgs(configModel)
            }

            throw IllegalArgumentException(
                "Required argument \"configModel\" is missing and does not have an android:defaultValue"
            )
        }
    }
}
