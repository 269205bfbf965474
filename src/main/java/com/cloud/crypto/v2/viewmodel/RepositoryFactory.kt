/*
 * Supplier that builds a new CryptoRepository on each invocation.
 */
package com.cloud.crypto.v2.viewmodel

import com.cloud.crypto.repository.CryptoRepository

object RepositoryFactory : (() -> CryptoRepository) {
    override fun invoke(): CryptoRepository = CryptoRepository()
}
