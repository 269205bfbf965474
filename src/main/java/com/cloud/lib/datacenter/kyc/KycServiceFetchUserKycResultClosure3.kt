/*
 * Suspending error callback that shows a toast with a code and message on the main thread.
 */
package com.cloud.lib.datacenter.kyc

import android.content.Context
import com.cloud.lib.common.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KycServiceFetchUserKycResultClosure3(
    private val context: Context?
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        withContext(Dispatchers.Main) {
            // A null context skips the toast, and a null message is shown as an empty string.
            context ?: return@withContext
            context.showToast(code, msg ?: "")
        }
    }
}
