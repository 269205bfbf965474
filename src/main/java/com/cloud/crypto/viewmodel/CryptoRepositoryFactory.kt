/*
 * Singleton factory that builds a new CryptoRepository on each invoke, so no instance is shared.
 */
package com.cloud.crypto.viewmodel

import com.cloud.crypto.repository.CryptoRepository

/**
 * 创建提币数据仓库
 */
object CryptoRepositoryFactory : () -> CryptoRepository {
    override fun invoke(): CryptoRepository {
        return CryptoRepository()
    }
}
