/*
 * ChatLanguage holds the localized strings for the chat screens, filled from JSON by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor must handle the 22 strings in the same order. CREATOR is the
 * entry point Android uses to rebuild an instance from a Parcel.
 */
package com.binance.data.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and an instance
 * built with omitted arguments holds empty strings rather than null.
 */
data class ChatLanguage(
    @Expose
    @SerializedName("chatType")
    val chatType: String = "",
    @Expose
    @SerializedName("chatContent")
    val chatContent: String = "",
    @Expose
    @SerializedName("welcomeMsg")
    val welcomeMsg: String = "",
    @Expose
    @SerializedName("countDownTip")
    val countDownTip: String = "",
    @Expose
    @SerializedName("timeoutTip")
    val timeoutTip: String = "",
    @Expose
    @SerializedName("backTipTitle")
    val backTipTitle: String = "",
    @Expose
    @SerializedName("backTipContent")
    val backTipContent: String = "",
    @Expose
    @SerializedName("backTipPositive")
    val backTipPositive: String = "",
    @Expose
    @SerializedName("backTipNegative")
    val backTipNegative: String = "",
    @Expose
    @SerializedName("rateKey")
    val rateKey: String = "",
    @Expose
    @SerializedName("chatTitle")
    val chatTitle: String = "",
    @Expose
    @SerializedName("emailTip")
    val emailTip: String = "",
    @Expose
    @SerializedName("languageSelectTip")
    val languageSelectTip: String = "",
    @Expose
    @SerializedName("departmentSelectTip")
    val departmentSelectTip: String = "",
    @Expose
    @SerializedName("nextBtnTip")
    val nextBtnTip: String = "",
    @Expose
    @SerializedName("inputTip")
    val inputTip: String = "",
    @Expose
    @SerializedName("verifyEmailTip")
    val verifyEmailTip: String = "",
    @Expose
    @SerializedName("verifyLanguageTip")
    val verifyLanguageTip: String = "",
    @Expose
    @SerializedName("verifyDepartmentTip")
    val verifyDepartmentTip: String = "",
    @Expose
    @SerializedName("rateTipTitle")
    val rateTipTitle: String = "",
    @Expose
    @SerializedName("rateTipPositive")
    val rateTipPositive: String = "",
    @Expose
    @SerializedName("rateTipNegative")
    val rateTipNegative: String = ""
) : Parcelable {

    // Reads the 22 strings positionally, so the n-th read fills the n-th constructor parameter and
    // must match the n-th write in writeToParcel. A null string read from the parcel makes the !!
    // throw NullPointerException.
    private constructor(parcel: Parcel) : this(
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
    ) {
    }

    // Writes the fields in primary-constructor order, chatType first and rateTipNegative last, so
    // the Parcel constructor can read them back by position. Adding, removing or reordering a
    // field means changing both methods the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatType)
        parcel.writeString(chatContent)
        parcel.writeString(welcomeMsg)
        parcel.writeString(countDownTip)
        parcel.writeString(timeoutTip)
        parcel.writeString(backTipTitle)
        parcel.writeString(backTipContent)
        parcel.writeString(backTipPositive)
        parcel.writeString(backTipNegative)
        parcel.writeString(rateKey)
        parcel.writeString(chatTitle)
        parcel.writeString(emailTip)
        parcel.writeString(languageSelectTip)
        parcel.writeString(departmentSelectTip)
        parcel.writeString(nextBtnTip)
        parcel.writeString(inputTip)
        parcel.writeString(verifyEmailTip)
        parcel.writeString(verifyLanguageTip)
        parcel.writeString(verifyDepartmentTip)
        parcel.writeString(rateTipTitle)
        parcel.writeString(rateTipPositive)
        parcel.writeString(rateTipNegative)
    }

    // Returns 0 because only strings are written, and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so Android finds it as the static CREATOR field when unparcelling.
    companion object CREATOR : Parcelable.Creator<ChatLanguage> {
        override fun createFromParcel(parcel: Parcel): ChatLanguage {
            return ChatLanguage(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ChatLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
