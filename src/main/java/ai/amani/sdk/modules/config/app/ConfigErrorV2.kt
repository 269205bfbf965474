/*
 * Turns a failed V2 config request into an observer result with no config. An ApiException keeps
 * its code, a NoConnectivityException becomes 10500, and anything else becomes 10600, the same as
 * V1.
 */
package ai.amani.sdk.modules.config.app

import networkmanager.common.exception.ApiException
import networkmanager.common.exception.NoConnectivityException

class ConfigErrorV2(private val observer: AppConfigObserver) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        if (error is ApiException) {
            observer.result(null, error.erroCode)
        } else {
            val errorCode = if (error is NoConnectivityException) 10500 else 10600
            observer.result(null, errorCode)
        }
    }
}
