/*
 * CnWebUrlConfig carries one URL string that is read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.binance.data.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CnWebUrlConfig(
    @Expose
    @SerializedName("url")
    val url: String? = ""
) : Parcelable {

    /**
     * url is nullable, so readString is used without !! and a null written by writeToParcel comes
     * back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CnWebUrlConfig> {
        override fun createFromParcel(parcel: Parcel): CnWebUrlConfig {
            return CnWebUrlConfig(parcel)
        }

        override fun newArray(size: Int): Array<CnWebUrlConfig?> {
            return arrayOfNulls(size)
        }
    }
}
