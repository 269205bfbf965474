/*
 * Runs native feature matching on camera frames one at a time on a pool thread and reports each
 * outcome through the callback. A frame is handed to the executor only while the processing flag
 * is clear, and a blur, glare or not-cropped result clears it again. Call setFilePath before
 * initialize, which passes the path to the native library and creates the executor that onFrame
 * needs. The first cropped frame without glare or blur is delivered as a bitmap, and every later
 * frame is ignored.
 */
package autocapture

import ai.amani.jniLibrary.FeatureMatchLib
import android.graphics.Bitmap
import threadpool.ThreadPoolBuilder
import java.util.concurrent.ThreadPoolExecutor
import ml_amani.auto_capture.default_auto_capture.model.AutoCaptureMessage
import ml_amani.auto_capture.default_auto_capture.model.CaptureResults
import org.opencv.android.Utils
import org.opencv.core.Mat

class CaptureProcessor(
    private val docType: String,
    private val callBack: CaptureCallback
) {

    private lateinit var mThreadPoolExecutor: ThreadPoolExecutor

    @Volatile
    private var stopped = false

    private lateinit var mFeatureMatchLib: FeatureMatchLib

    private var filePath: String? = null

    private var threshold = 300

    private var processing = false

    private fun processFrame(mat: Mat?) {
        if (stopped) {
            return
        }
        // A task that starts while the flag is still set clears it and reports not-cropped instead
        // of matching, so the next frame can be submitted.
        if (processing) {
            processing = false
           callBack.result(CaptureResults.PROCESSING(AutoCaptureMessage.NOT_CROPPED))
            return
        }
        processing = true

        val processedMat = Mat()
        // With no frame or no path the task waits 100 ms, clears the flag and reports the default
        // not-cropped result.
        if(mat == null || filePath == null){
            Thread.sleep(100)
            processing = false
            callBack.result()
            return
        }

        // The native call reads the frame and fills processedMat, which becomes the captured
        // bitmap; threshold is read for each frame, so setThreshold takes effect on the next one.
        val featureMatchModel = mFeatureMatchLib.processMethod(
            mat.getNativeObjAddr(),
            threshold,
            processedMat.getNativeObjAddr()
        )

        if (featureMatchModel.isCropped && !featureMatchModel.isGlared && !featureMatchModel.isBlurred) {

            val bitmap =
                Bitmap.createBitmap(
                    processedMat.cols(),
                    processedMat.rows(),
                    Bitmap.Config.ARGB_8888
                )

            Utils.matToBitmap(processedMat, bitmap)

            callBack.result(CaptureResults.SUCCESS(bitmap))
            // The flag stays set so onFrame submits nothing more; shutdownNow interrupts queued or
            // running tasks, and stopped makes any that still run return at once.
            processing = true
            mThreadPoolExecutor.shutdownNow()
            stopped = true

        } else {
            if (featureMatchModel.isCropped) {

                // Blur is checked before glare, so a cropped frame that is both blurred and glared
                // reports blur.
                if (featureMatchModel.isBlurred) {
                    processing = false
                    callBack.result(CaptureResults.PROCESSING(AutoCaptureMessage.BlUR))
                } else {
                    if (featureMatchModel.isGlared) {
                        processing = false
                        callBack.result(CaptureResults.PROCESSING(AutoCaptureMessage.GLARE))
                    } else {
                        return
                    }
                }
            } else {
                processing = false
                callBack.result(CaptureResults.PROCESSING(AutoCaptureMessage.NOT_CROPPED))
                return
            }

        }

    }


    private fun submitFrame(mat: Mat?) {
        if (processing) {
            return
        }
        try {
            val runnableRunner = Runnable {
                processFrame(mat)
            }
            mThreadPoolExecutor.execute(runnableRunner)
        } catch (e: Exception) {
            // frames that cannot be submitted are dropped
        }
    }

    fun initialize(): CaptureProcessor {
        this.apply {
            this.mThreadPoolExecutor = ThreadPoolBuilder().build()
            this.mFeatureMatchLib = FeatureMatchLib()
            this.mFeatureMatchLib.stringValues(docType, filePath)
        }
        return this
    }

    fun setFilePath(filePath: String): CaptureProcessor {
        this.filePath = filePath
        return this
    }

    fun onFrame(mat: Mat?) {
        if (processing) return
        this.submitFrame(mat);
    }

    fun setThreshold(threshold: Int): CaptureProcessor {
        this.threshold = threshold
        "Threshold: $threshold"
        return this
    }

    companion object

}
