/*
 * Suspending error callback that toasts a result code and message on the main dispatcher.
 */
package com.cloud.lib.datacenter.kyc

import android.content.Context
import com.cloud.lib.common.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KycServiceFetchUserKycResultClosure6(
    private val context: Context?
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        withContext(Dispatchers.Main) {
            // Without a context nothing is shown, and a missing message is passed on as an empty
            // string.
            context ?: return@withContext
            context.showToast(code, msg ?: "")
        }
    }
}
