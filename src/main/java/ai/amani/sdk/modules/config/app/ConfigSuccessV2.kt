/*
 * Handles a V2 response that may be null. A non-null config is stored in SessionManager before the
 * observer gets it, while null is passed on without storing and without an error code.
 */
package ai.amani.sdk.modules.config.app

import ai.amani.base.util.SessionManager
import datamanager.model.config.ResGetConfig

class ConfigSuccessV2(private val observer: AppConfigObserver) : (ResGetConfig?) -> Unit {
    override operator fun invoke(config: ResGetConfig?) {
        if (config != null) {
            SessionManager.setStepConfig(config)
            SessionManager.setGeneralConfig(config.generalConfigs)
        }
        observer.result(config)
    }
}
