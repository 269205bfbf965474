package ai.amani.base.camera

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import java.io.File
import java.util.concurrent.Executor

/**
 * Records the camera to an MP4 file in the app's cache while a capture runs: the screen binds
 * videoCapture with its other use cases, starts the recording when the camera opens and stops it
 * (the file goes to the listener) or aborts it (the file is deleted).
 */
class VideoRecorder(private val context: Context, executor: Executor) {

    interface VideoRecordListener {
        fun onSuccess(filePath: String)
        fun onError(error: String?)
    }

    private val recorder = Recorder.Builder()
        .setExecutor(executor)
        .setQualitySelector(QualitySelector.from(Quality.LOWEST))
        .build()
    val videoCapture: VideoCapture<Recorder> = VideoCapture.withOutput(recorder)
    private var recording: Recording? = null
    private var aborted = false
    private var currentFile: File? = null
    private val abortedFiles = mutableSetOf<File>()

    @SuppressLint("MissingPermission")
    fun startRecording(listener: VideoRecordListener) {
        val file = File(context.cacheDir, "amani_video_${System.currentTimeMillis()}.mp4")
        aborted = false
        currentFile = file
        recording = recorder.prepareRecording(context, FileOutputOptions.Builder(file).build())
            .start(ContextCompat.getMainExecutor(context)) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    when {
                        abortedFiles.remove(file) -> file.delete()
                        event.hasError() -> listener.onError("Video recording failed: ${event.error}")
                        else -> listener.onSuccess(file.absolutePath)
                    }
                }
            }
    }

    fun stopRecording() {
        recording?.stop()
        recording = null
    }

    fun abortRecording() {
        aborted = true
        if (recording != null) currentFile?.let { abortedFiles.add(it) }
        stopRecording()
    }
}
