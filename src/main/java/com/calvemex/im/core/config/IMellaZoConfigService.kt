/*
 * Exposes the current MellaZoConfig and a setter that replaces it.
 */
package com.calvemex.im.core.config

interface IMellaZoConfigService {
    val mellaZoConfig: MellaZoConfig
    fun setMellaZoConfig(config: MellaZoConfig)
}
