/*
 * Reports player events: playback start, stop, and failures carrying the exception.
 */
package ai.amani.voice_assistant.callback

interface AmaniVAPlayerCallBack {
    fun onStop()
    fun onPlay()
    fun onFailure(exception : Exception)
}
