/*
 * Carries the single required "data" argument for the profile info screen and converts it to and
 * from a Bundle or a SavedStateHandle under that key. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Each direction checks at run time whether
 * OTPScreenArgModel is Parcelable or Serializable and takes the matching storage path. Reading
 * throws when the key is absent or holds null, since the argument has no default.
 */
package ai.amani.sdk.presentation.otp.profile_info

import ai.amani.sdk.model.OTPScreenArgModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ProfileInfoFragmentArgs(
    public val `data`: OTPScreenArgModel
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable; the check inspects the declared class, not the instance.
        if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            result.putSerializable("data", this.`data` as Serializable)
        } else {
            // Reached only when the model class implements neither interface, and since the test
            // depends on the class alone, every call fails the same way.
            throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            // Stored under the same "data" key that fromSavedStateHandle reads back.
            result.set("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            result.set("data", this.`data` as Serializable)
        } else {
            throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProfileInfoFragmentArgs {
            // The class loader is set before reading so a Parcelable model can be unmarshalled
            // with this module's classes.
            bundle.setClassLoader(ProfileInfoFragmentArgs::class.java.classLoader)
            val `data` : OTPScreenArgModel?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException; a
                    // stored null passes the cast and is rejected just below.
                    `data` = bundle.get("data") as OTPScreenArgModel?
                    if (`data` == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error rather than a fallback, so every navigation to this
                // screen must supply data.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return ProfileInfoFragmentArgs(`data`)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileInfoFragmentArgs {
            val `data` : OTPScreenArgModel?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    `data` = savedStateHandle.get<OTPScreenArgModel?>("data")
                    if (`data` == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return ProfileInfoFragmentArgs(`data`)
        }
    }
}
