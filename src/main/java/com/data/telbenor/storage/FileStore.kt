/*
 * Persists a value as JSON in a file named by the store id, in a telbeNor folder of the app cache
 * directory. It uses the Gson type that IStore resolves. get reads and parses the file, and set
 * writes it or deletes it. Errors in either are swallowed: get falls back to defaultValue and set
 * does nothing.
 */
package com.data.telbenor.storage

import android.content.Context
import com.data.telbenor.TelbeNor
import com.data.telbenor.GsonUtil
import java.io.File
import java.io.FileReader
import java.io.FileWriter

@Suppress("MemberVisibilityCanBePrivate")
abstract class FileStore<T>(private val defaultValue: T? = null) : IStore<T>() {
    /**
     * Read once at construction. If it is null, getCacheFile yields null, so get returns null
     * rather than defaultValue and set does nothing.
     */
    private val context: Context? = TelbeNor.mContext

    private fun getCacheFile(storeId: String): File? {
        return context?.let {
            File(it.cacheDir, "telbeNor${File.separatorChar}$storeId")
        }
    }

    override fun get(storeId: String): T? {
        val cacheFile = getCacheFile(storeId)
        val value = runCatching {
            cacheFile?.let {
                val fileReader = FileReader(it)
                fileReader.use { reader ->
                    val result = reader.readText()
                    GsonUtil.gson.fromJson<T>(result, type)
                }
            }
        }
        // A missing file or bad JSON throws inside runCatching and gives defaultValue. Empty JSON
        // text succeeds and gives null.
        return if (value.isFailure) {
            defaultValue
        } else {
            value.getOrNull()
        }
    }

    override fun set(storeId: String, value: T?) {
        var file = getCacheFile(storeId)
        runCatching {
            if (value == null) {
                file?.delete()
                // runCatching is inline, so this return leaves set itself.
                return
            }
            if (file == null)
                return

            //新建文件夹
            if (!file!!.exists()) {
                // mkdirs is true only when it created the parent, and then FileWriter creates the
                // file. Otherwise the file is created directly, and a false result skips the
                // write.
                file = if (file!!.parentFile?.mkdirs() == true) {
                    file
                } else {
                    if (file!!.createNewFile()) {
                        file
                    } else {
                        null
                    }
                }
            }
            if (file == null) return
            val fileWriter = FileWriter(file!!)
            fileWriter.use {
                val result = GsonUtil.gson.toJson(value)
                it.write(result)
            }
        }
    }
}
