/*
 * Checks the QR scan path under Robolectric. Before each test, a CameraManager is opened on a
 * SurfaceView and started, and it supplies the preview size. frame() paints a QR code into a white
 * NV21 buffer of that size. decode() hands the buffer to a DecodeHandler limited to QR_CODE, and
 * the replies reach the Page's main-looper handler, which copies them into messages. The
 * end-to-end test instead starts ScanQrCodeActivity through ARouter from a host activity, feeds a
 * frame through the shadow Camera's preview callback, and reads the result the page sets.
 */
package com.cloud.lib.common.qrcode

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceView
import org.robolectric.RuntimeEnvironment
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.common.R
import com.cloud.lib.common.camera.CameraManager
import com.cloud.lib.common.qrcode.activity.ScanQrCodeActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import java.io.File
import com.cloud.lib.common.qrcode.decode.DecodeHandler
import com.cloud.lib.common.qrcode.decode.OnScanListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A QR code in a camera preview frame comes out of the scan page's decoder as its text, and back to the screen that opened the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrDecodeTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var camera: CameraManager
    private val messages = mutableListOf<Message>()

    /**
     * A minimal OnScanListener. It shares the test's camera, gives the decoder a crop rectangle or
     * null, and supplies a main-looper handler. handleDecode stays empty because these tests read
     * the raw messages instead.
     */
    private inner class Page(override val cropRect: Rect?) : OnScanListener {
        override val cameraManager: CameraManager get() = camera
        override val handler: Handler = object : Handler(Looper.getMainLooper()) {
            // Message.obtain(msg) copies the message, because the looper recycles the original
            // after handleMessage returns and would clear what, obj and data before the asserts
            // read them.
            override fun handleMessage(msg: Message) { messages += Message.obtain(msg) }
        }
        override fun handleDecode(rawResult: Result, bundle: Bundle?) {}
    }

    @Before
    fun openCamera() {
        // Each test gets its own camera, opened and previewing before frame() reads
        // getPreviewSize().
        camera = CameraManager(context)
        camera.openDriver(SurfaceView(context).holder)
        camera.startPreview()
    }

    /** An NV21 preview frame (sensor orientation) with [text] drawn as a QR code in its middle. */
    private fun frame(text: String?, part: Int = 3): Triple<ByteArray, Int, Int> {
        val size = camera.getPreviewSize()
        val w = size.width
        val h = size.height
        // NV21 layout: w*h luma bytes, all 0xFF (white), followed by w*h/2 interleaved chroma
        // bytes at 0x80 (no colour). For example, 640x480 gives 307 200 + 153 600 = 460 800 bytes.
        val data = ByteArray(w * h * 3 / 2) { if (it < w * h) 0xFF.toByte() else 0x80.toByte() }
        if (text != null) {
            // The code side is part quarters of the shorter edge: on 640x480, part 3 gives 360 and
            // part 2 gives 240.
            val side = minOf(w, h) * part / 4
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, mapOf(EncodeHintType.MARGIN to 2))
            // Centres the square. Only dark modules are written, as luma 0, so the margin of two
            // modules stays white. The matrix is indexed [x, y], while the buffer is row-major at
            // y*w + x.
            val left = (w - side) / 2
            val top = (h - side) / 2
            for (y in 0 until side) for (x in 0 until side) {
                if (matrix[x, y]) data[(top + y) * w + left + x] = 0
            }
        }
        return Triple(data, w, h)
    }

    private fun decode(page: Page, text: String?) {
        val (data, w, h) = frame(text)
        // Each call builds a new DecodeHandler with hints limited to QR_CODE. The width and height
        // travel in arg1 and arg2 of an R.id.decode message, and the bytes travel in obj.
        val decoder = DecodeHandler(context, mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)), page)
        decoder.obtainMessage(R.id.decode, w, h, data).sendToTarget()
        // Idling the main looper runs queued messages, including any reply posted to page.handler,
        // before the caller reads messages.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScanPageHandsTheCodeInItsBoxToTheScreenThatAskedForIt() {
        // AppUtils, LocalStore, AppProfile, the route tables and ARouter are set up before
        // startScanPage routes to the page.
        AppUtils.init(context)
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        AppProfile.init(context, false, AppProfile.Site.TR, listOf(AppProfile.Env(AppProfile.EnvType.PROD, "", "", "", "")),
            AppProfile.Properties(areaCode = "+90"))
        RouteTables.register()
        ARouter.init(context)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScanQrCodeActivity.startScanPage(host, 7)
        val asked = shadowOf(host).nextStartedActivityForResult
        // The started intent must carry request code 7, the code given to startScanPage.
        assertEquals(7, asked.requestCode)
        val controller = Robolectric.buildActivity(ScanQrCodeActivity::class.java, asked.intent).setup()
        val page = controller.get()
        // Lets work posted during setup run before the surface is created by hand.
        shadowOf(Looper.getMainLooper()).idle()
        // the page's preview surface comes up; the camera (a device) then hands it a frame
        page.surfaceCreated(page.binding.sfvCapture.holder)
        // CameraManager keeps the android.hardware.Camera in its private field camera. Reflection
        // reaches it so the shadow can deliver a preview frame.
        val device = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }
            .get(page.cameraManager) as android.hardware.Camera
        // part 2 draws the code over half the shorter edge instead of three quarters, for example
        // 240 rather than 360 on 480. Only the bytes are passed; the page takes the size from its
        // own camera.
        shadowOf(device).invokePreviewCallback(frame("bnc://deposit?coin=BTC", 2).first)
        // Polls up to 100 times, about 5 seconds in all, idling the looper each round, and stops
        // as soon as the page is finishing.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.isFinishing) break
            Thread.sleep(50)
        }
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The decoded text must come back under SCAN_RESULT_KEY with RESULT_OK.
        assertEquals("bnc://deposit?coin=BTC", shadowOf(page).resultIntent.getStringExtra(ScanQrCodeActivity.SCAN_RESULT_KEY))
        controller.pause().stop().destroy()
    }

    @Test
    fun aCodeInTheFrameIsDecodedToItsText() {
        val size = camera.getPreviewSize()
        // The decoder turns the frame upright (portrait) before reading the crop rectangle.
        decode(Page(Rect(0, 0, size.height, size.width)), "0x52908400098527886E0F7030069857D2E4169EE7")
        // single() fails unless exactly one reply came back.
        val msg = messages.single()
        assertEquals(R.id.decode_succeeded, msg.what)
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", (msg.obj as Result).text)
        assertNotNull("a thumbnail of the read area goes along", msg.data.getByteArray("barcode_bitmap"))
    }

    @Test
    fun aFrameWithoutACodeOrWithoutAScanAreaFails() {
        val size = camera.getPreviewSize()
        decode(Page(Rect(0, 0, size.height, size.width)), null)
        // First a blank frame with a full crop, then a code with no crop rectangle. Each must
        // answer R.id.decode_failed, in that order.
        decode(Page(null), "bnc://deposit")
        assertEquals(listOf(R.id.decode_failed, R.id.decode_failed), messages.map { it.what })
    }
}
