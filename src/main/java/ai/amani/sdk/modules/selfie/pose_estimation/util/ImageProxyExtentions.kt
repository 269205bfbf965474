package ai.amani.sdk.modules.selfie.pose_estimation.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import ai.amani.base.extentions.rotate
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Converts a camera frame to a Bitmap cropped to cropRect and rotated upright by
 * imageInfo.rotationDegrees.
 */
internal fun ImageProxy.toBitmap(): Bitmap {

    val bitmap = when (format) {
        ImageFormat.JPEG -> {
            val buffer: ByteBuffer = planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)

            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

            // The decoded JPEG is cropped only when its size differs from cropRect.
            if (bmp.width != cropRect.width() || bmp.height != cropRect.height()) {
                Bitmap.createBitmap(
                    bmp, cropRect.left, cropRect.top, cropRect.width(),
                    cropRect.height()
                )
            } else {
                bmp
            }
        }

        ImageFormat.YUV_420_888 -> {
            val ySize: Int = cropRect.width() * cropRect.height() // Width*Height NV21
            // Chroma is subsampled 2x2, e.g. 640x480 gives 307200 Y bytes and 153600 interleaved
            // VU bytes.
            val uvSize: Int = cropRect.width() * cropRect.height() / 4 * 2 // (1/2 Width)*(1/2 Height) NV21
            val nv21 = ByteArray(ySize + uvSize)

            // U and V are swapped
            planes.forEachIndexed { i, plane ->
                val buffer: ByteBuffer = plane.buffer

                // The default value is never used, since every branch either assigns it or
                // returns.
                var outputStride = 0

                // The start of the destination buffer
                var outputOffset = 0

                when (i) {
                    0 -> {
                        outputStride = 1
                        outputOffset = 0
                    }

                    // NV21 interleaves V first, so U (plane 1) goes to odd offsets after the Y
                    // block.
                    1 -> {
                        outputStride = 2
                        outputOffset = ySize + 1
                    }

                    // V (plane 2) fills the even offsets starting right after Y.
                    2 -> {
                        outputStride = 2
                        outputOffset = ySize
                    }

                    else -> return@forEachIndexed
                }

                // Chroma planes have half resolution, so their crop rectangle is halved.
                val planeCrop = if (i == 0) {
                    cropRect
                } else {
                    Rect(
                        cropRect.left / 2,
                        cropRect.top / 2,
                        cropRect.right / 2,
                        cropRect.bottom / 2
                    )
                }

                val planeStride = plane.rowStride
                val pixelStride = plane.pixelStride
                val planeWidth = planeCrop.width()
                val planeHeight = planeCrop.height()

                // Intermediate buffer used to store the bytes of each row
                val rowBuffer = ByteArray(plane.rowStride)

                // Size of each row in bytes
                val rowLength = if (pixelStride == 1 && outputStride == 1) {
                    planeWidth
                } else {
                    // Take into account that the stride may include data from pixels other than this
                    // particular plane and row, and that could be between pixels and not after every
                    // pixel:
                    //
                    // |---- Pixel stride ----|                    Row ends here --> |
                    // | Pixel 1 | Other Data | Pixel 2 | Other Data | ... | Pixel N |
                    //
                    // We need to get (N-1) * (pixel stride bytes) per row + 1 byte for the last pixel
                    (planeWidth - 1) * pixelStride + 1
                }

                for (row in 0 until planeHeight) {
                    // Move buffer position to the beginning of this row
                    buffer.position(
                        (row + planeCrop.top) * planeStride
                                + planeCrop.left * pixelStride
                    )

                    if (pixelStride == 1 && outputStride == 1) {
                        // When there is a single stride value for pixel and output, we can just copy
                        // the entire row in a single step
                        buffer.get(nv21, outputOffset, rowLength)
                        outputOffset += rowLength
                    } else {
                        // When either pixel or output have a stride > 1 we must copy pixel by pixel
                        buffer.get(rowBuffer, 0, rowLength)
                        for (col in 0 until planeWidth) {
                            nv21[outputOffset] = rowBuffer[col * pixelStride]
                            outputOffset += outputStride
                        }
                    }
                }
            }

            // NV21 is round-tripped through JPEG at quality 80 to get a Bitmap, which costs
            // quality and time on every frame.
            val yuvImage = YuvImage(
                nv21,
                ImageFormat.NV21,
                this.cropRect.width(),
                this.cropRect.height(),
                null
            )

            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(
                Rect(0, 0, yuvImage.width, yuvImage.height),
                80,
                out
            )
            val imageBytes: ByteArray = out.toByteArray()

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }

        else -> throw UnsupportedOperationException(
            "ImageProxy has unsupported image format: $format",
        )
    }

    val rotationDegrees = imageInfo.rotationDegrees

    return if (rotationDegrees != 0) {
        // The rotation is applied with filtering, and width and height swap for 90 and 270
        // degrees.
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true,
        )
    } else {
        bitmap
    }
}

/**
 * Scales around (cx, cy); passing -1 for x or y mirrors the bitmap.
 */
internal fun Bitmap.flip(x: Float, y: Float, cx: Float, cy: Float): Bitmap {
    val matrix = Matrix().apply { postScale(x, y, cx, cy) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

internal fun Bitmap?.rotateAccordinglyHeight(): Bitmap {
    // Throws on a null receiver; landscape bitmaps are turned 90 degrees so height ends up the
    // larger side.
    return if (this?.height!! < this.width) this.rotate(90f) else this
}
