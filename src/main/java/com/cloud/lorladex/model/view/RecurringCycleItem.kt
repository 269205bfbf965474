/*
 * Carries a recurring cycle choice (strRes, value, a selection flag and optional day-of-week,
 * day-of-month and time-of-day strings) and round-trips it through an Android Parcel in a fixed
 * field order.
 */
package com.cloud.lorladex.model.view

import android.os.Parcel
import android.os.Parcelable

data class RecurringCycleItem(
    val strRes: String,
    val value: String,
    var isSelected: Boolean = false,
    val dayOfWeek: String? = null,
    val dayOfMonth: String? = null,
    val timeOfDay: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@RecurringCycleItem.strRes)
            writeString(this@RecurringCycleItem.value)
            // Selection is written as 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (isSelected) 1 else 0)
            writeString(dayOfWeek)
            writeString(dayOfMonth)
            writeString(timeOfDay)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurringCycleItem> {
        override fun createFromParcel(parcel: Parcel): RecurringCycleItem {
            // Reads fields in write order; the first two must be non-null, while the last three
            // may come back null.
            return RecurringCycleItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RecurringCycleItem?> {
            return arrayOfNulls(size)
        }
    }
}
