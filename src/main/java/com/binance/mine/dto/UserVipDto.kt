package com.binance.mine.dto

/**
 * 用户 VIP 数据传输对象
 *
 * @property vipLevel VIP 等级
 */
data class UserVipDto(var vipLevel: Int)
