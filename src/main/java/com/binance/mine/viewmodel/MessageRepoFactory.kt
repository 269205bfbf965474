/*
 * Singleton factory that builds a fresh MineRepo on each invoke, used lazily by
 * MessageManagementViewModel.
 */
package com.binance.mine.viewmodel

import com.binance.mine.MineRepo

object MessageRepoFactory : Function0<MineRepo> {
    override fun invoke(): MineRepo = MineRepo()
}
