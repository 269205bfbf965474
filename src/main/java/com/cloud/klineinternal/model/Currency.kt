/*
 * Carries five non-null currency strings with empty defaults, which Gson maps from JSON and
 * Android passes as a Parcelable. writeToParcel writes the fields in the order pair, rate, symbol,
 * imageUrl, fullName, and createFromParcel reads them in that same order. Reordering either side
 * would swap values between fields.
 */
package com.cloud.klineinternal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @ClassName: Currency
 */

data class Currency constructor(
    @Expose
    @SerializedName("pair")
    val pair: String = "",
    @Expose
    @SerializedName("rate")
    val rate: String = "",
    @Expose
    @SerializedName("symbol")
    val symbol: String = "",
    @Expose
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @Expose
    @SerializedName("fullName")
    val fullName: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return with(parcel) {
                // This inner return leaves createFromParcel directly from inside with. Each
                // readString() is asserted with !!, so a null string in any slot throws
                // NullPointerException instead of building a Currency.
                return Currency(
                    pair = readString()!!,
                    rate = readString()!!,
                    symbol = readString()!!,
                    imageUrl = readString()!!,
                    fullName = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(pair)
            writeString(rate)
            writeString(symbol)
            writeString(imageUrl)
            writeString(fullName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
