/*
 * Factory object where every invocation constructs a new FiatRepo and nothing is cached.
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import com.binance.cloud.fiat.tr.repo.FiatRepo

/**
 * 创建新的 FiatRepo 实例。
 */
object FiatRepoProvider : () -> FiatRepo {
    override fun invoke(): FiatRepo = FiatRepo()
}
