/*
 * Records microphone audio to a file when Dart asks. startRecord stops any recording already in
 * progress, then sets up a MediaRecorder for MPEG-4/AAC output at the given path. stopRecord stops
 * and releases the recorder and returns the path in a map. resultPath is the state the two calls
 * share: it is set only when prepare and start succeed, so stopRecord returns a null path if
 * recording never began. unRegisterChannelMethod stops any recording before it detaches the
 * handler.
 */
package com.binance.flutter.channel

import android.media.MediaRecorder
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.io.IOException

class AudioMethodChannel : ChannelMethod {
    private var channel: MethodChannel? = null
    private var recorder: MediaRecorder? = null
    private var resultPath: String? = null
    
    override fun registerChannelMethod(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, TRACK_FLUTTER_CHANNEL).apply {
            setMethodCallHandler { call, result ->
                when (call.method) {
                    METHOD_START_RECORD -> {
                        // Reset result path before starting new recording
                        resultPath = null
                        // A missing path becomes an empty string, which startNormalRecording
                        // ignores, but Dart still gets success.
                        val path = call.argument<String?>("path") ?: ""
                        val bitRate = call.argument<Int>("bitRate") ?: 16000
                        // Dart sends the sample rate as a double, for example 44100.0, which
                        // becomes 44100; when it is absent the value is 16000.
                        val sampleRate = call.argument<Double>("sampleRate")?.toInt() ?: 16000
                        startNormalRecording(path, bitRate, sampleRate)
                        // Success is sent even if prepare failed, so Dart only learns of a failure
                        // when stopRecord returns a null path.
                        result.success(null)
                    }
                    
                    METHOD_STOP_RECORD -> {
                        stopNormalRecording()
                        // Return path as dictionary
                        result.success(mapOf("path" to resultPath))
                        // Reset result path after returning
                        resultPath = null
                    }
                }
            }
        }
    }

    private fun startNormalRecording(path: String?, bitRate: Int, sampleRate: Int) {
        if (path.isNullOrEmpty()) {
            return
        }
        
        // Releases any earlier recorder before a new one is created.
        stopNormalRecording()
        recorder = MediaRecorder()
        
        recorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(path)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            
            // Only an IOException is caught; in that case resultPath stays null.
            try {
                prepare()
                start()
                resultPath = path
            } catch (e: IOException) {
                resultPath = null
            }
        }
    }

    private fun stopNormalRecording() {
        try {
            recorder?.apply {
                // Stop throws if recording never really started; the catch swallows that and
                // finally still releases the recorder and drops the reference.
                stop()
                reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            recorder?.release()
            recorder = null
        }
    }

    /**
     * Stops recording first, so the recorder is released even if Dart never sent stopRecord.
     */
    fun unRegisterChannelMethod() {
        stopNormalRecording()
        channel?.setMethodCallHandler(null)
        channel = null
    }

    companion object {
        const val TRACK_FLUTTER_CHANNEL = "audio_flutter_channel"
        const val METHOD_START_RECORD = "startRecord"
        const val METHOD_STOP_RECORD = "stopRecord"
    }
}
