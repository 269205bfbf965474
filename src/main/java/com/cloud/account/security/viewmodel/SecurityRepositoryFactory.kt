/*
 * Creates a new SecurityRepository on each call and serves as the view model's lazy repository
 * initializer.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.security.repository.SecurityRepository

object SecurityRepositoryFactory : () -> SecurityRepository {
    override fun invoke(): SecurityRepository = SecurityRepository()
}
