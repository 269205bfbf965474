/*
 * Returns a newly constructed CryptoConvertRepository on every call; nothing is cached between
 * calls.
 */
package com.cloud.convert.crypto.viewmodel

import com.cloud.convert.crypto.repository.CryptoConvertRepository

object CryptoConvertRepositoryFactory : Function0<CryptoConvertRepository> {
    override operator fun invoke(): CryptoConvertRepository {
        return CryptoConvertRepository()
    }
}
