/*
 * Singleton factory that returns a new WithdrawViewModel on every invoke.
 */
package com.cloud.crypto.viewmodel

/**
 * 创建提币页状态
 */
object WithdrawStateFactory : () -> WithdrawViewModel {
    override fun invoke(): WithdrawViewModel {
        return WithdrawViewModel()
    }
}
