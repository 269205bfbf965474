/*
 * Carries a nullable show flag and a url, mapped by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order.
 */
package com.binance.data.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LaunchPadConfig(
        @Expose
        @SerializedName("show")
        val show: Boolean? = false,
        @Expose
        @SerializedName("url")
        val url: String? = ""
): Parcelable {

    /**
     * Layout is the null marker, then the optional flag int, then url; for example show=true with
     * url "a" writes 1, 1, "a", while show=null writes 0, "a".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as a single 0, otherwise a 1 marker followed by the value
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LaunchPadConfig> {
        override fun createFromParcel(parcel: Parcel): LaunchPadConfig {
            // Arguments evaluate left to right, so the marker is read first, the flag second and
            // url last, matching writeToParcel.
            return LaunchPadConfig(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LaunchPadConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchPadConfig> = Creator()
    }
}
