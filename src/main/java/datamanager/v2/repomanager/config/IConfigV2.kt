/*
 * Declares config loading by a nullable ID and a nullable access token.
 */
package datamanager.v2.repomanager.config

import datamanager.model.config.ResGetConfig

import io.reactivex.Observable

interface IConfigV2 {

    fun getConfig(id: String?, accessToken: String?): Observable<ResGetConfig>

}
