/*
 * Describes each navigation move out of the home KYC screen as a NavDirections value that pairs an
 * action id with one argument model. A caller takes a value from the companion's factory functions
 * and hands it to the navigation controller. The controller reads actionId and arguments. Each
 * arguments getter packs the single model into a fresh Bundle under a fixed key, so the
 * destination must read the same key. No state is shared between the action classes; every
 * instance only carries the model it was built with.
 */
package ai.amani.sdk.presentation.home_kyc

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.ConfigModel
import ai.amani.sdk.model.NFCScanScreenModel
import ai.amani.sdk.model.OTPScreenArgModel
import ai.amani.sdk.model.SelectDocumentTypeModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever created; it only groups the
 * action classes and the companion factories.
 */
class HomeKYCFragmentDirections private constructor() {
  /**
   * A data class, so two instances built from equal SelectDocumentTypeModel values are equal and
   * hash the same.
   */
  data class ActionHomeKYCFragmentToSelectDocumentTypeFragment(
    val dataModel: SelectDocumentTypeModel
  ) : NavDirections {
    /**
     * The action id is fixed per class and does not depend on the model passed in.
     */
    override val actionId: Int = R.id.action_homeKYCFragment_to_selectDocumentTypeFragment

    /**
     * The cast to Parcelable or Serializable is on a type the compiler cannot prove related, hence
     * the suppressed warning; the isAssignableFrom check just before each cast is what guards it
     * at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to a returned Bundle
        // do not carry over to the next read.
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both Parcelable and Serializable is
        // always stored with putParcelable. For example, if SelectDocumentTypeModel implements
        // both, the Bundle holds it under "dataModel" as a Parcelable and the Serializable branch
        // is never reached.
        if (Parcelable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
          result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectDocumentTypeModel::class.java)) {
          // Reached only when the model class is not Parcelable but is Serializable.
          result.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
          // A model class implementing neither interface fails here on every read of arguments,
          // not when the action object is built. The exception names the class that caused it.
          throw UnsupportedOperationException(SelectDocumentTypeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned Bundle always holds exactly one entry, under the key "dataModel".
        return result
      }
  }

  /**
   * Carries a ConfigModel under the key "dataModel". Parcelable takes precedence over Serializable
   * in the same way as in the class above.
   */
  data class ActionHomeKYCFragmentToIDCaptureFrontSideFrag(
    val dataModel: ConfigModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_IDCaptureFrontSideFrag

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  /**
   * Stores its OTPScreenArgModel under the key "data", not "dataModel", so the receiving screen
   * must read "data".
   */
  data class ActionHomeKYCFragmentToVerifyPhoneFragment(
    val data: OTPScreenArgModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_verifyPhoneFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
   * Same model type and key as the phone action above; only the action id differs, so the two
   * objects are never equal even with the same data.
   */
  data class ActionHomeKYCFragmentToVerifyEmailFragment(
    val data: OTPScreenArgModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_verifyEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
   * Also passes an OTPScreenArgModel under "data", with its own action id.
   */
  data class ActionHomeKYCFragmentToProfileInfoFragment(
    val data: OTPScreenArgModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_profileInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
   * The only action carrying an NFCScanScreenModel, stored under "dataModel".
   */
  data class ActionHomeKYCFragmentToNFCScanFragment(
    val dataModel: NFCScanScreenModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_NFCScanFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
          result.putParcelable("dataModel", this.dataModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NFCScanScreenModel::class.java)) {
          result.putSerializable("dataModel", this.dataModel as Serializable)
        } else {
          throw UnsupportedOperationException(NFCScanScreenModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Built from a ConfigModel under "dataModel", like the ID capture action; the two differ only in
   * action id.
   */
  data class ActionHomeKYCFragmentToSelfieCaptureFragment(
    val dataModel: ConfigModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_selfieCaptureFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  /**
   * Passes an OTPScreenArgModel under "data", the same as the verify and profile actions.
   */
  data class ActionHomeKYCFragmentToQuestionnaireFragment(
    val data: OTPScreenArgModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_questionnaireFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
   * Uses the key "configModel" rather than "dataModel", even though the model type matches the ID
   * capture and selfie actions.
   */
  data class ActionHomeKYCFragmentToCongratulationsFragment(
    val configModel: ConfigModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_congratulationsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          result.putParcelable("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          result.putSerializable("configModel", this.configModel as Serializable)
        } else {
          throw UnsupportedOperationException(ConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes a ConfigModel under "dataModel".
   */
  data class ActionHomeKYCFragmentToPhysicalContractFragment(
    val dataModel: ConfigModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_physicalContractFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  /**
   * Like the congratulations action, stores its ConfigModel under "configModel".
   */
  data class ActionHomeKYCFragmentToSignatureFragment(
    val configModel: ConfigModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeKYCFragment_to_signatureFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          result.putParcelable("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          result.putSerializable("configModel", this.configModel as Serializable)
        } else {
          throw UnsupportedOperationException(ConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The companion's factories are the intended way to obtain these actions. Each one wraps its
   * argument in the matching data class with no checks. Serialization errors surface only later,
   * when arguments is read.
   */
  companion object {
    /**
     * The declared return type is NavDirections, so callers see only actionId and arguments, not
     * the concrete class or its model field.
     */
    fun actionHomeKYCFragmentToSelectDocumentTypeFragment(dataModel: SelectDocumentTypeModel):
        NavDirections = ActionHomeKYCFragmentToSelectDocumentTypeFragment(dataModel)

    /**
     * Returns the ID capture action; the given ConfigModel is held as is and packed only when
     * arguments is read.
     */
    fun actionHomeKYCFragmentToIDCaptureFrontSideFrag(dataModel: ConfigModel): NavDirections =
        ActionHomeKYCFragmentToIDCaptureFrontSideFrag(dataModel)

    /**
     * The verify-phone and verify-email factories take the same argument type, so picking the
     * factory is the only thing that chooses the destination.
     */
    fun actionHomeKYCFragmentToVerifyPhoneFragment(data: OTPScreenArgModel): NavDirections =
        ActionHomeKYCFragmentToVerifyPhoneFragment(data)

    fun actionHomeKYCFragmentToVerifyEmailFragment(data: OTPScreenArgModel): NavDirections =
        ActionHomeKYCFragmentToVerifyEmailFragment(data)

    fun actionHomeKYCFragmentToProfileInfoFragment(data: OTPScreenArgModel): NavDirections =
        ActionHomeKYCFragmentToProfileInfoFragment(data)

    /**
     * The only factory that accepts an NFCScanScreenModel.
     */
    fun actionHomeKYCFragmentToNFCScanFragment(dataModel: NFCScanScreenModel): NavDirections =
        ActionHomeKYCFragmentToNFCScanFragment(dataModel)

    fun actionHomeKYCFragmentToSelfieCaptureFragment(dataModel: ConfigModel): NavDirections =
        ActionHomeKYCFragmentToSelfieCaptureFragment(dataModel)

    fun actionHomeKYCFragmentToQuestionnaireFragment(data: OTPScreenArgModel): NavDirections =
        ActionHomeKYCFragmentToQuestionnaireFragment(data)

    /**
     * The parameter name matches the Bundle key "configModel" that the congratulations action
     * writes.
     */
    fun actionHomeKYCFragmentToCongratulationsFragment(configModel: ConfigModel): NavDirections =
        ActionHomeKYCFragmentToCongratulationsFragment(configModel)

    fun actionHomeKYCFragmentToPhysicalContractFragment(dataModel: ConfigModel): NavDirections =
        ActionHomeKYCFragmentToPhysicalContractFragment(dataModel)

    /**
     * Like the congratulations factory, this one produces an action whose Bundle key is
     * "configModel".
     */
    fun actionHomeKYCFragmentToSignatureFragment(configModel: ConfigModel): NavDirections =
        ActionHomeKYCFragmentToSignatureFragment(configModel)
  }
}
