package com.cloud.account.security.viewmodel

import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the current user's info, stores it in the repository and publishes it to the state holder.
 */
class LoadUserInfoCoroutine(
    private val viewModel: SecurityViewModel,
    private val isFromEnableSMSAuth: Boolean
) : suspend (CoroutineScope) -> ResponseHolder<UserDto> {

    /**
     * with(viewModel) resolves repository, stateHolder and processError against the view model, so
     * this class owns no state beyond the SMS-auth flag.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<UserDto> = with(viewModel) {
        repository.getUserInfo()
            .onSuccess { result ->
                if (result != null) {
                    // The repository is updated before the state holder publishes. A null result
                    // skips both, leaving the previous user info in place.
                    repository.updateUserInfo(result)
                    stateHolder.updateUser(result, isFromEnableSMSAuth)
                }
            }
            .processError()
    }
}
