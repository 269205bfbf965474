package com.binance.crashhunter.hunter

/**
 * 捕获设备信息
 *
 * @property sdkVersion sdk版本
 * @property appVersion app版本
 * @property brand 品牌
 * @property model 设备型号
 */
data class CatchDeviceInfo(val sdkVersion: Int? = null,
                                val appVersion: Int? = null,
                                val brand: String? = null,
                                val model: String? = null)
