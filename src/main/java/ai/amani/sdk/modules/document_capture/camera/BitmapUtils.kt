package ai.amani.sdk.modules.document_capture.camera

import ai.amani.base.extentions.rotate
import ai.amani.base.util.bitmapToBase64
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Base64
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * The SDK's image helpers: captured frames are cropped, turned upright, saved as JPEG files in the
 * app's cache and sent as base64 text.
 */
class BitmapUtils {

    companion object {

        private const val JPEG_QUALITY = 90

        /** Turns the image upright by the EXIF orientation of the file it came from. */
        @Throws(java.io.IOException::class)
        fun rotateImageIfRequired(bitmap: Bitmap, path: String): Bitmap {
            val degrees = when (ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> return bitmap
            }
            return bitmap.rotate(degrees)
        }

        /** Turns a captured frame upright by the rotation that the camera recorded on it. */
        fun rotateIfRequired(bitmap: Bitmap, image: ImageProxy): Bitmap {
            val degrees = image.imageInfo.rotationDegrees
            return if (degrees == 0) bitmap else bitmap.rotate(degrees.toFloat())
        }

        /** The part of the bitmap inside the rectangle, kept within the bitmap's bounds. */
        fun crop(bitmap: Bitmap, rect: RectF): Bitmap {
            val left = rect.left.toInt().coerceIn(0, bitmap.width - 1)
            val top = rect.top.toInt().coerceIn(0, bitmap.height - 1)
            val right = rect.right.toInt().coerceIn(left + 1, bitmap.width)
            val bottom = rect.bottom.toInt().coerceIn(top + 1, bitmap.height)
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        }

        /** The rectangle widened by padding pixels on each side, then cropped. */
        fun cropWithPadding(bitmap: Bitmap, rect: RectF, padding: Int): Bitmap =
            crop(bitmap, RectF(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding))

        fun copy(bitmap: Bitmap?): Bitmap? = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)

        /** Saves the bitmap as name.jpg in the app's cache folder; null when it can't be written. */
        fun saveBitmapAsFile(bitmap: Bitmap?, name: String, context: Context): File? = if (bitmap == null) null else try {
            val file = File(context.cacheDir, "$name.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        fun deleteImageFile(path: String?): Boolean = path != null && File(path).delete()

        fun bitmapToBase64(bitmap: Bitmap): String = bitmap.bitmapToBase64()!!

        fun byteArrayToBase64(bytes: ByteArray?): String? =
            bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

        fun convertFileToBase64(file: File): String? =
            if (file.exists()) Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) else null
    }
}
