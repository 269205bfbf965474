/*
 * Stores a non-null quotation as the view state's quotation result, paired with the isRefresh flag
 * fixed at construction; a null quotation changes nothing.
 */
package com.cloud.convert.crypto.viewmodel

import com.cloud.convert.common.model.response.ConvertQuotationResponse

class QuotationResultHandler(
    private val viewModel: CryptoConvertViewModel,
    private val isRefresh: Boolean
) : suspend (ConvertQuotationResponse?) -> Unit {
    override suspend operator fun invoke(quotation: ConvertQuotationResponse?) {
        quotation?.let {
            viewModel.viewState.setQuotationResult(it to isRefresh)
        }
    }
}
