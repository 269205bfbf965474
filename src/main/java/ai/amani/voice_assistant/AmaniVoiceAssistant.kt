/*
 * Plays a voice clip chosen by key from a voice list fetched over HTTP. init stores the list URL
 * and fetches the list once to hand it to the caller. Each play call fetches the list again from
 * the stored URL on an IO coroutine and looks up the key. It then switches to the main thread,
 * gives that entry's voice string to the shared VoicePlayer and connects the player's prepare,
 * error and completion hooks to the caller's callback. stop releases the shared player's
 * MediaPlayer on the main thread.
 */
package ai.amani.voice_assistant

import ai.amani.voice_assistant.callback.AmaniVAInitCallBack
import ai.amani.voice_assistant.callback.AmaniVAPlayerCallBack
import ai.amani.voice_assistant.model.AmaniVAVoiceKeys
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AmaniVoiceAssistant {

    private val fetchVoiceRepository by lazy { FetchVoiceRepository() }
    private val voicePlayer by lazy { VoicePlayer() }
    private var voiceURL = String()

    /**
     * Passes the enum constant's name as the key, so a constant's name must equal a key in the
     * fetched list.
     */
    fun play(context: Context, key: AmaniVAVoiceKeys, callBack: AmaniVAPlayerCallBack) =
        play(context, key.name, callBack)

    fun play(
        context: Context,
        key: String,
        callBack: AmaniVAPlayerCallBack
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val voices = fetchVoiceRepository.getVoices(voiceURL)
                // Uses the first entry with a matching key; if none matches, it reports failure
                // and ends the coroutine without touching the player.
                val audio = voices.find { voice -> voice.key == key } ?: run {
                    callBack.onFailure(
                        kotlin.IllegalArgumentException("Voice key is not existing")
                    )
                    return@launch
                }

                // Switch to the main thread for the UI related tasks
                CoroutineScope(Dispatchers.Main).launch {
                    // VoicePlayer only prepares the clip; the onPlayCallback set below is what
                    // starts the MediaPlayer before reporting onPlay.
                    voicePlayer.play(context, audio.voice)

                    // Set callbacks
                    voicePlayer.onPlayCallback = {
                        voicePlayer.mediaPlayer?.start()
                        callBack.onPlay()
                    }

                    voicePlayer.onErrorCallback = { exception ->
                        callBack.onFailure(exception)
                    }

                    voicePlayer.onStopCallback = {
                        callBack.onStop()
                    }
                }
            } catch (exception: Exception) {
                // Catches fetch, HTTP and JSON errors from the IO stage; the main-thread block
                // runs in its own launch, so its errors do not reach this catch.
                callBack.onFailure(exception)
            }
        }
    }

    fun init(
        url: String,
        callBack: AmaniVAInitCallBack
    ) {
        // The URL is stored before the fetch, so later play calls use it even if this fetch fails.
        voiceURL = url
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val voices = fetchVoiceRepository.getVoices(url)
                callBack.onSuccess(voices)
            } catch (exception: Exception) {
                callBack.onFailure(exception)
            }
        }
    }

    fun stop() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Clearing the reference makes the next VoicePlayer.play start from a fresh
                // MediaPlayer; the callback hooks stay assigned.
                voicePlayer.mediaPlayer?.release()
                voicePlayer.mediaPlayer = null
            } catch (exception: Exception) {
                // Errors while releasing the player are ignored
            }
        }
    }

}
