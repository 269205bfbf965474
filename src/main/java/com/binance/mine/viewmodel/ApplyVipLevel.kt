/*
 * Stores the VIP level from each non-null user VIP result in the shared reference; a null result
 * keeps the previous value.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.UserVipDto
import java.util.concurrent.atomic.AtomicReference

/** 记录用户 VIP 等级。 */
class ApplyVipLevel(private val vipLevel: AtomicReference<Int?>) : suspend (UserVipDto?) -> Unit {
    override suspend fun invoke(dto: UserVipDto?) {
        dto?.let {
            vipLevel.set(it.vipLevel)
        }
    }
}
