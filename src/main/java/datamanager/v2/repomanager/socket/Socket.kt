package datamanager.v2.repomanager.socket

import datamanager.v2.model.ResSocketToken
import io.reactivex.Observable

interface Socket {
    /**
     * Returns an Observable stream rather than suspending like the questionnaire calls.
     */
    fun getSocketToken(token: String): Observable<ResSocketToken>
}
