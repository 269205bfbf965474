package com.x.library.zxing.activity

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.auth.register.view.RegisterInputEmailActivity
import com.cloud.lib.common.camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home's scan button opens the scanner once the camera is allowed; a QR code in the camera's frame comes back to the
 * main screen (request code 1) as the scanner's result, and its link opens (a guest's register link: the register page).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class HomeScanTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
    }

    @Test
    fun aCodeScannedFromHomeComesBackToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = driver.launch() as MainActivity
        main.findViewById<View>(com.binance.home.R.id.iv_scan).performClick()
        driver.until { (driver.top() as? ScanFragmentActivity)?.findViewById<View>(com.x.library.R.id.rl_parent)?.width ?: 0 > 0 }
        val scanner = driver.top() as ScanFragmentActivity
        AppDriver.check(scanner)
        scanner.surfaceCreated(scanner.findViewById<SurfaceView>(com.x.library.R.id.sfv_capture).holder)
        // the camera (a device) hands the preview a frame with a QR code in its middle
        val device = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }
            .get(scanner.cameraManager!!) as Camera
        val size = scanner.cameraManager!!.getPreviewSize()
        val (w, h) = size.width to size.height
        val frame = ByteArray(w * h * 3 / 2) { if (it < w * h) 0xFF.toByte() else 0x80.toByte() }
        val side = minOf(w, h) / 2
        val code = QRCodeWriter().encode("cloudtr://open?scope=register", BarcodeFormat.QR_CODE, side, side)
        for (y in 0 until side) for (x in 0 until side) if (code[x, y]) frame[((h - side) / 2 + y) * w + (w - side) / 2 + x] = 0
        shadowOf(device).invokePreviewCallback(frame)
        driver.until { scanner.isFinishing && driver.top() === main }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        val result = shadowOf(scanner).resultIntent
        assertEquals("cloudtr://open?scope=register", result.getStringExtra("result"))
        // the result reaches the main screen, which opens its link
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(1, asked.requestCode)
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, result)
        driver.until { driver.top() is RegisterInputEmailActivity }
    }
}
