package com.cloud.lib.common.qrcode.encode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws a text as a QR code bitmap (deposit addresses, authenticator keys), with an optional logo
 * in its middle.
 */
object EncodingUtils {

    /** A logo covers at most this part of the code's side. */
    private const val LOGO_SCALE = 5

    /**
     * Returns null for empty content or a content that does not fit a QR code. With a logo the code
     * uses the highest error correction, so the covered middle still reads.
     */
    @JvmStatic
    @JvmOverloads
    fun createQRCode(content: String?, widthPix: Int, heightPix: Int, logoBitmap: Bitmap? = null): Bitmap? {
        if (content.isNullOrEmpty() || widthPix <= 0 || heightPix <= 0) return null
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1,
            EncodeHintType.ERROR_CORRECTION to if (logoBitmap != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(widthPix * heightPix)
        for (y in 0 until heightPix) {
            for (x in 0 until widthPix) {
                pixels[y * widthPix + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
        if (logoBitmap != null) {
            val side = minOf(widthPix, heightPix) / LOGO_SCALE
            val left = (widthPix - side) / 2
            val top = (heightPix - side) / 2
            Canvas(bitmap).drawBitmap(logoBitmap, null, Rect(left, top, left + side, top + side), null)
        }
        return bitmap
    }
}
