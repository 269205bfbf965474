/*
 * Shows an HttpError as a toast.
 */
package com.cloud.kyc.guide

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.http.response.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 错误处理步骤
 * 单一职责：显示错误提示
 */
class KycCompletionErrorHandler : suspend (HttpError) -> Unit {

    override suspend fun invoke(errorMessage: HttpError) {
        withContext(Dispatchers.Main) {
            // withContext switches to the main dispatcher first, so the toast appears on the UI
            // thread whichever thread calls this handler.
            AppUtils.getContext().showToast(errorMessage.errorMsg)
        }
    }
}
