package com.cloud.lite.main.viewmodel

/**
 * Resets the deposit request count when the fetch fails.
 */
internal class FetchDepositRequestError(
    private val viewModel: LiteHomeViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, msg: String?) {
        // The error code and message are ignored; any failure hides the badge.
        viewModel.badgeCount.postValue(0)
    }
}
