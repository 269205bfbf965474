/*
 * Plays a short beep and a long-press haptic when a scan succeeds; call close when done to free
 * the tone generator.
 */
package com.cloud.lib.common.qrcode.utils

import android.app.Activity
import android.media.AudioManager
import android.media.ToneGenerator
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Beeps and vibrates once a code is read on the scan page.
 */
class BeepManager(activity: Activity) {

    /**
     * Creating the generator can throw; it then stays null and only the haptic runs.
     */
    private var toneGenerator: ToneGenerator? =
        runCatching { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80) }.getOrNull()

    init {
        activity.volumeControlStream = AudioManager.STREAM_NOTIFICATION
    }

    fun playBeepSoundAndVibrate(view: View) {
        toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    fun close() {
        toneGenerator?.release()
        toneGenerator = null
    }
}
