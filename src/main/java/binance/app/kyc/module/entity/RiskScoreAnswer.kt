/*
 * Holds one risk-score answer option with English and Tr text and its answerId, made Parcelable by
 * hand.
 */
package binance.app.kyc.module.entity

import android.os.Parcel
import android.os.Parcelable

data class RiskScoreAnswer(
    val contentEn: String,
    val contentTr: String,
    val answerId: Int,
):Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentEn)
        parcel.writeString(contentTr)
        parcel.writeInt(answerId)
    }
    companion object CREATOR : Parcelable.Creator<RiskScoreAnswer> {
        override fun createFromParcel(parcel: Parcel): RiskScoreAnswer {
            // The read order must mirror writeToParcel: contentEn, contentTr, then answerId; a
            // null string throws at the !!.
            return RiskScoreAnswer(parcel.readString()!!, parcel.readString()!!,parcel.readInt())
        }
        override fun newArray(size: Int): Array<RiskScoreAnswer?> = arrayOfNulls(size)
    }
}
