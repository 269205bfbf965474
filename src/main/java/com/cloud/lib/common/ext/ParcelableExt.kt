/*
 * Deep-copies a Parcelable by writing it into a fresh Parcel and reading it back with the receiver
 * class's loader.
 */
package com.cloud.lib.common.ext

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Parcelable.deepCopy(): T {
    var originParcel: Parcel? = null
    return try {
        originParcel = Parcel.obtain()
        originParcel.writeParcelable(this, 0)
        originParcel.setDataPosition(0) //回到初始位置
        // Unchecked cast: a T that does not match the stored type fails with ClassCastException
        // only where the caller uses the result.
        originParcel.readParcelable<Parcelable>(this::class.java.classLoader) as T
    } finally {
        originParcel?.recycle()
    }
}
