/*
 * Runs as a suspend function over a coroutine scope: it fetches the anti-phishing code from the
 * view model's repository and returns the response after it passes through processError.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the anti-phishing code and publishes it to the state holder.
 */
class LoadAntiPhishingCodeCoroutine(
    private val viewModel: SecurityViewModel
) : suspend (CoroutineScope) -> ResponseHolder<AntiPhishingCodeDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<AntiPhishingCodeDto> = with(viewModel) {
        repository.getAntiPhishingCode()
            .onSuccess { result ->
                if (result != null) {
                    // A successful response with a null body leaves the state holder untouched.
                    stateHolder.setAntiPhishingCode(result)
                }
            }
            .processError()
    }
}
