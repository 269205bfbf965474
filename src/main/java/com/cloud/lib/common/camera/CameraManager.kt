package com.cloud.lib.common.camera

import android.content.Context
import android.graphics.Point
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import android.view.WindowManager
import java.io.IOException

/**
 * Opens the back camera for the QR scan page, shows its preview on the page's surface and hands
 * single preview frames (NV21) to the decode handler on request.
 */
@Suppress("DEPRECATION")
class CameraManager(private val context: Context) {

    private var camera: Camera? = null
    private var previewing = false
    private var cameraResolution = Point()

    fun isOpen(): Boolean = camera != null

    @Synchronized
    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        val theCamera = camera ?: Camera.open() ?: throw IOException("No camera")
        camera = theCamera
        theCamera.setPreviewDisplay(holder)
        val parameters = theCamera.parameters
        val best = bestPreviewSize(parameters.supportedPreviewSizes)
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height)
            theCamera.parameters = parameters
        }
        val size = theCamera.parameters.previewSize
        cameraResolution = Point(size.width, size.height)
        // The scan page is portrait, the sensor landscape.
        theCamera.setDisplayOrientation(90)
    }

    @Synchronized
    fun closeDriver() {
        stopPreview()
        camera?.release()
        camera = null
    }

    @Synchronized
    fun startPreview() {
        val theCamera = camera ?: return
        if (!previewing) {
            theCamera.startPreview()
            previewing = true
        }
    }

    @Synchronized
    fun stopPreview() {
        val theCamera = camera ?: return
        if (previewing) {
            theCamera.setOneShotPreviewCallback(null)
            theCamera.stopPreview()
            previewing = false
        }
    }

    /**
     * The next preview frame goes to [handler] as message [what] with the frame bytes as obj and
     * the frame size in arg1/arg2.
     */
    @Synchronized
    fun requestPreviewFrame(handler: Handler, what: Int) {
        val theCamera = camera ?: return
        if (previewing) {
            theCamera.setOneShotPreviewCallback { data, _ ->
                handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget()
            }
        }
    }

    /** Preview size in sensor orientation (x = width, y = height). */
    fun getCameraResolution(): Point = cameraResolution

    /** A fresh copy of the preview size on each call; callers may change it. */
    fun getPreviewSize(): Camera.Size = camera!!.parameters.previewSize

    private fun bestPreviewSize(sizes: List<Camera.Size>?): Camera.Size? {
        if (sizes.isNullOrEmpty()) return null
        val display = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(display)
        val screenRatio = maxOf(display.x, display.y).toFloat() / maxOf(1, minOf(display.x, display.y))
        // Closest aspect to the screen, then the largest.
        return sizes.minWithOrNull(
            compareBy<Camera.Size> { Math.abs(it.width.toFloat() / it.height - screenRatio) }
                .thenByDescending { it.width * it.height }
        )
    }
}
