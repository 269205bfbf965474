/*
 * Wraps one MediaPlayer at a time and passes its prepared, completed and error events to callback
 * fields that its owner sets. play releases any previous player, creates a new one and raises the
 * music stream to its maximum volume. It then loads the given string as the data source and
 * prepares it asynchronously. Starting playback is left to onPlayCallback.
 */
package ai.amani.voice_assistant

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

internal class VoicePlayer {
    var mediaPlayer: MediaPlayer? = null
    var onPlayCallback: (() -> Unit)? = null
    var onStopCallback: (() -> Unit)? = null
    var onErrorCallback: ((Exception) -> Unit)? = null

    fun play(context: Context, base64Audio: String) {
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = MediaPlayer()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)

        try {
            mediaPlayer?.apply {
                setDataSource(base64Audio)
                prepareAsync()

                setOnPreparedListener(::onPrepared)
                setOnCompletionListener(::onCompletion)
                setOnErrorListener(::onError)
            }
        } catch (e: Exception) {
            // A failure in setDataSource or prepareAsync is reported through whatever
            // onErrorCallback is assigned at that moment.
            onErrorCallback?.invoke(e)
            e.printStackTrace()
        }
    }

    private fun onPrepared(mp: MediaPlayer) {
        onPlayCallback?.invoke()
    }

    private fun onCompletion(mp: MediaPlayer) {
        onStopCallback?.invoke()
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener and onStopCallback does not fire.
     */
    private fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        onErrorCallback?.invoke(Exception("Media Player Exception: Error codes $what, $extra"))
        return true
    }
}
