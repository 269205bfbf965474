/*
 * Shows a toast for the given code and message, using an empty string when the message is null.
 */
package com.cloud.crypto.declaration.view

import com.cloud.lib.common.ext.showToast

class ErrorToastHandler(private val activity: TransactionRefundActivity) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, message: String?) {
        activity.showToast(code, message ?: "")
    }
}
