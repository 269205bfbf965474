/*
 * A function object that builds a new DeclarationRepository on every call and never reuses one.
 */
package com.cloud.crypto.declaration.view

import com.cloud.crypto.declaration.repository.DeclarationRepository

object DeclarationRepositoryFactory : () -> DeclarationRepository {
    override fun invoke(): DeclarationRepository {
        return DeclarationRepository()
    }
}
