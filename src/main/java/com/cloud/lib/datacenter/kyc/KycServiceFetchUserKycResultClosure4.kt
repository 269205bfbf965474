/*
 * Suspending failure callback that shows an HTTP error's code and message as a toast.
 */
package com.cloud.lib.datacenter.kyc

import android.content.Context
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KycServiceFetchUserKycResultClosure4(
    private val context: Context?
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(error: HttpError) {
        // Switches to the main dispatcher because the toast touches the UI, and the caller
        // suspends until the block finishes.
        withContext(Dispatchers.Main) {
            context ?: return@withContext
            context.showToast(error.errorCode, error.errorMsg)
        }
    }
}
