/*
 * Copies the vipLevel of a received dto into the given reference. A null dto leaves the previously
 * stored value untouched.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.UserVipDto
import java.util.concurrent.atomic.AtomicReference

internal class LimitFeeViewModelInitDataClosure1x7(private val vipLevel: AtomicReference<Int?>) : suspend (UserVipDto?) -> Unit {

    override suspend fun invoke(dto: UserVipDto?) {
        dto?.let { vipLevel.set(it.vipLevel) }
    }
}
