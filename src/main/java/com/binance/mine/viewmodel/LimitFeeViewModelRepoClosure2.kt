/*
 * This singleton factory builds a new MineRepo on each invocation.
 */
package com.binance.mine.viewmodel

import com.binance.mine.MineRepo

internal object LimitFeeViewModelRepoClosure2 : () -> MineRepo {
    override fun invoke(): MineRepo = MineRepo()
}
