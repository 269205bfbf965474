/*
 * Reports initialisation either as a list of TTSVoice entries or as the raised exception.
 */
package ai.amani.voice_assistant.callback

import ai.amani.voice_assistant.model.TTSVoice

interface AmaniVAInitCallBack {
    fun onSuccess(voices:List<TTSVoice>)
    fun onFailure(exception: Exception)
}
