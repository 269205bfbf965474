/*
 * Copies bytes or streams into files under the app's internal files directory and reports their
 * paths. Both create methods write a file only when none of that name exists; otherwise they
 * return the existing file untouched. On IOException they delete the target and return null.
 * fileExistAtAssets copies a bundled asset out through createFileFromStream so it has a real
 * filesystem path, while fileExists only checks for an earlier copy.
 */
package ai.amani.base.util

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal class FileManager {
    fun createFileFromByteArray(context: Context, byteArray: ByteArray, assetName: String) : File? {
        try {
            val inputStream: InputStream = ByteArrayInputStream(byteArray)
            // An existing file is returned as is, even if its contents differ from byteArray.
            var file = File(context.applicationContext.filesDir, assetName)
            if (!file.exists()) {
                file = File(context.applicationContext.filesDir, assetName)
                val outputStream: OutputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var length: Int
                try {
                    // Copies in 1024-byte chunks; read returns -1 at the end of the data, which
                    // stops the loop.
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                } finally {
                    outputStream.close()
                }
                inputStream.close()
                return file
            }
            else{
                return file
            }
        } catch (e: IOException) {
            // On IOException the error is logged, any partial file is removed and null is returned.
            var err = e
            Log.e("FileManager", "createFileFromByteArray: $err ")
            File(context.applicationContext.filesDir, assetName).delete()
        }
        return null;
    }

    companion object {
        /**
         * ins is closed here only after a fresh copy; when the file already exists, or after an
         * IOException, closing it is left to the caller, as fileExistAtAssets does with use.
         */
        fun createFileFromStream(
            context: Context,
            ins: InputStream,
            assetName: String
        ): File? {
            try {
                var file = File(context.applicationContext.filesDir, assetName)
                if (!file.exists()) {
                    file = File(context.applicationContext.filesDir, assetName)
                    val outputStream: OutputStream = FileOutputStream(file)
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (ins.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                    outputStream.close()
                    ins.close()
                    return file
                } else {
                    return file
                }
            } catch (e: IOException) {
                File(context.applicationContext.filesDir, assetName).delete()
            }
            return null;
        }
    }

    fun fileExistAtAssets(context : Context,  fileName: String): String? {
        try {
            val assetManager: AssetManager = context.resources.assets
            // open throws for a missing asset, and the catch below turns that, like any other
            // exception, into a null result.
            val inputStream: InputStream = assetManager.open(fileName)
            // use closes the asset stream even when the file already existed and nothing was
            // copied.
            val file = inputStream.use { createFileFromStream(context, inputStream, fileName) }
            if (file?.exists() == true) {
                return file.absolutePath;
            }
        } catch (err: Exception) {
        }

        return null;
    }

    /**
     * Does not look at assets; a path is returned only if a copy already sits in filesDir.
     */
    fun fileExists(context: Context, assetName: String): String? {
        val file = File(context.applicationContext.filesDir, assetName)
        return if (file.exists()) {
            file.absolutePath;
        } else null
    }
}
