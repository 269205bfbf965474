package datamanager.v2.repomanager.socket

import datamanager.v2.model.ResSocketToken
import em.n

interface Socket {
    /**
     * Returns an n stream rather than suspending like the questionnaire calls.
     */
    fun getSocketToken(token: String): n<ResSocketToken>
}
