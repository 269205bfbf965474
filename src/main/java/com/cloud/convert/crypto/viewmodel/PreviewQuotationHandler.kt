/*
 * Stores a non-null quotation in view state, paired with the isFromInput flag fixed at
 * construction; a null quotation changes nothing.
 */
package com.cloud.convert.crypto.viewmodel

import com.cloud.convert.common.model.response.ConvertQuotationResponse

class PreviewQuotationHandler(
    private val viewModel: CryptoConvertViewModel,
    private val isFromInput: Boolean
) : suspend (ConvertQuotationResponse?) -> Unit {
    override suspend operator fun invoke(quotation: ConvertQuotationResponse?) {
        quotation?.let {
            viewModel.viewState.setQuotation(it to isFromInput)
        }
    }
}
