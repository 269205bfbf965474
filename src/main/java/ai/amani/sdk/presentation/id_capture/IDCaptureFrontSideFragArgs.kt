/*
 * Converts the single required ConfigModel argument of the front-side ID capture screen between a
 * typed object and either a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write it under the key "dataModel", and fromBundle and fromSavedStateHandle
 * read that same key back, so the key string must match in all four methods. Every path first
 * decides, from the ConfigModel class itself rather than the instance, whether to treat it as
 * Parcelable or Serializable, and throws UnsupportedOperationException when neither applies.
 */
package ai.amani.sdk.presentation.id_capture

import ai.amani.sdk.model.ConfigModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IDCaptureFrontSideFragArgs(
    val dataModel: ConfigModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.putSerializable("dataModel", this.dataModel as Serializable)
        } else
            throw UnsupportedOperationException(ConfigModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        return result
    }

    /**
     * Mirrors toBundle but returns a new SavedStateHandle whose only entry is "dataModel".
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.set("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
            result.set("dataModel", this.dataModel as Serializable)
        } else
            throw UnsupportedOperationException(ConfigModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IDCaptureFrontSideFragArgs {
            // Using this class's loader lets the Bundle find the ConfigModel class when
            // unparcelling it.
            bundle.classLoader = IDCaptureFrontSideFragArgs::class.java.classLoader
            // A missing key and a stored null raise different IllegalArgumentException messages:
            // absence is checked here, null just below.
            if (!bundle.containsKey("dataModel"))
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) || Serializable::class.java.isAssignableFrom(
                    ConfigModel::class.java
                )
            ) {
                // The cast throws ClassCastException if something other than a ConfigModel was
                // stored under "dataModel".
                val configModel = bundle.get("dataModel") as ConfigModel?
                    ?: throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value.")

                return IDCaptureFrontSideFragArgs(configModel)
            } else throw UnsupportedOperationException(ConfigModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IDCaptureFrontSideFragArgs {
            if (!savedStateHandle.contains("dataModel"))
                throw IllegalArgumentException("Required argument \"dataModel\" is missing and does not have an android:defaultValue")
            // A null stored under the key passes the type test and then reaches the elvis, which
            // throws IllegalArgumentException.
            val configModel: ConfigModel =
                (if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ConfigModel::class.java
                    )
                ) savedStateHandle.get<ConfigModel>("dataModel")
                else throw UnsupportedOperationException(ConfigModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
                    ?: throw IllegalArgumentException("Argument \"dataModel\" is marked as non-null but was passed a null value")
            return IDCaptureFrontSideFragArgs(configModel)
        }
    }
}
