/*
 * Forwards calls to the voice assistant library only after init has received a non-null URL. Until
 * then, play and stop return silently, and a null URL skips the library's init without invoking
 * its callback.
 */
package ai.amani.sdk.data.manager

import ai.amani.voice_assistant.AmaniVoiceAssistant
import ai.amani.voice_assistant.callback.AmaniVAInitCallBack
import ai.amani.voice_assistant.callback.AmaniVAPlayerCallBack
import ai.amani.voice_assistant.model.AmaniVAVoiceKeys

import android.content.Context

object VoiceAssistantSDKManager {

    /**
     * This is set before the library's init runs and is never reset, so it stays true whatever
     * init reports.
     */
    private var voiceAssistantEnabled = false

    fun init(url: String?, callBack: AmaniVAInitCallBack) {
        if (url != null) {
            voiceAssistantEnabled = true
            AmaniVoiceAssistant.init(url, callBack)
        }
    }

    fun play(context: Context, key: AmaniVAVoiceKeys, callBack: AmaniVAPlayerCallBack) {
        if (!voiceAssistantEnabled) return
        AmaniVoiceAssistant.play(context, key, callBack)
    }

    fun stop() {
        if (!voiceAssistantEnabled) return
        AmaniVoiceAssistant.stop()
    }
}
