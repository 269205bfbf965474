/*
 * Implements the voice player callback with empty handlers, so play, stop and failure events are
 * ignored.
 */
package ai.amani.sdk.presentation.nfc

import ai.amani.voice_assistant.callback.AmaniVAPlayerCallBack

private class VoicePlayerCallback : AmaniVAPlayerCallBack {
    override fun onStop() {}
    override fun onFailure(exception: Exception) {}
    override fun onPlay() {}
}
