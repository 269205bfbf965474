/*
 * Handles a successful V1 response by storing it as the step config, storing its general configs
 * in SessionManager, and then passing it to the observer.
 */
package ai.amani.sdk.modules.config.app

import ai.amani.base.util.SessionManager
import datamanager.model.config.ResGetConfig

class ConfigSuccessV1(private val observer: AppConfigObserver) : (ResGetConfig) -> Unit {
    override operator fun invoke(result: ResGetConfig) {
        SessionManager.setStepConfig(result)
        SessionManager.setGeneralConfig(result.generalConfigs)
        observer.result(result)
    }
}
