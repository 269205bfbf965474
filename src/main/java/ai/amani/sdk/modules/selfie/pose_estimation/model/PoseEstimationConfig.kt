package ai.amani.sdk.modules.selfie.pose_estimation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable class for Pose Estimation configs
 * @param uiColors Color configurations for the Pose Estimation screen
 * @param uiTexts Text configurations for the Pose Estimation screen
 * @param uiVisibilities Visibility configurations for the Pose Estimation screen
 * @param uiDrawables Image configurations for the Pose Estimation screen
 * @param selfieType Selfie type
 * @param maxAttempt Number of attempts for Pose Estimation
 * @param ovalViewAnimationDurationMilSec Oval view animation duration in milliseconds
 * @param recordVideo Whether we will record video or no
 */
@Parcelize
data class PoseEstimationConfig(
    @SerializedName("uiColors")
    var uiColors: UIColors = UIColors(),

    @SerializedName("uiTexts")
    var uiTexts: UITexts = UITexts(),

    @SerializedName("uiVisibility")
    var uiVisibilities: UIVisibility = UIVisibility(),

    @SerializedName("uiDrawables")
    var uiDrawables: UIDrawables = UIDrawables(),

    @SerializedName("selfieType")
    var selfieType: Int = 2,

    @SerializedName("maxAttempt")
    var maxAttempt: Int = 3,

    @SerializedName("ovalViewAnimationDuration")
    var ovalViewAnimationDurationMilSec: Int = 3000,

    @SerializedName("recordVideo")
    var recordVideo: Boolean = false,
) : Parcelable {

    /**
     * Combines every constructor property with the usual multiply-by-31 scheme, so configs that
     * are equal by equals() always produce the same hash; a property added to the constructor must
     * be added here and in equals() too.
     */
    override fun hashCode(): Int {
        var result = uiColors.hashCode()
        result = 31 * result + uiTexts.hashCode()
        result = 31 * result + uiVisibilities.hashCode()
        result = 31 * result + uiDrawables.hashCode()
        result = 31 * result + selfieType
        result = 31 * result + maxAttempt
        result = 31 * result + ovalViewAnimationDurationMilSec
        // Booleans have no Int value of their own, so recordVideo contributes 1 when true and 0
        // when false.
        result = 31 * result + if (recordVideo) 1 else 0

        return result
    }

    /**
     * Compares the same eight properties as hashCode(), field by field, and returns false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The "is" check also rejects null, so a null argument returns false without touching any
        // property.
        if (other !is PoseEstimationConfig) return false

        if (uiColors != other.uiColors) return false
        if (uiTexts != other.uiTexts) return false
        if (uiVisibilities != other.uiVisibilities) return false
        if (uiDrawables != other.uiDrawables) return false
        if (selfieType != other.selfieType) return false
        if (maxAttempt != other.maxAttempt) return false
        if (ovalViewAnimationDurationMilSec != other.ovalViewAnimationDurationMilSec) return false
        if (recordVideo != other.recordVideo) return false

        return true
    }

    /**
     * Lists every constructor property so logged configs can be compared by eye.
     */
    override fun toString(): String =
        "PoseEstimationConfig(uiColors=$uiColors, uiTexts=$uiTexts, uiVisibilities=$uiVisibilities, uiDrawables=$uiDrawables, selfieType=$selfieType, maxAttempt=$maxAttempt, ovalViewAnimationDurationMilSec=$ovalViewAnimationDurationMilSec, recordVideo=$recordVideo)"
}
