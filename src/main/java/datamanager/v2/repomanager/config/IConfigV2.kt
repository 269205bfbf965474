package datamanager.v2.repomanager.config

import datamanager.model.config.ResGetConfig

import em.n

/**
 * Loads the config for an id; both arguments may be null.
 */
interface IConfigV2 {

    fun getConfig(id: String?, accessToken: String?): n<ResGetConfig>

}
