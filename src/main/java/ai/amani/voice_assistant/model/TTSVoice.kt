/*
 * Value type holding a voice entry's key, text and voice, compared by all three fields.
 */
package ai.amani.voice_assistant.model

data class TTSVoice(
    val key: String,
    val text: String,
    val voice: String
)
