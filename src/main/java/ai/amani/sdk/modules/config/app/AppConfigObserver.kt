/*
 * Receives the config, or null with an error code on failure.
 */
package ai.amani.sdk.modules.config.app

import datamanager.model.config.ResGetConfig

interface AppConfigObserver {
    fun result(applicationConfig: ResGetConfig?, errorCode: Int? = null)
}
