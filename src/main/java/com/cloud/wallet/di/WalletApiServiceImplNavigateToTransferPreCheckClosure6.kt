/*
 * Suspend callback that toasts a code and message, switching to the main dispatcher before
 * touching the UI.
 */
package com.cloud.wallet.di

import android.content.Context
import com.cloud.lib.common.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletApiServiceImplNavigateToTransferPreCheckClosure6(
    private val context: Context
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        withContext(Dispatchers.Main) {
            // A null message is shown as an empty string.
            context.showToast(code, msg.orEmpty())
        }
    }
}
