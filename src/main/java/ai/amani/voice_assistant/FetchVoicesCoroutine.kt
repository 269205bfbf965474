/*
 * Returns the voices held in the repository's cache if present; otherwise runs FetchVoicesLoader
 * with the key and data source under withContext, stores the list in the cache and returns it.
 */
package ai.amani.voice_assistant

import ai.amani.voice_assistant.model.TTSVoice
import kotlinx.coroutines.a1_2
import kotlinx.coroutines.withContext

class FetchVoicesCoroutine(
    private val repository: FetchVoiceRepository,
    private val key: String
) {
    suspend operator fun invoke(): List<TTSVoice> {
        val voiceCache = repository.voiceCache.value
        // A cached empty list still counts as present and skips loading.
        voiceCache.voices?.let { return it }

        val voiceDataSource = repository.dataSource.value
        val fetchedVoices = withContext(a1_2.b()) {
            FetchVoicesLoader(key,voiceDataSource).invoke()
        }

        voiceCache.voices = fetchedVoices

        return fetchedVoices
    }
}
