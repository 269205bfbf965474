/*
 * Holds the twelve messages of the pose-estimation selfie flow, each with an English default, so
 * they can be filled from JSON through Gson's serialized names and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, so a new field has to be added to both and to hashCode.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson keeps the
 * default for any key missing from the JSON; note that faceStraight is read from the key
 * "lookStraight".
 */
data class UITexts(
    @SerializedName("faceTooFar")
    var faceTooFar: String = "Your face is too far from camera",

    @SerializedName("faceNotStraight")
    var faceNotStraight: String = "Your face is not straight",

    @SerializedName("faceNotInside")
    var faceNotInside: String = "Your face is not inside the area",

    @SerializedName("holdPhoneVertically")
    var holdPhoneVertically: String = "Please be sure to keeping phone as straight position",

    @SerializedName("alertTitle")
    var alertTitle: String = "Verification Failed",

    @SerializedName("alertDescription")
    var alertDescription: String = "You did not pass verification. Press the button to try again.",

    @SerializedName("alertTryAgain")
    var alertTryAgain: String = "Try Again",

    @SerializedName("turnLeft")
    var turnLeft: String = "Turn your head left",

    @SerializedName("turnRight")
    var turnRight: String = "Turn your head right",

    @SerializedName("turnUp")
    var turnUp: String = "Turn your head up",

    @SerializedName("turnDown")
    var turnDown: String = "Turn your head down",

    @SerializedName("lookStraight")
    var faceStraight: String = "Look straight to camera"
) : Parcelable {
    /**
     * Reads the strings back in exactly the order writeToParcel writes them; the !! throws
     * NullPointerException if any string read is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Folds the twelve string hashes with multiplier 31 in declaration order; with only two fields
     * h1 and h2 it would be 31 * h1 + h2.
     */
    override fun hashCode(): Int {
        var result = faceTooFar.hashCode()
        result = 31 * result + faceNotStraight.hashCode()
        result = 31 * result + faceNotInside.hashCode()
        result = 31 * result + holdPhoneVertically.hashCode()
        result = 31 * result + alertTitle.hashCode()
        result = 31 * result + alertDescription.hashCode()
        result = 31 * result + alertTryAgain.hashCode()
        result = 31 * result + turnLeft.hashCode()
        result = 31 * result + turnRight.hashCode()
        result = 31 * result + turnUp.hashCode()
        result = 31 * result + turnDown.hashCode()
        result = 31 * result + faceStraight.hashCode()
        return result
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faceTooFar)
        parcel.writeString(faceNotStraight)
        parcel.writeString(faceNotInside)
        parcel.writeString(holdPhoneVertically)
        parcel.writeString(alertTitle)
        parcel.writeString(alertDescription)
        parcel.writeString(alertTryAgain)
        parcel.writeString(turnLeft)
        parcel.writeString(turnRight)
        parcel.writeString(turnUp)
        parcel.writeString(turnDown)
        parcel.writeString(faceStraight)
    }

    /**
     * Android finds the creator through the static CREATOR field this named companion provides;
     * newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UITexts> {
        override fun createFromParcel(parcel: Parcel): UITexts {
            return UITexts(parcel)
        }

        override fun newArray(size: Int): Array<UITexts?> {
            return arrayOfNulls(size)
        }
    }
}
