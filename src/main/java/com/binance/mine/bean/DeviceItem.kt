package com.binance.mine.bean

import java.io.Serializable

/**
 * 设备管理item
 */
data class DeviceItem(
    var id: Int,
    var status: Int,  // 状态 1-正常 0-非法
    var location: String,  // 登录IP对应的地址
    var userAgent: String = "",  // 用户浏览器等详细信息
    var ip: String,
    var deviceName: String? = null, // 设备厂商+型号
    var updateTime: Long,
    var device:Int // 设备类型 0-主站 其它-API
) : Serializable {
    /**
     * userAgent and deviceName have defaults, so callers may omit them; changing fields without
     * this constant fixed breaks stored instances.
     */
    companion object {
        private const val serialVersionUID = -90000041L
    }
}
