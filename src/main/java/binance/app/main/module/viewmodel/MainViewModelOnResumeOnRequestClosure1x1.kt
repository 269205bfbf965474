/*
 * Passes one updated string to both RouterUtils.updateBinanceIp and CloudHttp.switchBncDomain, in
 * that order, so both receive the same value.
 */
package binance.app.main.module.viewmodel

import binance.app.constants.router.RouterUtils
import com.cloud.lib.common.http.CloudHttp

internal object MainViewModelOnResumeOnRequestClosure1x1 : (String) -> Unit {
    override fun invoke(updatedData: String) {
        RouterUtils.getInstance().updateBinanceIp(updatedData)
        CloudHttp.getInstance().switchBncDomain(updatedData)
    }
}
