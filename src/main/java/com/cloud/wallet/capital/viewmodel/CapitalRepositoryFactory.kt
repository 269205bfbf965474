/*
 * A singleton factory function that builds a new CapitalRepository on every invoke, so callers
 * never share an instance through it.
 */
package com.cloud.wallet.capital.viewmodel

import com.cloud.wallet.capital.repository.CapitalRepository

object CapitalRepositoryFactory : () -> CapitalRepository {
    override fun invoke(): CapitalRepository {
        return CapitalRepository()
    }
}
