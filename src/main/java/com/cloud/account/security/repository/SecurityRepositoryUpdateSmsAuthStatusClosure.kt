/*
 * Sets the smsAuth of the passed UserDto to 1 for true or 0 for false, returning that same
 * instance.
 */
package com.cloud.account.security.repository

import com.cloud.lib.common.auth.dto.UserDto

internal class SecurityRepositoryUpdateSmsAuthStatusClosure(private val status: Boolean) : Function1<UserDto, UserDto> {
    override fun invoke(user: UserDto): UserDto {
        user.smsAuth = if (status) 1 else 0
        return user
    }
}
