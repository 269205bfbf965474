/*
 * Function object that builds a new DeclarationRepository every time it is invoked.
 */
package com.cloud.crypto.declaration.viewmodel

import com.cloud.crypto.declaration.repository.DeclarationRepository

object DeclarationRepositoryFactory : () -> DeclarationRepository {
    override fun invoke(): DeclarationRepository = DeclarationRepository()
}
