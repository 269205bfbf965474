/*
 * Decodes camera preview frames with ZXing on the looper of the thread that constructs it. A
 * decode message carries the frame bytes. The handler rotates the luminance plane by 90°, crops it
 * to the listener's cropRect and runs the reader with the configured hints. It posts
 * decode_succeeded, with a JPEG thumbnail, or decode_failed to the listener's handler. A quit
 * message stops all further processing and quits that looper.
 */
package com.cloud.lib.common.qrcode.decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.Message
import com.cloud.lib.common.R
import com.cloud.lib.common.base.os.BaseHandler
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.io.ByteArrayOutputStream

/**
 * Looper.myLooper() must be non-null, so it has to be constructed on a thread that has already
 * prepared a looper.
 */
class DecodeHandler(context: Context, hints: Map<DecodeHintType, *>, private val onScanListener: OnScanListener) : BaseHandler<Context>(context, Looper.myLooper()!!) {
    private val multiFormatReader: MultiFormatReader = MultiFormatReader().apply {
        setHints(hints)
    }
    private var running = true

    override fun handleMessage(context: Context, msg: Message) {
        // Once quit has been handled, later decode messages are ignored.
        if (!running) {
            return
        }
        val id = msg.what
        if (id == R.id.decode) {
            decode(msg.obj as ByteArray, msg.arg1, msg.arg2)
        } else if (id == R.id.quit) {
            running = false
            // This quits the looper the handler runs on: the decode thread's, where it was made.
            Looper.myLooper()!!.quit()
        }
    }

    /**
     * Rotate the preview frame and decode the data within the crop rectangle. For efficiency,
     * reuse the same reader objects from one decode to the next.
     */
    private fun decode(data: ByteArray, width1: Int, height1: Int) {
        val width: Int
        val height: Int
        val cameraManager = onScanListener.cameraManager
        if (cameraManager == null) {
            messageDecodeFailed()
            return
        }
        val defaultSize = cameraManager.getPreviewSize()
        val rotatedData = ByteArray(data.size)
        // Pixel (x,y) of a W×H frame moves to row x, column H-1-y of an H-wide image, which is a
        // clockwise rotation. With W=4 and H=3, pixel (0,0) lands at index 2, the top-right
        // corner. Only the first W·H bytes are rotated; the rest of rotatedData stays zero.
        for (y in 0 until defaultSize.height) {
            for (x in 0 until defaultSize.width) rotatedData[x * defaultSize.height + defaultSize.height - y - 1] = data[x + y * defaultSize.width]
        }

        // 旋转后的宽高
        val tmp = defaultSize.width
        width = defaultSize.height
        height = tmp

        defaultSize.width = width
        defaultSize.height = height

        val source = buildLuminanceSource(rotatedData, width, height)
        val bitmap = source?.let { BinaryBitmap(HybridBinarizer(it)) }
        var rawResult: Result? = null
        if (bitmap != null) {
            try {
                // ReaderException means no code was found in this frame. reset in finally clears
                // the reader's state before the next frame.
                rawResult = multiFormatReader.decodeWithState(bitmap)
            } catch (re: ReaderException) {
                // continue
            } finally {
                multiFormatReader.reset()
            }
        }
        onScanListener.handler
        val scanResult: Result? = rawResult
        if (scanResult != null) {
            messageDecodeSucceeded(source, scanResult)
        } else {
            messageDecodeFailed()
        }
    }

    fun buildLuminanceSource(data: ByteArray?, width: Int, height: Int): PlanarYUVLuminanceSource? {
        // With no crop rectangle there is no source, so the frame is reported as failed.
        val rect: Rect = onScanListener.cropRect ?: return null
        return PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false)
    }

    private fun messageDecodeSucceeded(source: PlanarYUVLuminanceSource?, scanResult: Result) {
        // The success is dropped silently if no handler is available.
        val handler = onScanListener.handler ?: return
        val message = Message.obtain(handler, R.id.decode_succeeded, scanResult)
        val bundle = Bundle()
        bundleThumbnail(source, bundle)
        message.data = bundle
        message.sendToTarget()
    }

    private fun messageDecodeFailed() {
        val handler = onScanListener.handler
        if (handler != null) {
            val message = Message.obtain(handler, R.id.decode_failed)
            message.sendToTarget()
        }
    }

    companion object {
        private fun bundleThumbnail(source: PlanarYUVLuminanceSource?, bundle: Bundle) {
            // source is non-null here because a result exists only if a bitmap was built from it.
            // The thumbnail is stored as JPEG at quality 50 under "barcode_bitmap".
            val pixels = source!!.renderThumbnail()
            val width = source.thumbnailWidth
            val height = source.thumbnailHeight
            val bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888)
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            bundle.putByteArray("barcode_bitmap", out.toByteArray())
        }
    }
}
