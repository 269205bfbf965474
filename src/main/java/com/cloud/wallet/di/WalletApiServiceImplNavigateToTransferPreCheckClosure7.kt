/*
 * Suspend callback that toasts an HttpError's code and message, switching to the main dispatcher
 * first so the toast is shown from the main thread.
 */
package com.cloud.wallet.di

import android.content.Context
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletApiServiceImplNavigateToTransferPreCheckClosure7(
    private val context: Context
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(error: HttpError) {
        withContext(Dispatchers.Main) {
            context.showToast(error.errorCode, error.errorMsg)
        }
    }
}
