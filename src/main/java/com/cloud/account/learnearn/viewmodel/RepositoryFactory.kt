/*
 * Zero-argument function object that creates a new LearnAndEarnRepository on every invocation.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.repository.LearnAndEarnRepository

object RepositoryFactory : () -> LearnAndEarnRepository {
    override fun invoke(): LearnAndEarnRepository {
        return LearnAndEarnRepository()
    }
}
