/*
 * Shows a toast for the code and message, replacing a null message with an empty string before
 * passing it on.
 */
package com.cloud.crypto.declaration.view

import com.cloud.lib.common.ext.showToast

class FeeErrorToastHandler(private val activity: TransactionRefundActivity) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, message: String?) {
        activity.showToast(code, message ?: "")
    }
}
