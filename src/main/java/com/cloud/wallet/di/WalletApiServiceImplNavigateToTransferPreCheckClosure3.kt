/*
 * Shows a pre-check failure as a toast of errorCode and message on the main thread; a null message
 * becomes an empty string.
 */
package com.cloud.wallet.di

import android.content.Context

import com.cloud.lib.common.ext.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletApiServiceImplNavigateToTransferPreCheckClosure3(private val context: Context) :
    suspend (Int, String?) -> Unit {

    override suspend operator fun invoke(errorCode: Int, msg: String?) {
        withContext(Dispatchers.Main){
            context.showToast(errorCode, msg ?: "")
        }
    }
}
