/*
 * Applies a fee-rate response by parsing its price into a double and storing it in the view
 * model's feePrice; the response type argument is ignored.
 */
package com.binance.home.ocbs.modle

import com.binance.home.ocbs.data.OcbsFeeRateDto
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse

/**
 * 应用交易手续费率
 */
internal class OcbsSellViewModelGetFeeRateClosure2(
    private val viewModel: OcbsSellViewModel
) : suspend (OcbsFeeRateDto?, BaseHttpCallback.DataType) -> Unit {

    override suspend fun invoke(data: OcbsFeeRateDto?, type: BaseHttpCallback.DataType) {
        // A null response returns early and leaves feePrice unchanged.
        data ?: return

        viewModel.feePrice = Parse.getInstance().parseDouble(data.price)
    }
}
