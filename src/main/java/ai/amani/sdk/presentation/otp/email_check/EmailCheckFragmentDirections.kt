/*
 * Builds the navigation actions that leave the email check screen for one of three destinations:
 * phone verification, profile info or the questionnaire. Each action pairs a fixed destination
 * action id with a Bundle that carries one OTPScreenArgModel under the key "data". The companion
 * factories hand these out as NavDirections, so callers pass them straight to navigation without
 * naming the concrete classes. The receiving screen must read the argument under the same "data"
 * key.
 */
package ai.amani.sdk.presentation.otp.email_check

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.OTPScreenArgModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its nested actions and
 * companion factories are used.
 */
class EmailCheckFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal models compare equal.
   */
  public data class ActionCheckEmailFragmentToVerifyPhoneFragment(
    public val `data`: OTPScreenArgModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkEmailFragment_to_verifyPhoneFragment

    /**
     * A fresh Bundle is built on every read of arguments. The branch depends only on the model's
     * class, not on the value, so every call takes the same path.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // Reached only if the model implements neither interface; reading arguments then throws
          // instead of returning a Bundle.
          throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionCheckEmailFragmentToProfileInfoFragment(
    public val `data`: OTPScreenArgModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkEmailFragment_to_profileInfoFragment

    /**
     * Packs the model exactly as the phone verification action does.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionCheckEmailFragmentToQuestionnaireFragment(
    public val `data`: OTPScreenArgModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkEmailFragment_to_questionnaireFragment

    /**
     * Same packing again; only the action id differs.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPScreenArgModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(OTPScreenArgModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections type, so the caller sees only the action id and the
   * Bundle.
   */
  public companion object {
    public fun actionCheckEmailFragmentToVerifyPhoneFragment(`data`: OTPScreenArgModel): NavDirections =
        ActionCheckEmailFragmentToVerifyPhoneFragment(data)

    public fun actionCheckEmailFragmentToProfileInfoFragment(`data`: OTPScreenArgModel): NavDirections =
        ActionCheckEmailFragmentToProfileInfoFragment(data)

    public fun actionCheckEmailFragmentToQuestionnaireFragment(`data`: OTPScreenArgModel): NavDirections =
        ActionCheckEmailFragmentToQuestionnaireFragment(data)
  }
}
