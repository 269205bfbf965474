/*
 * Carries the selected LorlaDexTab, defaulting to HOME, through an Android Parcel by writing the
 * constant's name, which CREATOR turns back into a tab with valueOf.
 */
package com.cloud.lorladex.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 定投自定义参数
 */
data class LorlaDexArgument(
    val tab: LorlaDexTab = LorlaDexTab.HOME
) : Parcelable {
    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tab.name)
    }

    companion object CREATOR : Parcelable.Creator<LorlaDexArgument> {
        override fun createFromParcel(parcel: Parcel): LorlaDexArgument {
            // valueOf throws on a name that no longer matches any LorlaDexTab constant.
            return LorlaDexArgument(LorlaDexTab.valueOf(parcel.readString()))
        }

        /**
         * Unfilled slots stay null until the platform fills them.
         */
        override fun newArray(size: Int): Array<LorlaDexArgument?> {
            return arrayOfNulls(size)
        }
    }
}
