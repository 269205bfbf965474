/*
 * A singleton no-argument function that builds a new RegisterRepository on every call.
 */
package com.cloud.auth.register.viewmodel

import com.cloud.auth.register.repository.RegisterRepository

object RegisterRepositoryFactory : Function0<RegisterRepository> {
    override fun invoke(): RegisterRepository {
        return RegisterRepository()
    }
}
