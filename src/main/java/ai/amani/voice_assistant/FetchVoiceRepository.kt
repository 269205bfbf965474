/*
 * Fetches the voice list for a URL on the IO dispatcher by passing the call to VoiceDataSource, so
 * every call goes to the network.
 */
package ai.amani.voice_assistant

import ai.amani.voice_assistant.model.TTSVoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchVoiceRepository {

    private val remoteSource by lazy { VoiceDataSource() }
    private val localSource by lazy { VoiceCache() }

    suspend fun getVoices(url: String): List<TTSVoice> = withContext(Dispatchers.IO) {
        remoteSource.fetchVoices(url)
    }
}
