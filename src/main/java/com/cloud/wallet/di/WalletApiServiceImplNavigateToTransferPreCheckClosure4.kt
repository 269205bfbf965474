/*
 * Shows an HttpError from the pre-check as a toast of its code and message, switching to the main
 * dispatcher because the calling coroutine may run elsewhere.
 */
package com.cloud.wallet.di

import android.content.Context

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.HttpError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletApiServiceImplNavigateToTransferPreCheckClosure4(private val context: Context) :
    suspend (HttpError) -> Unit {
    
    override suspend operator fun invoke(throwable: HttpError) {
        withContext(Dispatchers.Main){
            context.showToast(throwable.errorCode, throwable.errorMsg)
        }
    }
}
