/*
 * Suspend function object that fetches KYC feature data through the view model's repository and
 * returns the ResponseHolder unchanged, leaving success and failure handling to the caller.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.response.KycFeatureResponse
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

class InitKycFeatureFetcher(private val viewModel: LearnAndEarnViewModel) :
    suspend (CoroutineScope) -> ResponseHolder<KycFeatureResponse> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<KycFeatureResponse> =
        viewModel.repository.getKycFeatures()

}
