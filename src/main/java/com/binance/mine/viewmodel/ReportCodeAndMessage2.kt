/*
 * Shows a business error code and its message, which may be null, through the view model's
 * showToastForHttp.
 */
package com.binance.mine.viewmodel

/** 报告业务错误码和错误信息。 */
class ReportCodeAndMessage2(private val viewModel: LimitFeeViewModel) :
    suspend (Int, String?) -> Unit {
    override suspend fun invoke(
        code: Int,
        message: String?,
    ) {
        with(viewModel) {
            showToastForHttp(code, message)
        }
    }
}
