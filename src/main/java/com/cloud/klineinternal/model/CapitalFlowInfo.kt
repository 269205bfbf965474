/*
 * Holds one capital-flow record as seventeen nullable strings: buy volumes split by maker/taker
 * and big/medium/small, net inflows, period, rule id, symbol and timestamps. Gson maps each field
 * by its @SerializedName, and the Parcelable code copies the record between Android components.
 * writeToParcel writes the fields in constructor order, and Creator reads them back by position
 * into that same constructor, so the two orders must stay identical.
 */
package com.cloud.klineinternal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 资金流
 */
data class CapitalFlowInfo(
    @field:SerializedName("buyMakerBigVolume")
    @field:Expose
    var buyMakerBigVolume: String? = null,

    @field:SerializedName("buyMakerMediumVolume")
    @field:Expose
    var buyMakerMediumVolume: String? = null,

    @field:SerializedName("buyMakerSmallVolume")
    @field:Expose
    var buyMakerSmallVolume: String? = null,

    @field:SerializedName("buyTakerBigVolume")
    @field:Expose
    var buyTakerBigVolume: String? = null,

    @field:SerializedName("buyTakerMediumVolume")
    @field:Expose
    var buyTakerMediumVolume: String? = null,

    @field:SerializedName("buyTakerSmallVolume")
    @field:Expose
    var buyTakerSmallVolume: String? = null,

    @field:SerializedName("capitalFlowPeriod")
    @field:Expose
    var capitalFlowPeriod: String? = null,

    @field:SerializedName("capitalFlowRuleId")
    @field:Expose
    var capitalFlowRuleId: String? = null,

    @field:SerializedName("createTimestamp")
    @field:Expose
    var createTimestamp: String? = null,

    @field:SerializedName("updateTimestamp")
    @field:Expose
    var updateTimestamp: String? = null,

    @field:SerializedName("bigVolumeNetInflow")
    @field:Expose
    var bigVolumeNetInflow: String? = null,

    @field:SerializedName("mediumVolumeNetInflow")
    @field:Expose
    var mediumVolumeNetInflow: String? = null,

    @field:SerializedName("smallVolumeNetInflow")
    @field:Expose
    var smallVolumeNetInflow: String? = null,

    @field:SerializedName("symbol")
    @field:Expose
    var symbol: String? = null,

    @field:SerializedName("totalBuyMakerFlow")
    @field:Expose
    var totalBuyMakerFlow: String? = null,

    @field:SerializedName("totalBuyTakerFlow")
    @field:Expose
    var totalBuyTakerFlow: String? = null,

    @field:SerializedName("totalNetInflow")
    @field:Expose
    var totalNetInflow: String? = null
) : Parcelable {
    // Returns 0 because the record holds only strings and no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // This write order is the parcel layout. Any field added or moved here must also change at
        // the same position in createFromParcel. Null values survive the round trip because
        // writeString accepts null and readString returns it.
        out.apply {
            writeString(buyMakerBigVolume)
            writeString(buyMakerMediumVolume)
            writeString(buyMakerSmallVolume)
            writeString(buyTakerBigVolume)
            writeString(buyTakerMediumVolume)
            writeString(buyTakerSmallVolume)
            writeString(capitalFlowPeriod)
            writeString(capitalFlowRuleId)
            writeString(createTimestamp)
            writeString(updateTimestamp)
            writeString(bigVolumeNetInflow)
            writeString(mediumVolumeNetInflow)
            writeString(smallVolumeNetInflow)
            writeString(symbol)
            writeString(totalBuyMakerFlow)
            writeString(totalBuyTakerFlow)
            writeString(totalNetInflow)
        }
    }

    class Creator : Parcelable.Creator<CapitalFlowInfo> {
        override fun createFromParcel(parcel: Parcel): CapitalFlowInfo {
            parcel.apply {
                // Each readString takes the next value, so the seventeen calls fill
                // buyMakerBigVolume through totalNetInflow by position. If a call is missing or
                // out of order, every later value lands in the wrong property.
                return CapitalFlowInfo(
                    readString(), readString(), readString(), readString(), readString(),
                    readString(), readString(), readString(), readString(), readString(),
                    readString(), readString(), readString(), readString(), readString(),
                    readString(), readString()
                )
            }
        }

        /**
         * Used when an array of this type is unparceled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CapitalFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapitalFlowInfo> = Creator()
    }
}
