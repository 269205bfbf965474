/*
 * Holds one step's display texts, loaded from JSON by Gson, plus four runtime-only fields, and
 * lets the whole object pass between Android components as a Parcelable. Gson fills the 21
 * annotated strings by their JSON keys. The four @Transient fields are JVM-transient, and Gson
 * skips such fields by default, so they keep their defaults unless code sets them. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order, since the parcel carries values by
 * position only. equals, hashCode and toString cover all 25 properties, transient ones included.
 */
package datamanager.model.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * Several properties take a JSON key that differs from their own name: clearText comes from
 * "clear", continueText from "continue" and address from "adress". A property can therefore be
 * renamed without touching the JSON, but a key string cannot change unless the JSON changes with
 * it. Every property is a var, so any of them can be changed after parsing.
 */
data class Step(

   @SerializedName("captureDescription")
   var captureDescription: String = "",


   @SerializedName("captureTitle")
   var captureTitle: String = "",


   @SerializedName("confirmationDescription")
   var confirmationDescription: String = "",


   @SerializedName("confirmationTitle")
   var confirmationTitle: String = "",


   @SerializedName("nfcFailed")
   var nfcFailed: String = "",


   @SerializedName("nfcFailedDescription")
   var nfcFailedDescription: String = "",


   @SerializedName("nfcDescription")
   var nfcDescription: String = "",

   @SerializedName("uploadPdf")
   var uploadPdf: String = "",

   @SerializedName("clear")
   var clearText: String = "",

   @SerializedName("adress")
   var address: String="",

   @SerializedName("continue")
   var continueText: String="",

   @SerializedName("district")
   var district: String="",

   @SerializedName("province")
   var province: String="",

   @SerializedName("occupation")
   var occupation: String="",

   @SerializedName("basicInfoText")
   var basicInfoText: String="",

   @SerializedName("selectProvinceText")
   var selectProvinceText: String="",

   @SerializedName("signatureMatchText")
   var signatureMatchText: String="",

   @SerializedName("contractConfirmText")
   var contractConfirmText: String="",

   @SerializedName("contractCheckBoxText")
   var contractCheckBoxText: String="",

   @SerializedName("selectCountry")
   var selectCountry: String="",

   @SerializedName("confirm")
   var confirm: String="",

   @Transient
   var id: String = "",

   @Transient
   var crop: String = "",

   @Transient
   var stepId: Int = 0,

   @Transient
   var typeOfDoc: String = ""
): Parcelable {
   companion object CREATOR : Parcelable.Creator<Step> {
      override fun createFromParcel(parcel: Parcel): Step {
         // Arguments are positional: 23 strings (the 21 text fields, then id and crop), then the
         // int for stepId, then typeOfDoc, matching writeToParcel exactly. A new field needs its
         // read inserted here at the same position as its write. The !! holds for parcels made by
         // writeToParcel, since the non-null properties never write a null string.
         return Step(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
             parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!,parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
             parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
             parcel.readString()!!, parcel.readString()!!,
             parcel.readString()!!, parcel.readString()!!,
             parcel.readString()!!,parcel.readString()!!,
             parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readString()!!


         )
      }

      /**
       * Returns an array of the requested size with every slot null, for typed Parcelable arrays.
       */
      override fun newArray(size: Int): Array<Step?> {
         return arrayOfNulls(size)
      }
   }

   // Folds each property's hash in declaration order with multiplier 31, adding stepId as its raw
   // int. Example: with all strings empty (hash 0) and stepId 2, the result is 0 up to stepId,
   // then 2, then 2*31+0 = 62. Changing any var after the Step goes into a HashSet or becomes a
   // map key changes its hash.
   override fun hashCode(): Int {
      var result = captureDescription.hashCode()
      result = result * 31 + captureTitle.hashCode()
      result = result * 31 + confirmationDescription.hashCode()
      result = result * 31 + confirmationTitle.hashCode()
      result = result * 31 + nfcFailed.hashCode()
      result = result * 31 + nfcFailedDescription.hashCode()
      result = result * 31 + nfcDescription.hashCode()
      result = result * 31 + uploadPdf.hashCode()
      result = result * 31 + clearText.hashCode()
      result = result * 31 + address.hashCode()
      result = result * 31 + continueText.hashCode()
      result = result * 31 + district.hashCode()
      result = result * 31 + province.hashCode()
      result = result * 31 + occupation.hashCode()
      result = result * 31 + basicInfoText.hashCode()
      result = result * 31 + selectProvinceText.hashCode()
      result = result * 31 + signatureMatchText.hashCode()
      result = result * 31 + contractConfirmText.hashCode()
      result = result * 31 + contractCheckBoxText.hashCode()
      result = result * 31 + selectCountry.hashCode()
      result = result * 31 + confirm.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + crop.hashCode()
      result = result * 31 + stepId
      result = result * 31 + typeOfDoc.hashCode()
      return result
   }

   // Two Steps are equal only when all 25 properties match, the four transient ones included,
   // which keeps equals consistent with hashCode. A parsed Step and a copy with a stepId set are
   // not equal even with identical texts.
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Step) return false

      if (captureDescription != other.captureDescription) return false
      if (captureTitle != other.captureTitle) return false
      if (confirmationDescription != other.confirmationDescription) return false
      if (confirmationTitle != other.confirmationTitle) return false
      if (nfcFailed != other.nfcFailed) return false
      if (nfcFailedDescription != other.nfcFailedDescription) return false
      if (nfcDescription != other.nfcDescription) return false
      if (uploadPdf != other.uploadPdf) return false
      if (clearText != other.clearText) return false
      if (address != other.address) return false
      if (continueText != other.continueText) return false
      if (district != other.district) return false
      if (province != other.province) return false
      if (occupation != other.occupation) return false
      if (basicInfoText != other.basicInfoText) return false
      if (selectProvinceText != other.selectProvinceText) return false
      if (signatureMatchText != other.signatureMatchText) return false
      if (contractConfirmText != other.contractConfirmText) return false
      if (contractCheckBoxText != other.contractCheckBoxText) return false
      if (selectCountry != other.selectCountry) return false
      if (confirm != other.confirm) return false

      // The transient fields are compared here even though Gson does not fill them by default.
      if (id != other.id) return false
      if (crop != other.crop) return false
      if (stepId != other.stepId) return false
      if (typeOfDoc != other.typeOfDoc) return false

      return true
   }

   // Prints every property in declaration order, transient ones included.
   override fun toString(): String {
      return "Step(captureDescription=$captureDescription, captureTitle=$captureTitle, confirmationDescription=$confirmationDescription, confirmationTitle=$confirmationTitle, nfcFailed=$nfcFailed, nfcFailedDescription=$nfcFailedDescription, nfcDescription=$nfcDescription, uploadPdf=$uploadPdf, clearText=$clearText, address=$address, continueText=$continueText, district=$district, province=$province, occupation=$occupation, basicInfoText=$basicInfoText, selectProvinceText=$selectProvinceText, signatureMatchText=$signatureMatchText, contractConfirmText=$contractConfirmText, contractCheckBoxText=$contractCheckBoxText, selectCountry=$selectCountry, confirm=$confirm, id=$id, crop=$crop, stepId=$stepId, typeOfDoc=$typeOfDoc)"
   }



   // Zero means the parcel carries no file descriptors, only strings and one int.
   override fun describeContents(): Int {
      return 0
   }

   // flags is not read. The 25 values are written in declaration order, and createFromParcel reads
   // them back by position.
   override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
         writeString(captureDescription)
         writeString(captureTitle)
         writeString(confirmationDescription)
         writeString(confirmationTitle)
         writeString(nfcFailed)
         writeString(nfcFailedDescription)
         writeString(nfcDescription)
         writeString(uploadPdf)
         writeString(clearText)
         writeString(address)
         writeString(continueText)
         writeString(district)
         writeString(province)
         writeString(occupation)
         writeString(basicInfoText)
         writeString(selectProvinceText)
         writeString(signatureMatchText)
         writeString(contractConfirmText)
         writeString(contractCheckBoxText)
         writeString(selectCountry)
         writeString(confirm)
         writeString(id)
         writeString(crop)
         // stepId is the only non-string value, so it is written with writeInt and must be read
         // with readInt at the same position, between crop and typeOfDoc.
         writeInt(stepId)
         writeString(typeOfDoc)

      }
   }
}
