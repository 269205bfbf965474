/*
 * Fetches the flexible staking list for one asset, returning its data on success, or showing a
 * toast and returning null on failure.
 */
package binance.app.wallet.module.newui.modle

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.FlexibleResponse

suspend fun getFlexibleStakingResponse(model: BalancesNewViewModel, asset: String): FlexibleResponse? {
    val res = model.walletRequest.getStakingFlexibleList(asset)
    var data: FlexibleResponse? = null
    if (res.isSuccess) {
        val success = res as ResponseHolder.Success<FlexibleResponse>
        data = success.data
    } else {
        // A null message is shown as an empty string.
        res.onFailure { code, msg ->
            model.view.showToast(code, msg?: "")
        }
    }
    return data
}
