/*
 * Device fields matched by value equality against the running device.
 */
package com.misanor.crashhunter.hunter

data class CatchDeviceInfo(
    val sdkVersion: Int? = null, val appVersion: Int? = null, val brand: String? = null,
    val model: String? = null
)
