package com.meltenia.screens.document_capture.camera

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** The capture screens' picture files: a new temporary JPEG file and a bitmap saved as one. */
class BitmapUtils {

    companion object {

        /** A new empty JPEG file in the app's cache folder. */
        @JvmStatic
        @Throws(IOException::class)
        fun createTempImageFile(context: Context): File =
            File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", context.cacheDir)

        /** Saves the bitmap as name.jpg in the app's cache folder. */
        @JvmStatic
        fun saveBitmapAsFile(bitmap: Bitmap, name: String, context: Context): File {
            val file = File(context.cacheDir, "$name.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            return file
        }
    }
}
