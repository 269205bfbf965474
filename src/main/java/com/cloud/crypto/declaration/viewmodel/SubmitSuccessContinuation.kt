/*
 * Suspend callback run after a declaration is submitted: it updates the view model's pending
 * count, then posts to the submit-success event bus channel.
 */
package com.cloud.crypto.declaration.viewmodel

import com.cloud.crypto.declaration.model.response.SubmitDeclarationResponse
import com.cloud.lib.common.eventbus.EventBus

class SubmitSuccessContinuation(
    private val viewModel: TransactionDeclarationViewModel
) : suspend (SubmitDeclarationResponse?) -> Unit {
    override suspend fun invoke(response: SubmitDeclarationResponse?) {
        if (response != null) {
            // Runs only for a non-null response, and a missing travelRecordId is passed as an
            // empty string rather than skipping the call; the event below is posted even when the
            // response is null.
            viewModel.state.postPendingCount(response.travelRecordId ?: "")
        }
        // Notify listeners that the declaration was submitted
        EventBus.with<Boolean>("event_cloud_transaction_submit_success").post(value = true)
    }
}
