/*
 * Process-wide holder for the request executor, the environment mode and a lazily built
 * ApiClientHolder.
 */
package api

import app.client.ApiClientHolder

object ApiManager {
    lateinit var client: RequestExecutor

    var mode = Environment2.Release

    /**
     * The first read of signChecker.value builds the holder from client, so client must be
     * assigned before then or the lateinit read throws.
     */
    val signChecker = lazy {
        ApiClientHolder(client)
    }
}
