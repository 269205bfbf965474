package com.cloud.account.security.viewmodel

import com.cloud.account.security.repository.SecurityRepository

object SecurityRepositoryFactory : () -> SecurityRepository {
    /**
     * Every call builds a new repository, so no instance is shared between callers.
     */
    override operator fun invoke(): SecurityRepository {
        return SecurityRepository()
    }
}
