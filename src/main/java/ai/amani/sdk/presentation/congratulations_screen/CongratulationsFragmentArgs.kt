/*
 * Converts the congratulations screen's single required ConfigModel argument between a typed
 * object and either a Bundle or a SavedStateHandle. The two writers store it under the
 * "configModel" key and the two readers look up that same key, so all four must agree on it. Which
 * storage form is used is decided at runtime from the interfaces ConfigModel's class implements.
 * Readers throw IllegalArgumentException when the key is absent or its value is null.
 */
package ai.amani.sdk.presentation.congratulations_screen

import ai.amani.sdk.model.ConfigModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CongratulationsFragmentArgs(
  val configModel: ConfigModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a ConfigModel implementing both is always
    // stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
      result.putParcelable("configModel", this.configModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
      result.putSerializable("configModel", this.configModel as Serializable)
    } else {
      // Reached only when ConfigModel implements neither interface; no Bundle is returned in that
      // case.
      throw UnsupportedOperationException(ConfigModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same interface test as toBundle, so a value written here can be read back by
    // fromSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java)) {
      result.set("configModel", this.configModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
      result.set("configModel", this.configModel as Serializable)
    } else {
      throw UnsupportedOperationException(ConfigModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): CongratulationsFragmentArgs {
      // Setting this class's loader lets the bundle rebuild ConfigModel from parcelled data, since
      // it is an app class.
      bundle.setClassLoader(CongratulationsFragmentArgs::class.java.classLoader)
      val __configModel : ConfigModel?
      if (bundle.containsKey("configModel")) {
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          // The untyped get returns whichever form was stored, and the nullable cast accepts both;
          // a value of another type under this key would throw ClassCastException here.
          __configModel = bundle.get("configModel") as ConfigModel?
        } else {
          throw UnsupportedOperationException(ConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__configModel == null) {
          throw IllegalArgumentException("Argument \"configModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback default, so a missing key is an error, not an empty argument.
        throw IllegalArgumentException("Required argument \"configModel\" is missing and does not have an android:defaultValue")
      }
      return CongratulationsFragmentArgs(__configModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CongratulationsFragmentArgs {
      val __configModel : ConfigModel?
      if (savedStateHandle.contains("configModel")) {
        if (Parcelable::class.java.isAssignableFrom(ConfigModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfigModel::class.java)) {
          __configModel = savedStateHandle.get<ConfigModel?>("configModel")
        } else {
          throw UnsupportedOperationException(ConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, keeping configModel non-null.
        if (__configModel == null) {
          throw IllegalArgumentException("Argument \"configModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configModel\" is missing and does not have an android:defaultValue")
      }
      return CongratulationsFragmentArgs(__configModel)
    }
  }
}
