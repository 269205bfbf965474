/*
 * Converts CameraX ImageProxy frames into upright Bitmaps for the selfie pose code, and adds
 * rotate and mirror helpers for Bitmaps. toBitmap picks a decoder by image format. The YUV path
 * copies the cropped planes into an NV21 array, compresses it to JPEG and decodes that. Both paths
 * end by turning the result by the frame's rotationDegrees through rotateBitmap.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Any format other than YUV_420_888 or JPEG throws UnsupportedOperationException rather than
 * returning a blank bitmap.
 */
@SuppressLint("UnsafeOptInUsageError")
fun ImageProxy.toBitmap(): Bitmap{
    //Todo: for now we only take JPEG or YUV_420_888 , need to check other YUV cases
    return when(this.format){
        ImageFormat.YUV_420_888 -> {
            yuv420888ToBitmap()
        }
        ImageFormat.JPEG -> {
            jpegToBitmap()
        }
        else -> throw UnsupportedOperationException(
            "ImageProxy has unsupported image format: ${this.format}"
        )
    }
}

private fun ImageProxy.jpegToBitmap(): Bitmap {
    assert(format == ImageFormat.JPEG)

    // For a JPEG frame, the first plane's buffer holds the whole compressed image, so its
    // remaining bytes are decoded as one JPEG.
    val yPlane = planes[0]
    val yBuffer: ByteBuffer = yPlane.buffer

    val nv21 = ByteArray(yBuffer.remaining())
    yBuffer.get(nv21, 0, nv21.size)

    var bitmap = BitmapFactory
        .decodeByteArray(nv21, 0, nv21.size)

    // The decoded image is cut to cropRect only when its size differs from the crop, so an
    // uncropped frame skips the extra copy.
    if (bitmap.width != cropRect.width() || bitmap.height != cropRect.height()) {
        bitmap = Bitmap.createBitmap(
            bitmap, cropRect.left, cropRect.top,
            cropRect.width(), cropRect.height()
        )
    }

    bitmap = bitmap.rotateBitmap(imageInfo.rotationDegrees)
    return bitmap
}

private fun ImageProxy.yuv420888ToBitmap(): Bitmap {
    assert(format == ImageFormat.YUV_420_888)

    // Sizes come from cropRect, not the full frame. For a 640x480 crop, ySize is 307200, uvSize is
    // 76800 and the array holds 460800 bytes.
    val width = cropRect.width()
    val height = cropRect.height()
    val ySize = width * height
    val uvSize = width * height / 4

    val nv21 = ByteArray(ySize + uvSize * 2)

    planes.forEachIndexed { planeIndex, plane ->
        // NV21 layout: the full Y plane, then V and U samples interleaved
        var outputOffset: Int
        val outputStride: Int
        when (planeIndex) {
            0 -> {
                outputOffset = 0
                outputStride = 1
            }
            // U samples go to the odd positions after the Y block and V samples (plane 2) to the
            // even ones, giving the V-then-U order that NV21 expects.
            1 -> {
                outputOffset = ySize + 1
                outputStride = 2
            }
            2 -> {
                outputOffset = ySize
                outputStride = 2
            }
            else -> return@forEachIndexed
        }

        val planeBuffer = plane.buffer
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride

        // chroma planes are subsampled by 2 in both directions
        val planeCrop = if (planeIndex == 0) {
            cropRect
        } else {
            // Crop edges are halved with integer division, so odd crop coordinates round down in
            // the chroma planes.
            Rect(
                cropRect.left / 2, cropRect.top / 2,
                cropRect.right / 2, cropRect.bottom / 2
            )
        }

        val planeWidth = planeCrop.width()
        val planeHeight = planeCrop.height()

        val rowBuffer = ByteArray(plane.rowStride)

        // When samples are spaced apart, only the span up to the last needed sample is read. With
        // 320 samples at pixelStride 2 this is 319*2+1 = 639 bytes, so the read stops before any
        // row padding.
        val rowLength = if (pixelStride == 1 && outputStride == 1) {
            planeWidth
        } else {
            (planeWidth - 1) * pixelStride + 1
        }

        for (row in 0 until planeHeight) {
            // Each row is found from the plane's own row and pixel strides, so padded rows and
            // interleaved chroma buffers are read correctly.
            planeBuffer.position((planeCrop.top + row) * rowStride + planeCrop.left * pixelStride)

            // Tightly packed luma rows are bulk-copied straight into the output. Every other case
            // picks every pixelStride-th byte and writes at outputStride spacing.
            if (pixelStride == 1 && outputStride == 1) {
                planeBuffer.get(nv21, outputOffset, rowLength)
                outputOffset += rowLength
            } else {
                planeBuffer.get(rowBuffer, 0, rowLength)
                for (col in 0 until planeWidth) {
                    nv21[outputOffset] = rowBuffer[col * pixelStride]
                    outputOffset += outputStride
                }
            }
        }
    }

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, cropRect.width(), cropRect.height(), null)
    var out = ByteArrayOutputStream()
    // The NV21 data goes through a JPEG encode at quality 80 and is decoded back, because YuvImage
    // cannot produce a Bitmap directly.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 80, out)
    val imageBytes = out.toByteArray()
    var bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

    bitmap = bitmap.rotateBitmap(imageInfo.rotationDegrees)
    return bitmap
}

fun Bitmap.rotateBitmap(rotationDegrees: Int): Bitmap {
    // A rotation of 0 returns the same instance. Any other value makes a new filtered bitmap whose
    // size swaps for 90 or 270 degrees.
    val flip = if (rotationDegrees != 0) {
        val w = width
        val h = height
        val mtx = Matrix()
        mtx.postRotate(rotationDegrees.toFloat())
        Bitmap.createBitmap(this, 0, 0, w, h, mtx, true)
    } else {
        this
    }
    return flip
}

fun Bitmap.flip(sx: Float, sy: Float, px: Float, py: Float): Bitmap {
    // Scaling about a pivot mirrors the image. For example, sx = -1, sy = 1 with px = width / 2
    // flips it left to right.
    val mtx = Matrix().apply { postScale(sx, sy, px, py) }
    return Bitmap.createBitmap(this, 0, 0, width, height, mtx, true)
}
