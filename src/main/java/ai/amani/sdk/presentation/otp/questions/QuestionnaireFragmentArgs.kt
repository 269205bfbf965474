/*
 * Carries the single required OTPScreenArgModel, under the key "data", into and out of the
 * questionnaire screen as a Bundle or a SavedStateHandle. Each writer checks the model class at
 * run time. It stores the model as a Parcelable first, then as a Serializable, and throws
 * UnsupportedOperationException if the class is neither. The companion readers mirror this: they
 * require the "data" key, check the same class rule, reject a null value, and wrap the stored
 * model in a new args object.
 */
package ai.amani.sdk.presentation.otp.questions

import ai.amani.sdk.model.OTPScreenArgModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class QuestionnaireFragmentArgs(
    val data: OTPScreenArgModel,
) : NavArgs {
    /**
     * Stores the model under "data". The Parcelable check runs before the Serializable one, so a
     * model class implementing both is written with putParcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            putParcelable("data", this@QuestionnaireFragmentArgs.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            putSerializable("data", this@QuestionnaireFragmentArgs.data as Serializable)
        } else {
            throw UnsupportedOperationException(OTPScreenArgModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Uses the same type choice as toBundle, but puts the model into a fresh SavedStateHandle
     * instead of a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            set("data", this@QuestionnaireFragmentArgs.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
            set("data", this@QuestionnaireFragmentArgs.data as Serializable)
        } else {
            throw UnsupportedOperationException(OTPScreenArgModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireFragmentArgs {
            // Points the bundle at this class's loader before reading, so a parcelled model can be
            // rebuilt with a loader that can find OTPScreenArgModel.
            bundle.classLoader = QuestionnaireFragmentArgs::class.java.classLoader
            val __data : OTPScreenArgModel?
            if (bundle.containsKey("data")) {
                // The type rule is checked again on read, and the cast then takes whatever object
                // sits under "data".
                if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    __data = bundle.get("data") as OTPScreenArgModel?
                } else {
                    throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, for example after
                // putParcelable("data", null). A missing key fails in the else branch below
                // instead.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireFragmentArgs(__data)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionnaireFragmentArgs {
            // Reads through the handle's indexed get without setting a class loader. A missing key
            // or a null value raises the same IllegalArgumentException cases as fromBundle.
            val __data : OTPScreenArgModel?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    __data = savedStateHandle["data"]
                } else {
                    throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireFragmentArgs(__data)
        }
    }
}
