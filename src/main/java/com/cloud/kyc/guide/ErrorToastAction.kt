/*
 * Suspend callback that shows the stored message as a toast on the app context, doing nothing for
 * null or empty messages.
 */
package com.cloud.kyc.guide

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import kotlinx.coroutines.CoroutineScope

class ErrorToastAction(private val message: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message.isNullOrEmpty()) return
        AppUtils.getContext().showToast(message)
    }
}
