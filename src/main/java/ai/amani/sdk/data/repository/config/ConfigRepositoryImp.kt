/*
 * Loads config by delegating to the shared Amani instance's app config module and turning its
 * single observer result into the caller's callbacks. onStart runs synchronously before the
 * request is issued.
 */
package ai.amani.sdk.data.repository.config

import ai.amani.sdk.Amani
import ai.amani.sdk.modules.config.app.AppConfigObserver

import datamanager.model.config.ResGetConfig

class ConfigRepositoryImp : ConfigRepository {
    override fun fetchAppConfig(onStart: () -> Unit, onComplete: (ResGetConfig) -> Unit, onError: (Int) -> Unit) {
        onStart()
        Amani.sharedInstance().AppConfig().fetchApplicationConfig(object : AppConfigObserver {
            // A non-null config wins even when an error code is also present. If both are null,
            // neither onComplete nor onError is called.
            override fun result(applicationConfig: ResGetConfig?, errorCode: Int?) {
                if (applicationConfig != null) {
                    onComplete(applicationConfig)
                } else if (errorCode != null) {
                    onError(errorCode)
                }
            }
        })
    }

    /**
     * Follows the same flow as fetchAppConfig but calls getApplicationConfig on the module.
     */
    override fun getAppConfig(onStart: () -> Unit, onComplete: (ResGetConfig) -> Unit, onError: (Int) -> Unit) {
        onStart()
        Amani.sharedInstance().AppConfig().getApplicationConfig(object : AppConfigObserver {
            override fun result(applicationConfig: ResGetConfig?, errorCode: Int?) {
                if (applicationConfig != null) {
                    onComplete(applicationConfig)
                } else if (errorCode != null) {
                    onError(errorCode)
                }
            }
        })
    }
}
