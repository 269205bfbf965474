/*
 * Carries the single required PreviewScreenModel navigation argument of the preview screen and
 * converts it between a Bundle, a SavedStateHandle and this typed holder. toBundle and
 * toSavedStateHandle write the model under the key "previewScreenModel", and fromBundle and
 * fromSavedStateHandle read it back under that same key, so the string must match in all four. The
 * storage kind is chosen by reflection on the model's class, and a class that is neither
 * Parcelable nor Serializable makes every method throw UnsupportedOperationException. The readers
 * reject a missing key or a null value with IllegalArgumentException.
 */
package ai.amani.sdk.presentation.preview_screen

import ai.amani.sdk.model.PreviewScreenModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds exactly one non-null argument, and every reader below refuses to build an instance without
 * it.
 */
public data class PreviewScreenFragmentArgs(
  public val previewScreenModel: PreviewScreenModel,
) : NavArgs {
  /**
   * The suppression covers the cast to Parcelable or Serializable, which runs only on the branch
   * whose reflection check passed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
      result.putParcelable("previewScreenModel", this.previewScreenModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
      result.putSerializable("previewScreenModel", this.previewScreenModel as Serializable)
    } else {
      throw UnsupportedOperationException(PreviewScreenModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and checks, so fromSavedStateHandle can read the result
   * back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
      result.set("previewScreenModel", this.previewScreenModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
      result.set("previewScreenModel", this.previewScreenModel as Serializable)
    } else {
      throw UnsupportedOperationException(PreviewScreenModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): PreviewScreenFragmentArgs {
      // Setting the class loader before reading lets the Bundle find the model's class when it
      // unparcels the stored value.
      bundle.setClassLoader(PreviewScreenFragmentArgs::class.java.classLoader)
      val __previewScreenModel : PreviewScreenModel?
      if (bundle.containsKey("previewScreenModel")) {
        if (Parcelable::class.java.isAssignableFrom(PreviewScreenModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
          // Bundle.get is deprecated, hence the DEPRECATION suppression; the value is cast to the
          // nullable model type and checked next.
          __previewScreenModel = bundle.get("previewScreenModel") as PreviewScreenModel?
        } else {
          throw UnsupportedOperationException(PreviewScreenModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__previewScreenModel == null) {
          throw IllegalArgumentException("Argument \"previewScreenModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewScreenModel\" is missing and does not have an android:defaultValue")
      }
      return PreviewScreenFragmentArgs(__previewScreenModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewScreenFragmentArgs {
      val __previewScreenModel : PreviewScreenModel?
      if (savedStateHandle.contains("previewScreenModel")) {
        if (Parcelable::class.java.isAssignableFrom(PreviewScreenModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviewScreenModel::class.java)) {
          __previewScreenModel = savedStateHandle.get<PreviewScreenModel?>("previewScreenModel")
        } else {
          throw UnsupportedOperationException(PreviewScreenModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__previewScreenModel == null) {
          throw IllegalArgumentException("Argument \"previewScreenModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewScreenModel\" is missing and does not have an android:defaultValue")
      }
      return PreviewScreenFragmentArgs(__previewScreenModel)
    }
  }
}
