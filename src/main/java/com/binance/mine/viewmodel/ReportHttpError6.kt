/*
 * Passes an HTTP error's code and message to the view model's showToastForHttp, the same call the
 * business error reporters use.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.http.response.HttpError

/** 报告 Http 错误。 */
class ReportHttpError6(private val viewModel: LimitFeeViewModel) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        with(viewModel) {
            showToastForHttp(error.errorCode, error.errorMsg)
        }
    }
}
