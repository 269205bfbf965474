/*
 * Drives the scan loop between the camera and a decode thread. The constructor starts the thread
 * and the preview and asks for the first frame. Each decode_failed reply asks for another frame
 * while running, decode_succeeded ends the loop and passes the result to the listener, and
 * quitSynchronously stops everything.
 */
package com.cloud.lib.common.qrcode.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.cloud.lib.common.R
import com.cloud.lib.common.camera.CameraManager
import com.cloud.lib.common.qrcode.decode.DecodeHandler
import com.cloud.lib.common.qrcode.decode.OnScanListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import java.util.EnumMap
import java.util.EnumSet
import java.util.concurrent.CountDownLatch

/**
 * Runs the scan loop on the main thread: starts the preview, sends preview frames to the decode
 * thread until one decodes, then hands the result to the scan page.
 * [decodeMode] is a bit set: [BARCODE] for one-dimensional codes, [QRCODE] for QR codes, [ALL] both.
 */
class CaptureActivityHandler(
    activity: Activity,
    private val onScanListener: OnScanListener,
    private val cameraManager: CameraManager,
    decodeMode: Int
) : Handler(Looper.getMainLooper()) {

    /**
     * ALL is BARCODE or QRCODE, 0x100 | 0x200 = 0x300, so it selects both format groups.
     */
    companion object {
        const val BARCODE = 0x100
        const val QRCODE = 0x200
        const val ALL = 0x300
    }

    private val decodeThread = DecodeThread(activity, hintsFor(decodeMode), onScanListener)
    private var running = true

    /**
     * The decode thread must be started before requestFrame, which blocks until that thread has
     * built its handler.
     */
    init {
        decodeThread.start()
        cameraManager.startPreview()
        requestFrame()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            R.id.decode_succeeded -> {
                running = false
                onScanListener.handleDecode(msg.obj as Result, msg.data)
            }
            // Once running is false, a failed frame requests no further frames.
            R.id.decode_failed -> if (running) requestFrame()
        }
    }

    private fun requestFrame() {
        cameraManager.requestPreviewFrame(decodeThread.handler(), R.id.decode)
    }

    /**
     * Stops the preview, sends quit to the decode thread and waits for it at most 500 ms, then
     * drops results already queued on this handler so they are not delivered.
     */
    fun quitSynchronously() {
        running = false
        cameraManager.stopPreview()
        Message.obtain(decodeThread.handler(), R.id.quit).sendToTarget()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            // continue
        }
        removeMessages(R.id.decode_succeeded)
        removeMessages(R.id.decode_failed)
    }

    /**
     * For example, QRCODE alone gives only QR_CODE, and a mode with neither bit gives an empty
     * format set.
     */
    private fun hintsFor(decodeMode: Int): Map<DecodeHintType, Any> {
        val formats = EnumSet.noneOf(BarcodeFormat::class.java)
        if (decodeMode and BARCODE != 0) {
            formats.addAll(
                listOf(
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                    BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
                    BarcodeFormat.CODABAR
                )
            )
        }
        if (decodeMode and QRCODE != 0) formats.add(BarcodeFormat.QR_CODE)
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
        return hints
    }

    /** The thread whose looper runs the DecodeHandler. */
    private class DecodeThread(
        private val activity: Activity,
        private val hints: Map<DecodeHintType, Any>,
        private val onScanListener: OnScanListener
    ) : Thread("decode") {
        private val ready = CountDownLatch(1)
        private lateinit var handler: DecodeHandler

        /**
         * Blocks the caller until run has created the handler, so it never returns an
         * uninitialized one.
         */
        fun handler(): Handler {
            ready.await()
            return handler
        }

        override fun run() {
            // Looper.prepare must come before the handler is created so the DecodeHandler binds to
            // this thread; loop then blocks until the looper quits.
            Looper.prepare()
            handler = DecodeHandler(activity, hints, onScanListener)
            ready.countDown()
            Looper.loop()
        }
    }
}
