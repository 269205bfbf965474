/*
 * Groups stateless file helpers for an Android app: sizing folders and files into short KB/MB/GB
 * labels, resolving cache and files directories on internal or external storage, building hashed
 * file names, and converting between content URIs, file paths and local copies. The directory
 * getters create the directory when it is missing and return null when it can't be made. The
 * overloads that take a file name return a File inside that directory but never create the file.
 * Hashed names come from MD5, which keeps the original extension only when isExtensionLegal
 * accepts it. Content-URI helpers read columns through the ContentResolver and catch most
 * failures, and some also report them through FirebaseUtil.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.apm.FirebaseUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Holds no fields, so each method depends only on its arguments, the file system, the given
 * Context or the application objects it reads.
 */
object StorageFileUtils {

    /**
     * 计算文件夹大小
     */
    fun calculateFolderSize(directory: File): Long {
        // Sums the lengths of regular files and recurses into subdirectories. A missing directory,
        // a plain file passed as the directory, or a listing that returns null all count as 0.
        var size: Long = 0
        if (directory.exists()) {
            val fileList = directory.listFiles()
            if (fileList != null) {
                for (file in fileList) {
                    if (file.isFile)
                        size += file.length()
                    else if (file.isDirectory)
                        size += calculateFolderSize(file)
                }
            }
        }
        return size
    }

    /**
     * 计算文件夹大小返回值带单位
     */
    fun calculateFolderSizeUnit(directory: File): String {
        // Uses the same recursive sum as calculateFolderSize, which it calls for each
        // subdirectory, then formats the total with integer division.
        var size: Long = 0
        val fileList = if (directory.exists()) directory.listFiles() else null
        if (fileList != null) {
            for (file in fileList) {
                if (file.isFile)
                    size += file.length()
                else if (file.isDirectory)
                    size += calculateFolderSize(file)
            }
        }

        return when {
            // Any nonzero size under 1024 bytes shows as 1 KB rather than 0, so only an empty or
            // unreadable folder reads 0 KB.
            size == 0L -> {
                "0 KB"
            }

            size < 1024L -> {
                "1 KB"
            }

            size < 1024L * 1024 -> {
                val i = size / 1024
                "$i KB"
            }

            // Each unit rounds down: 5,000,000 bytes becomes 4882 KB and then 4 MB. Anything from
            // 1 GB upward stays in GB, since there is no larger unit.
            size < 1024L * 1024 * 1024 -> {
                val i = size / 1024 / 1024
                "$i MB"
            }

            else -> {
                val i = size / 1024 / 1024 / 1024
                "$i GB"
            }
        }
    }

    /**
     * 获取文件大小
     * 返回值带单位
     */
    fun getFileSize(context: Context, uri: Uri): String {
        // Takes OpenableColumns.SIZE from the first row. A null cursor, no rows or a missing
        // column all give 0 and so "0 KB".
        var size: Long = run {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (columnIndex != -1) {
                        cursor.getLong(columnIndex)
                    } else 0L
                } else 0L
            }
        } ?: 0
        // Uses the same thresholds as calculateFolderSizeUnit: 1500 bytes gives 1500/1024 = 1, so
        // "1 KB".
        return when {
            size == 0L -> {
                "0 KB"
            }
            size < 1024L -> {
                "1 KB"
            }
            size < 1024L * 1024 -> {
                val i = size / 1024
                "$i KB"
            }
            size < 1024L * 1024 * 1024 -> {
                val i = size / 1024 / 1024
                "$i MB"
            }
            else -> {
                val i = size / 1024 / 1024 / 1024
                "$i GB"
            }
        }
    }

    /**
     * 获取文件大小
     * 返回值带单位
     */
    fun getFileSize(file: File): String {
        // File.length() is 0 for a file that doesn't exist, so a missing file also reads "0 KB".
        val size: Long = file.length()
        return when {
            size == 0L -> {
                "0 KB"
            }
            size < 1024L -> {
                "1 KB"
            }
            size < 1024L * 1024 -> {
                val i = size / 1024
                "$i KB"
            }
            size < 1024L * 1024 * 1024 -> {
                val i = size / 1024 / 1024
                "$i MB"
            }
            else -> {
                val i = size / 1024 / 1024 / 1024
                "$i GB"
            }
        }
    }

    // 获取 Pictures 目录下的缓存目录
    fun getPicturesCacheDir(): File {
        // Only builds the path <public Pictures>/<siteName>; the directory is not created here.
        val picturesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
        return File(picturesDir, AppProfile.site.siteName)
    }

    /**
     * Resolves <cacheDir>/<path> and creates intermediate directories if needed. Returns null only
     * when the directory is absent and mkdirs fails.
     */
    fun getPrivateCache(context: Context, path: String): File? {
        var file: File? = null
        try {
            file = File(context.cacheDir.toString() + "/" + path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (file == null) {
            return null
        }
        return if (file.exists()) {
            file
        } else if (file.mkdirs()) {
            file
        } else null
    }

    /**
     * Ensures <cacheDir>/<path> exists as the two-argument overload does, then returns a File for
     * fileName inside it without creating the file.
     */
    fun getPrivateCache(context: Context, path: String, fileName: String, isMD5: Boolean): File? {
        var dir: File? = null
        try {
            dir = File(context.cacheDir.toString() + "/" + path)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (dir == null) return null
        if (dir.exists()) {
        } else if (dir.mkdirs()) {
        } else return null
        var file: File
        // With isMD5 the name is the MD5 of the whole fileName plus its extension, so "photo.jpg"
        // gives MD5("photo.jpg") + ".jpg". The extension starts at the first dot, so "a.tar.gz"
        // keeps ".tar.gz". A name starting with a dot, or an extension rejected by
        // isExtensionLegal, gets no extension.
        if (isMD5) {
            val first = fileName.indexOf(".")
            var last = ""
            if (first > 0) {
                val temp = fileName.substring(first, fileName.length)
                if (isExtensionLegal(temp)) {
                    last = temp
                }
            }
            file = File(dir.path + "/" + MD5(fileName) + last)
        } else {
            file = File(dir.path + "/" + fileName)
        }
        return file
    }


    /**
     * Same contract as getPrivateCache(context, path), but rooted at filesDir.
     */
    fun getPrivateFilesDir(context: Context, path: String): File? {
        var file: File? = null
        try {
            file = File(context.filesDir.toString() + "/" + path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (file == null) {
            return null
        }
        val isHave = if (file.exists()) {
            true
        } else file.mkdirs()
        return if (isHave) {
            file
        } else null
    }

    /**
     * Mirrors the four-argument getPrivateCache, including the MD5 naming, under filesDir.
     */
    fun getPrivateFilesDir(context: Context, path: String, fileName: String, isMD5: Boolean): File? {
        var dir: File? = null
        try {
            dir = File(context.filesDir.toString() + "/" + path)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (dir == null) return null
        if (dir.exists()) {
        } else if (dir.mkdirs()) {
        } else return null
        var file: File
        if (isMD5) {
            val first = fileName.indexOf(".")
            var last = ""
            if (first > 0) {
                val temp = fileName.substring(first, fileName.length)
                if (isExtensionLegal(temp)) {
                    last = temp
                }
            }
            file = File(dir.path + "/" + MD5(fileName) + last)
        } else {
            file = File(dir.path + "/" + fileName)
        }
        return file
    }


    /**
     * 获取外部缓存目录下的 path 目录
     * 存储未挂载时使用内部缓存目录
     */
    fun getCache(context: Context, path: String): File? {
        var file: File? = null
        try {
            // Uses the internal cache only when external storage isn't mounted. When storage is
            // mounted but externalCacheDir is null, file stays null and the method returns null.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                file = File(context.cacheDir.toString() + "/" + path)
            } else {
                context.externalCacheDir?.let {
                    file = File(it.path + "/" + path)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (file == null) {
            return null
        }
        // The !! is needed because file is a local var assigned inside the let lambda, so Kotlin
        // can't smart-cast it.
        return if (file!!.exists()) {
            file
        } else if (file!!.mkdirs()) {
            file
        } else null
    }

    /**
     * 获取外部缓存目录下 path 目录中的文件
     * 存储未挂载时使用内部缓存目录
     */
    fun getCache(context: Context, path: String, fileName: String, isMD5: Boolean): File? {
        // Picks the directory the same way as getCache(context, path).
        var dir: File? = null
        try {
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                dir = File(context.cacheDir.toString() + "/" + path)
            } else {
                context.externalCacheDir?.let {
                    dir = File(it.path + "/" + path)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The exists and mkdirs branches build the same File; only the directory is ever created,
        // never the file.
        return if (dir == null) {
            null
        } else if (dir!!.exists()) {
            var file: File
            if (isMD5) {
                val first = fileName.indexOf(".")
                var last = ""
                if (first > 0) {
                    val temp = fileName.substring(first, fileName.length)
                    if (isExtensionLegal(temp)) {
                        last = temp
                    }
                }
                file = File(dir!!.path + "/" + MD5(fileName) + last)
            } else {
                file = File(dir!!.path + "/" + fileName)
            }
            file
        } else if (dir!!.mkdirs()) {
            var file: File
            if (isMD5) {
                val first = fileName.indexOf(".")
                var last = ""
                if (first > 0) {
                    val temp = fileName.substring(first, fileName.length)
                    if (isExtensionLegal(temp)) {
                        last = temp
                    }
                }
                file = File(dir!!.path + "/" + MD5(fileName) + last)
            } else {
                file = File(dir!!.path + "/" + fileName)
            }
            file
        } else null
    }


    /**
     * 把URL中的 "?" 和 "/" 等替换为 "_"，得到可用作文件名的字符串
     *
     * @param url
     * @return
     */
    fun getFile(url: String): String {
        // Replaces each "?" and then each "/" with "_", so URL separators don't become path
        // separators.
        var filePath = url
        filePath = if (filePath.contains("?")) {
            filePath.replace("?", "_")
        } else filePath
        filePath = if (filePath.contains("/")) {
            filePath.replace("/", "_")
        } else filePath
        filePath = if (filePath.contains("")) {
            filePath.replace("", "_")
        } else filePath
        return filePath
    }


    /**
     * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex digits, two per digest byte,
     * high nibble first.
     */
    fun MD5(str: String): String {
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        )
        try {
            val mDigest = MessageDigest.getInstance("MD5")
            mDigest.update(str.toByteArray())
            val bytes = mDigest.digest()
            val chars = CharArray(bytes.size * 2)
            var k = 0
            // The ushr and the 0xf mask undo sign extension. Byte 0xAB becomes Int 0xFFFFFFAB;
            // ushr 4 and then and 0xf gives 0xA ("a"), and the low nibble gives "b".
            for (b in bytes) {
                chars[k++] = hexDigits[b.toInt() ushr 4 and 0xf]  // 取字节中高 4 位的数字转换
                chars[k++] = hexDigits[b.toInt() and 0xf] // 取字节中低 4 位的数字转换
            }
            return String(chars) // 换后的结果转换为字符串
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // If MD5 is unavailable, the name falls back to the character substitution in getFile,
            // so the result is no longer a fixed-length hex string.
            return getFile(str)
        }
    }

    /**
     * 判断文件是否存在
     */
    @Throws(IOException::class)
    public fun isFileExists(context: Context, uri: Uri): Boolean {
        // Treats "exists" as "the resolver can open a stream". Only FileNotFoundException maps to
        // false; other IOExceptions from opening or closing reach the caller, as declared.
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.close()
            return true
        } catch (e: FileNotFoundException) {
            return false
        }
    }

    public fun isExtensionLegal(extension: CharSequence?): Boolean {
        // Rejects null and anything longer than seven characters. An empty sequence passes,
        // because the loop never runs.
        var isLegal = extension != null && extension.length <= 7

        var i = 0
        val length = extension?.length ?: 0
        while (i < length && isLegal) {
            val c = extension!!.toString()[i]
            // Allows only ".", ASCII digits and ASCII letters. ":", "[" and "{" come just after
            // "9", "Z" and "z", so they act as exclusive upper bounds. ".jpg" passes, while
            // ".mp4?x" fails at "?".
            isLegal =
                c == '.' || '0' <= c && c < ':' || 'A' <= c && c < '[' || 'a' <= c && c < '{'
            ++i
        }

        return isLegal
    }


    /**
     * 删除文件夹及其子文件夹下的所有文件
     *
     * @param directory 文件夹路径
     */
    fun deleteFilesInFolder(directory: File) {
        // Deletes only regular files, recursing into subfolders. The folders themselves, including
        // directory, stay in place, and failed deletes are ignored.
        if (directory.exists()) {
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        file.delete()
                    } else if (file.isDirectory) {
                        deleteFilesInFolder(file)
                    }
                }
            }
        }
    }

    // 封装一个方法来获取文件的 MD5 签名
    fun getFileMD5(file: File?): String? {
        // Returns null for null, missing or non-regular files, and, through the catch below, for
        // any read or digest failure.
        if (file == null || !file.isFile) {
            return null
        }
        var digestInputStream: FileInputStream? = null
        var digest: String? = null
        try {
            digestInputStream = FileInputStream(file)
            // Maps the whole file read-only so the digest reads it in one update call.
            // FileChannel.map throws for files over Int.MAX_VALUE bytes, and the catch turns that
            // into null.
            val buffer = digestInputStream.channel.map(
                FileChannel.MapMode.READ_ONLY, 0,
                file.length()
            )
            val md = MessageDigest.getInstance("MD5")
            md.update(buffer)
            // BigInteger drops leading zeros, so the hex string is left-padded back to 32 digits,
            // the same form as MD5() output.
            digest = BigInteger(1, md.digest()).toString(16).padStart(32, '0')
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                digestInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return digest
    }

    /**
     * The authority is the package name plus ".fileprovider", so it must match a declared
     * FileProvider whose paths cover the file; otherwise getUriForFile throws.
     */
    fun getUriFromFilePath(context: Context, filePath: String): Uri {
        val file = File(filePath)
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
    }

    fun getRealPathFromUri(context: Context, uri: Uri): String {
        var realPath = ""

        // 无 scheme 或 file 协议时直接返回路径
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path ?: ""
        }

        // For content URIs the _data column is read first. A failure in this query is reported and
        // returns an empty path without trying the fallback.
        if (uri.scheme == "content") {
            try {
                // 查询_data列获取真实路径
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        realPath = cursor.getString(columnIndex)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseUtil.recordException(e)
                return realPath
            }
        } else {
            // Any scheme other than none, file or content yields an empty string.
            return realPath
        }

        // The fallback runs when the first query gave no row or an empty value. It re-queries with
        // every column and reads the same _data column through MediaColumns.DATA.
        if (realPath.isEmpty()) {
            try {
                // 尝试获取非媒体文件的真实路径
                realPath = getFilePathForNonMediaUri(context, uri)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseUtil.recordException(e)
            }
        }
        return realPath
    }

    /**
     * Returns an empty string for a null cursor, no rows or any exception, and reports exceptions.
     * getColumnIndexOrThrow throws when the provider has no _data column, which lands in the
     * catch. The finally closes the cursor on every path, including the early returns.
     */
    private fun getFilePathForNonMediaUri(context: Context, uri: Uri): String {
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor == null) {
                return ""
            }
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                return columnIndex.let { cursor.getString(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        } finally {
            cursor?.close()
        }
        return ""
    }


    /**
     * Reads OpenableColumns.DISPLAY_NAME from the first row. Returns null when there is no cursor,
     * no rows or no such column.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        return context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (columnIndex != -1) {
                    cursor.getString(columnIndex)
                } else null
            } else null
        }
    }

    /**
     * Copies the URI's content into a new "temp…jpg" file in cacheDir whatever the content type,
     * and nothing here deletes it. If openInputStream returns null, the empty temp file is still
     * returned. An IOException, including FileNotFoundException from opening, is reported and
     * gives null.
     */
    fun createFileFromUri(context: Context, uri: Uri): File? {
        try {
            // 获取输入流
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            // 创建一个用于存储转换后图片的临时文件
            val tempFile = File.createTempFile("temp", ".jpg", context.cacheDir)
            // 检查输入流是否为null
            if (inputStream != null) {
                // 将输入流中的数据写入到文件中
                inputStream.use { input ->
                    FileOutputStream(tempFile).use { outputStream ->
                        input.copyTo(outputStream)
                    }
                }
            }
            return tempFile // 返回转换后的文件
        } catch (e: IOException) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
            return null // 返回null表示转换失败
        }
    }

    fun readStringFromAssets(fileName: String): String {
        return try {
            // Reads an asset into one buffer sized by available() and decodes it as UTF-8. An
            // IOException gives an empty string.
            val inputStream: InputStream = AppUtils.getApplication().assets.open(fileName)
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
