/*
 * Lists three margin asset states and parcels each one as its constant name, which CREATOR turns
 * back into the constant with valueOf; renaming a constant breaks reading of parcels written with
 * the old name.
 */
package com.cloud.klineinternal.model

import android.os.Parcel
import android.os.Parcelable

enum class MarginAssetStatus : Parcelable {
    //正常
    NORMAL,

    //即将下架
    PREPARE_DELIST,

    //已下架
    DELISTED;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarginAssetStatus> {
        override fun createFromParcel(parcel: Parcel): MarginAssetStatus {
            val status = parcel.readString()
            // valueOf throws on an unknown name, and !! throws on a null string.
            return MarginAssetStatus.valueOf(status!!)
        }

        override fun newArray(size: Int): Array<MarginAssetStatus?> {
            return arrayOfNulls(size)
        }
    }
}
