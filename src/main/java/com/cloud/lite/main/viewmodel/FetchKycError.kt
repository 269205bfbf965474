package com.cloud.lite.main.viewmodel

/**
 * Marks the KYC state as unknown when the fetch fails.
 */
internal class FetchKycError(
    private val viewModel: LiteHomeViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, msg: String?) {
        // Null step with false flag marks the state unknown, so no deposit fetch follows.
        viewModel.kycStatus.value = Pair(false, null)
    }
}
