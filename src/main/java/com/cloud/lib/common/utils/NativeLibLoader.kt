/*
 * Loads a native library through the system loader and, on UnsatisfiedLinkError, copies
 * lib<name>.so from the app's assets into filesDir and loads it by absolute path. Both paths
 * report success as a Boolean instead of throwing.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.os.Build
import java.io.File
import java.io.FileOutputStream

object NativeLibLoader {

    /**
     * 从 assets 加载 so 文件
     */
    private fun loadLibraryFromAssets(context: Context, fileName: String): Boolean {
        // Only the device's primary ABI is tried, and an empty ABI list yields false.
        val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: return false
        val assetPath = "native/$abi/$fileName"

        val outFile = File(context.filesDir, fileName)
        // An existing copy is reused as is, so the asset is copied at most once per file name.
        if (!outFile.exists()) {
            try {
                context.assets.open(assetPath).use { input ->
                    FileOutputStream(outFile).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Deleting the partly written file keeps a later call from loading it.
                outFile.delete()
                return false
            }
        }

        return try {
            // System.load throws UnsatisfiedLinkError, an Error, so Throwable is caught here and
            // false is returned.
            System.load(outFile.absolutePath)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }


    /**
     * 统一加载库，失败时回退 assets, 并返回加载结果
     */
    fun loadLibraryWithFallback(context: Context, libName: String): Boolean {
        return try {
            System.loadLibrary(libName)
            true
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            // For libName "foo" this reads native/<primary abi>/libfoo.so from assets.
            loadLibraryFromAssets(context, "lib$libName.so")
        }
    }
}
