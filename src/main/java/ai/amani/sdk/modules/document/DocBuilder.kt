/*
 * Holds the labels, colours and count for the document capture screen, and makes them Parcelable
 * so they can travel in a fragment's Bundle. The secondary constructor and writeToParcel read and
 * write the six fields in one fixed order, and CREATOR rebuilds instances from a Parcel.
 */
package ai.amani.sdk.modules.document

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocBuilder(
    @SerializedName("tryAgainText") val tryAgainText: String?,
    @SerializedName("confirmText") val confirmText: String?,
    @SerializedName("tryAgainTextColor") val tryAgainTextColor: Int?,
    @SerializedName("confirmTextColor") val confirmTextColor: Int?,
    @SerializedName("captureButtonColor") val captureButtonColor: Int?,
    @SerializedName("documentCount") val documentCount: Int?
): Parcelable {

    /**
     * Reads the values back in the same order writeToParcel wrote them; each as? cast gives null
     * instead of throwing if a value has another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? String,
        parcel.readValue(Int::class.java.classLoader) as? String,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(tryAgainText)
        parcel.writeValue(confirmText)
        parcel.writeValue(tryAgainTextColor)
        parcel.writeValue(confirmTextColor)
        parcel.writeValue(captureButtonColor)
        parcel.writeValue(documentCount)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this creator by the CREATOR name when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DocBuilder> {
        override fun createFromParcel(parcel: Parcel): DocBuilder = DocBuilder(parcel)

        override fun newArray(size: Int): Array<DocBuilder?> = arrayOfNulls(size)
    }
}
