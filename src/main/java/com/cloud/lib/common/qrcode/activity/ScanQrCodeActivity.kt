/*
 * A full-screen camera screen that is started for a result and returns the text of the first QR
 * code it decodes. On each resume it creates a new CameraManager. It opens the camera either at
 * once, if the preview surface already exists, or later from surfaceCreated. Once the camera is
 * open it builds a CaptureActivityHandler and computes cropRect, which maps the on-screen scan box
 * into camera-resolution coordinates. The decoder reads cameraManager, cropRect and handler
 * through OnScanListener. handleDecode beeps, puts the result in the intent and finishes. onPause
 * stops the handler and closes the camera.
 */
package com.cloud.lib.common.qrcode.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.SurfaceHolder
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.ui.ext.ViewVisibility
import com.cloud.lib.common.R
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.common.camera.CameraManager
import com.cloud.lib.common.databinding.CommonActivityScanQrCodeBinding
import com.cloud.lib.common.ext.makeStatusBarTransparent
import com.cloud.lib.common.qrcode.decode.OnScanListener
import com.cloud.lib.common.qrcode.utils.BeepManager
import com.cloud.lib.common.qrcode.utils.CaptureActivityHandler
import com.cloud.lib.common.ui.SystemUIController
import com.cloud.lib.common.utils.ScreenUtils
import com.google.zxing.Result
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.IOException

class ScanQrCodeActivity :BaseBindingActivity<CommonActivityScanQrCodeBinding>(),SurfaceHolder.Callback,OnScanListener {
    companion object {
        /**
         * The caller receives RESULT_OK with the decoded text under SCAN_RESULT_KEY, plus "width"
         * and "height" extras holding the crop size.
         */
        fun startScanPage(activity: Activity, requestCode:Int) {
            val intent = Intent(activity, ScanQrCodeActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
        /**
         * Matches the literal "result" key that handleDecode writes, so callers can read the text
         * with this constant.
         */
        const val SCAN_RESULT_KEY = "result"
    }
    private val displayMetrics = DisplayMetrics()
    private var beepManager: BeepManager? = null
    private var animation: Animation? = null
    private var captureActivityHandler: CaptureActivityHandler? = null
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed. onResume uses it to decide between
     * opening the camera immediately and waiting for the surface callback.
     */
    private var isHasSurface = false
    /**
     * Replaced with a new instance on every onResume, so the decoder always reads the manager of
     * the current session.
     */
    override var cameraManager: CameraManager? = null
        private set
    /**
     * Null until initCrop runs after the camera opens. While it is null,
     * DecodeHandler.buildLuminanceSource returns null and every frame is reported as failed.
     */
    override var cropRect: Rect? = null
        private set


    override fun initEvent() {
        beepManager = BeepManager(this)
        binding.ivBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 透明状态栏，并让布局延伸到刘海区域、状态栏和导航栏下面
     */
    private fun compactStatusBarTransparent() {
        makeStatusBarTransparent()
        SystemUIController.layoutToCutOffArea(window, true)
        SystemUIController.compatStatusBar(window, 0)
        SystemUIController.compatNavigationBar(window, 0)
    }

    override fun initView() {
        makeSurfaceFullScreen()
        makeStatusBarTransparentAndDisplay()
        // Relative to the parent, the scan line moves from offset 0 down by one full parent height
        // (1f) and stays fixed horizontally.
        animation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f)
        animation?.duration=3000
        //无限循环
        animation?.repeatCount=-1
        //匀速
        animation?.interpolator = LinearInterpolator()
        animation?.repeatMode=Animation.RESTART
        animation?.let { binding.ivScanLine.startAnimation(it) }
    }

    private fun makeStatusBarTransparentAndDisplay() {
        compactStatusBarTransparent()
        // Sizes the placeholder view to the real status bar height, because the layout now extends
        // under the transparent bar.
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        val lp = binding.statusBar.layoutParams
        lp.height = statusBarHeight
        binding.statusBar.layoutParams = lp
        ViewVisibility.show(binding.statusBar)
    }

    private fun makeSurfaceFullScreen() {
        // getRealMetrics includes the system bar areas, so the preview surface covers the whole
        // physical display rather than just the app window.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val lp = binding.sfvCapture.layoutParams
        lp.width = displayMetrics.widthPixels
        lp.height = displayMetrics.heightPixels
        binding.sfvCapture.layoutParams = lp
    }

    override fun onDestroy() {
        if (beepManager != null) {
            beepManager!!.close()
        }
        if (animation != null) {
            animation!!.cancel()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // The capture handler is stopped before closeDriver, so it is shut down before the camera
        // it was built with is closed.
        if(captureActivityHandler!=null){
            captureActivityHandler!!.quitSynchronously()
        }
        cameraManager?.closeDriver()
        // Without a surface, the callback added in onResume is removed here; the next onResume
        // adds it again, so it is never registered twice.
        if (!isHasSurface) {
            binding.sfvCapture.holder.removeCallback(this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraManager = CameraManager(applicationContext)
        // Cleared so that initCamera builds a new handler bound to the new manager instead of
        // keeping the old one.
        captureActivityHandler = null
        if (isHasSurface) {
            initCamera(binding.sfvCapture.holder)
        } else {
            binding.sfvCapture.holder.addCallback(this)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The guard opens the camera at most once for each surface creation.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isHasSurface = false
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // Returns early when the camera is already open, so reaching this method from both
        // onResume and surfaceCreated does not open it twice.
        if (cameraManager?.isOpen() == true) {
            return
        }
        try {
            val manager = cameraManager
            if (manager != null) {
                manager.openDriver(surfaceHolder)
                if (captureActivityHandler == null) {
                    // Created only after openDriver succeeds, and only once for each resume, since
                    // onResume resets it to null.
                    captureActivityHandler = CaptureActivityHandler(this, this, manager, 768)
                }
                // initCrop reads the camera resolution, so it must run after openDriver.
                initCrop()
            }
        } catch (ioe: IOException) {
            ioe.printStackTrace()
            // IO and runtime failures both end in this dialog, which finishes the activity when
            // the user presses OK or cancels it.
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            displayFrameworkBugMessageAndExit()
        }
    }

    private fun displayFrameworkBugMessageAndExit() {
        // camera error
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage("Camera error")
        builder.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
            finish()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        })
        builder.setOnCancelListener { finish() }
        builder.show()
    }

    /**
     * Null until initCamera creates it. While it is null, DecodeHandler drops its success and
     * failure messages.
     */
    override val handler: Handler?
        get() = captureActivityHandler

    override fun handleDecode(rawResult: Result, bundle: Bundle?) {
        if (beepManager != null) {
            beepManager!!.playBeepSoundAndVibrate(binding.rlParent)
        }
        val intent = Intent()
        // Falls back to 0 for both width and height when cropRect was never computed.
        val data1 = cropRect?.width() ?: 0
        val data2 = cropRect?.height() ?: 0
        intent.putExtra("width", data1)
        intent.putExtra("height", data2)
        val result = rawResult.text
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initCrop() {
        // x and y are swapped to match the 90° rotation that DecodeHandler applies to each frame,
        // so the resolution's y lines up with screen width.
        val canvasDisplay = cameraManager!!.getCameraResolution().y
        val canvasHeight = cameraManager!!.getCameraResolution().x
        val xy = IntArray(2)
        binding.rlScan.getLocationInWindow(xy)
        // Example: resolution 1920x1080 gives canvasDisplay 1080 and canvasHeight 1920. With a
        // 1080x2340 parent and a 600x600 box at (240,700), the crop is left 240, top 574, width
        // 600, height 492, using truncating integer division after multiplying.
        val cropLeft = xy[0] * canvasDisplay / binding.rlParent.width
        val cropTop = xy[1] * canvasHeight / binding.rlParent.height
        val cropWidth = binding.rlScan.width * canvasDisplay / binding.rlParent.width
        val cropHeight = binding.rlScan.height * canvasHeight / binding.rlParent.height
        cropRect = Rect(cropLeft, cropTop, cropLeft + cropWidth, cropTop + cropHeight)
    }
}
