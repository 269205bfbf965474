/*
 * Builds a fresh CryptoRepository on every invoke, so no instance is shared.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.crypto.repository.CryptoRepository

/** 每次呼叫建立新的 [CryptoRepository]。 */
object CryptoRepositoryFactory : () -> CryptoRepository {
    override fun invoke(): CryptoRepository = CryptoRepository()
}
