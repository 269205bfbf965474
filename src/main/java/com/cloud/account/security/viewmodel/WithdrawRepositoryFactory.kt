/*
 * Creates a new SecurityRepository on each call, just as SecurityRepositoryFactory does.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.security.repository.SecurityRepository

object WithdrawRepositoryFactory : () -> SecurityRepository {
    override fun invoke(): SecurityRepository = SecurityRepository()
}
