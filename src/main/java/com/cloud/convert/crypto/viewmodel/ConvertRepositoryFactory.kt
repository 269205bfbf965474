/*
 * Builds a new ConvertRepository on every call, caching no shared instance.
 */
package com.cloud.convert.crypto.viewmodel

import com.cloud.convert.common.repository.ConvertRepository

object ConvertRepositoryFactory : Function0<ConvertRepository> {
    override operator fun invoke(): ConvertRepository {
        return ConvertRepository()
    }
}
