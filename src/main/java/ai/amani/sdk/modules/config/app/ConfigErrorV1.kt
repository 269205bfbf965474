/*
 * Turns a failed V1 config request into an observer result with no config. An ApiException passes
 * its own code on, a NoConnectivityException becomes 10500, and any other error becomes 10600.
 */
package ai.amani.sdk.modules.config.app

import networkmanager.common.exception.ApiException
import networkmanager.common.exception.NoConnectivityException

class ConfigErrorV1(private val observer: AppConfigObserver) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        if (throwable is ApiException) {
            observer.result(null, throwable.erroCode)
        } else {
            val errorCode = if (throwable is NoConnectivityException) 10500 else 10600
            observer.result(null, errorCode)
        }
    }
}
