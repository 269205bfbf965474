/*
 * Copies a non-null convert result into the view model's view state; a null result leaves the
 * current state unchanged.
 */
package com.cloud.convert.crypto.viewmodel

import com.cloud.convert.common.model.response.ConvertResultResponse

class ConvertResultHandler(
    private val viewModel: CryptoConvertViewModel
) : suspend (ConvertResultResponse?) -> Unit {
    override suspend operator fun invoke(convertResult: ConvertResultResponse?) {
        convertResult?.let {
            viewModel.viewState.setConvertResult(it)
        }
    }
}
