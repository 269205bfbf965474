/*
 * Downloads a JSON array of voices with an HTTP GET and turns each element into a TTSVoice.
 * fetchVoices opens the connection, rejects any status other than 200 and reads the whole body as
 * text for parseVoices. The finally block disconnects the connection whether the fetch succeeds or
 * throws.
 */
package ai.amani.voice_assistant

import ai.amani.voice_assistant.model.TTSVoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.BufferedReader
import java.net.HttpURLConnection
import java.net.URL

internal class VoiceDataSource {

    suspend fun fetchVoices(url: String): List<TTSVoice> = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            // Any code other than 200, including other 2xx codes, throws and reaches the caller's
            // onFailure.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw Exception("HTTP error: ${connection.responseCode}")
            }
            val voiceJson = connection.inputStream.bufferedReader().use(BufferedReader::readText)

            parseVoices(voiceJson)
        } finally {
            connection.disconnect()
        }
    }

    private fun parseVoices(json: String): List<TTSVoice> {
        val voicesList = mutableListOf<TTSVoice>()

        // JSONArray throws if the text is not a JSON array, and getString throws when an element
        // lacks key, text or voice, so one bad entry fails the whole fetch.
        val jsonArray = JSONArray(json)

        jsonArray.run {
            repeat(length()) { index ->
                getJSONObject(index).run {
                    voicesList.add(
                        TTSVoice(
                            key = getString("key"),
                            text = getString("text"),
                            voice = getString("voice")
                        )
                    )
                }
            }
        }

        return voicesList
    }

}
