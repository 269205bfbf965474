/*
 * Shows a toast for the code and message, using an empty string for a null message.
 */
package com.cloud.crypto.declaration.view

import com.cloud.lib.common.ext.showToast

class ShowToastHandler(private val activity: TransactionRefundActivity) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, message: String?) {
        activity.showToast(code, message ?: "")
    }
}
