/*
 * StepConfig holds the settings for one step, with fields mapped to JSON keys through Gson's
 * SerializedName and defaults for every constructor parameter. It also implements Parcelable so a
 * step can travel in a Parcel. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in exactly that sequence. Adding, removing or
 * reordering a field in one of them without the other shifts every later read. ButtonColor,
 * ButtonText, ButtonTextColor and DocumentList write and read their own contents inline at their
 * positions.
 */
package datamanager.model.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StepConfig(
    @field:SerializedName("buttonColor")
    val buttonColor: ButtonColor =
        ButtonColor(),
    @field:SerializedName("buttonText")
    val buttonText: ButtonText = ButtonText(),
    @field:SerializedName("documentSelectionDescription")
    val documentSelectionDescription: String = "",
    @field:SerializedName("documentSelectionTitle")
    val documentSelectionTitle: String = "",
    @field:SerializedName("documents")
    val mDocuments: ArrayList<DocumentList>? = null,
    @field:SerializedName("id")
    val id: String = "",
    @field:SerializedName("maxAttempt")
    var maxAttempt: Long = 3,
    @field:SerializedName("phase")
    var phase: Long = 0,
    @field:SerializedName("title")
    val title: String = "",
    @field:SerializedName("buttonTextColor")
    val buttonTextColor: ButtonTextColor = ButtonTextColor(),
    @field:SerializedName("formID")
    var formID: Int = 0,
    @Expose
    @field:SerializedName("documentGlaredText")
    var documentGlaredText: String = "",

    @Expose
    @field:SerializedName("documentBlurredText")
    var documentBlurredText: String = "",
    @Expose
    @field:SerializedName("documentNotCroppedText")
    var documentNotCroppedText: String = "",
    @Expose
    @field:SerializedName("type")
    var type: String? = null,
    @Expose
    @field:SerializedName("identifier")
    var identifier: String = "",
    @Expose
    @field:SerializedName("mandatoryStepIDs")
    var mandatoryStepIDs: List<String>? = null
) : Parcelable {
    // Returning 0 declares that the written data contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract that createFromParcel follows field by field.
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.buttonColor.writeToParcel(out, flags)
        this.buttonText.writeToParcel(out, flags)
        out.writeString(this.documentSelectionDescription)
        out.writeString(this.documentSelectionTitle)
        // An int flag comes before the list: 0 means the list is null and nothing else follows. 1
        // is followed by the size and then each item with its own 0/1 presence flag. For example,
        // [a, null] is written as 1, 2, 1, a's fields, 0.
        if (this.mDocuments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.mDocuments.size)
            for (_item in this.mDocuments) {
                if (_item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    _item.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(this.id)
        out.writeLong(this.maxAttempt)
        out.writeLong(this.phase)
        out.writeString(this.title)
        this.buttonTextColor.writeToParcel(out, flags)
        out.writeInt(this.formID)
        out.writeString(this.documentGlaredText)
        out.writeString(this.documentBlurredText)
        out.writeString(this.documentNotCroppedText)
        // type is the only nullable String and is read back with a plain readString. The other
        // strings are read with !!, so a null in their position would throw.
        out.writeString(this.type)
        out.writeString(this.identifier)
        // A null list is preserved, because createStringArrayList returns null for it on the
        // reading side.
        out.writeStringList(this.mandatoryStepIDs)
    }

    // Each read must stay in step with the matching write above, including the nested objects' own
    // CREATOR reads.
    class Creator : Parcelable.Creator<StepConfig> {
        override fun createFromParcel(parcel: Parcel) = StepConfig(
            buttonColor = ButtonColor.CREATOR.createFromParcel(parcel),
            buttonText = ButtonText.CREATOR.createFromParcel(parcel),
            documentSelectionDescription = parcel.readString()!!,
            documentSelectionTitle = parcel.readString()!!,
            mDocuments = if (parcel.readInt() == 0) null else run {
                // The size and per-item flags are consumed in the same order writeToParcel emitted
                // them.
                val _size = parcel.readInt()
                val _result = ArrayList<DocumentList?>(_size)
                // A 0 flag adds a null entry without reading any item data, keeping the list the
                // same length as when it was written.
                for (_i in 0 until _size) _result.add(if (parcel.readInt() == 0) null else DocumentList.CREATOR.createFromParcel(parcel))
                _result
            } as ArrayList<DocumentList>?,
            id = parcel.readString()!!,
            maxAttempt = parcel.readLong(),
            phase = parcel.readLong(),
            title = parcel.readString()!!,
            buttonTextColor = ButtonTextColor.CREATOR.createFromParcel(parcel),
            formID = parcel.readInt(),
            documentGlaredText = parcel.readString()!!,
            documentBlurredText = parcel.readString()!!,
            documentNotCroppedText = parcel.readString()!!,
            type = parcel.readString(),
            identifier = parcel.readString()!!,
            mandatoryStepIDs = parcel.createStringArrayList(),
        )

        /**
         * Produces an empty array of the requested length for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<StepConfig?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StepConfig> = Creator()
    }
}
