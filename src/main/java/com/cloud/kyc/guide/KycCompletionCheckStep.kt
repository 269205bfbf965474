/*
 * Reports an error by running ErrorToastAction with the message on the main dispatcher, ignoring
 * the code.
 */
package com.cloud.kyc.guide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * KYC 完成检查的错误回调
 * 单一职责：切换到主线程执行错误提示
 */
class KycCompletionCheckStep : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, message: String?) {
        withContext(Dispatchers.Main, ErrorToastAction(message))
    }
}
