/*
 * Fetches the locked staking list for one asset the same way: data on success, or a toast and null
 * on failure.
 */
package binance.app.wallet.module.newui.modle

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.LockedListResponse

suspend fun getLockedStakingResponse(model: BalancesNewViewModel, asset: String): LockedListResponse? {
    val res = model.walletRequest.getStakingLockedList(asset)
    var data: LockedListResponse? = null
    if (res.isSuccess) {
        // This cast throws if a holder reporting success is not a Success instance.
        val success = res as ResponseHolder.Success<LockedListResponse>
        data = success.data
    } else {
        res.onFailure { code, msg ->
            model.view.showToast(code, msg?: "")
        }
    }
    return data
}
