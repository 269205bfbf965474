/*
 * Builds the three navigation actions that leave the questionnaire screen, toward profile info,
 * email verification and phone verification, each carrying one OTPScreenArgModel under the key
 * "data". Callers use the companion factory functions, which hand back the action as a
 * NavDirections. A NavController given one reads actionId to find the destination and arguments
 * for the Bundle passed along. The private constructor leaves the outer class usable only as a
 * namespace for these actions.
 */
package ai.amani.sdk.presentation.otp.questions

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.OTPScreenArgModel

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class QuestionnaireFragmentDirections private constructor() {
    /**
     * Action to the profile info screen. The arguments getter builds a new Bundle on every read,
     * so changes made to a returned Bundle are not kept by the action.
     */
    data class ActionQuestionnaireFragmentToProfileInfoFragment(
        val data: OTPScreenArgModel,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_questionnaireFragment_to_profileInfoFragment
        /**
         * Writes the model as a Parcelable when its class is one, else as a Serializable, and
         * otherwise throws UnsupportedOperationException. This is the same rule
         * QuestionnaireFragmentArgs follows when writing.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(OTPScreenArgModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape as the profile info action; only the resource id used as actionId differs.
     */
    data class ActionQuestionnaireFragmentToVerifyEmailFragment(
        val data: OTPScreenArgModel,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_questionnaireFragment_to_verifyEmailFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(OTPScreenArgModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape as the other two actions, pointing at the phone verification resource id.
     */
    data class ActionQuestionnaireFragmentToVerifyPhoneFragment(
        val data: OTPScreenArgModel,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_questionnaireFragment_to_verifyPhoneFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(OTPScreenArgModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The factories return the general NavDirections type rather than the concrete action class,
     * so callers see only actionId and arguments.
     */
    companion object {
        fun actionQuestionnaireFragmentToProfileInfoFragment(data: OTPScreenArgModel):
                NavDirections = ActionQuestionnaireFragmentToProfileInfoFragment(data)

        fun actionQuestionnaireFragmentToVerifyEmailFragment(data: OTPScreenArgModel):
                NavDirections = ActionQuestionnaireFragmentToVerifyEmailFragment(data)

        fun actionQuestionnaireFragmentToVerifyPhoneFragment(data: OTPScreenArgModel):
                NavDirections = ActionQuestionnaireFragmentToVerifyPhoneFragment(data)
    }
}
