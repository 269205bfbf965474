/*
 * Device record whose Parcel code comes from @Parcelize. Only deviceName may be null, and it
 * defaults to null.
 */
package com.cloud.account.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceItem(
    var id: Int,
    var status: Int,
    var location: String,
    var userAgent: String = "",
    var ip: String,
    var deviceName: String? = null,
    var updateTime: Long,
    var device: Int
): Parcelable
