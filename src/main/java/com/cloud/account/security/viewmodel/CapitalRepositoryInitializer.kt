/*
 * Creates a new CapitalRepository on each call, acting as a factory function.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.capital.repository.CapitalRepository

object CapitalRepositoryInitializer : () -> CapitalRepository {
    override fun invoke(): CapitalRepository = CapitalRepository()
}
