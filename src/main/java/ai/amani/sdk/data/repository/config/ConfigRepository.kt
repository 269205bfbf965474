/*
 * Declares callback-style config loading: onStart runs first, then either the config on completion
 * or an integer error code.
 */
package ai.amani.sdk.data.repository.config

import datamanager.model.config.ResGetConfig

interface ConfigRepository {
    fun fetchAppConfig(onStart: () -> Unit, onComplete: (ResGetConfig) -> Unit, onError: (Int) -> Unit)
    fun getAppConfig(onStart: () -> Unit, onComplete: (ResGetConfig) -> Unit, onError: (Int) -> Unit)
}
