package com.meltenia.screens.document_capture.camera

import android.app.Activity
import android.graphics.Matrix
import android.graphics.RectF
import android.util.Base64
import android.util.Size
import android.view.Surface
import java.io.File
import java.lang.Long.signum

/** The capture screens' camera sizes, preview transform and the base64 form of a taken picture. */
class CameraUtils {

    /** Orders sizes by their area. */
    class CompareSizesByArea : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size) =
            signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }

    companion object {

        /**
         * The smallest size at least as large as the view that fits the maximum and has the ratio of
         * aspectRatio; else the largest that fits; else the first choice.
         */
        @JvmStatic
        fun chooseOptimalSize(choices: Array<Size>, textureViewWidth: Int, textureViewHeight: Int,
                              maxWidth: Int, maxHeight: Int, aspectRatio: Size): Size {
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height
            for (option in choices) {
                if (option.width <= maxWidth && option.height <= maxHeight && option.height == option.width * h / w) {
                    if (option.width >= textureViewWidth && option.height >= textureViewHeight) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }
            return when {
                bigEnough.size > 0 -> bigEnough.minWithOrNull(CompareSizesByArea())!!
                notBigEnough.size > 0 -> notBigEnough.maxWithOrNull(CompareSizesByArea())!!
                else -> choices[0]
            }
        }

        /** The preview's matrix for the screen's rotation: a quarter turn back in landscape, a half turn upside down. */
        @JvmStatic
        fun configureTransform(viewWidth: Int, viewHeight: Int, previewSize: Size?, activity: Activity): Matrix {
            val matrix = Matrix()
            if (previewSize == null) return matrix
            val rotation = activity.windowManager.defaultDisplay.rotation
            val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
            val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
            val centerX = viewRect.centerX()
            val centerY = viewRect.centerY()
            if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                val scale = Math.max(viewHeight.toFloat() / previewSize.height, viewWidth.toFloat() / previewSize.width)
                matrix.postScale(scale, scale, centerX, centerY)
                matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
            } else if (Surface.ROTATION_180 == rotation) {
                matrix.postRotate(180f, centerX, centerY)
            }
            return matrix
        }

        /** The file's bytes in base64, without line breaks. */
        @JvmStatic
        fun getBase64File(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
