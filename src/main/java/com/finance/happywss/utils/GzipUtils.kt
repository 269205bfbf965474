/*
 * Gzips strings into byte arrays and expands gzip bytes back into strings, working only with
 * in-memory streams. Both methods return null for null or empty input and log IO failures through
 * HappyWssLog. uncompress is the path ByteExt takes for gzip-headed payloads, and it falls back to
 * plain decoding when the bytes cannot be expanded.
 */
package com.finance.happywss.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipUtils {
    const val GZIP_ENCODE_UTF_8 = "UTF-8"
    const val GZIP_ENCODE_ISO_8859_1 = "ISO-8859-1"

    fun compress(str: String?, encoding: String = GZIP_ENCODE_UTF_8): ByteArray? {
        if (str == null || str.isEmpty()) {
            return null
        }
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        var gzipOutputStream: GZIPOutputStream? = null
        return try {
            byteArrayOutputStream = ByteArrayOutputStream()
            gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
            // An unknown encoding name makes charset() throw an unchecked exception, not an
            // IOException, so it escapes this catch.
            gzipOutputStream.write(str.toByteArray(charset(encoding)))
            // Closing the gzip stream writes its trailer. Taking the bytes before this point would
            // yield an incomplete archive.
            gzipOutputStream.close()
            byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            HappyWssLog.e("gzip compress error ${e.message}, str=$str")
            null
        } finally {
            byteArrayOutputStream?.close()
        }
    }

    fun uncompress(bytes: ByteArray?, encoding: String = GZIP_ENCODE_UTF_8): String? {
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        var byteArrayInputStream: ByteArrayInputStream? = null
        var gzipInputStream: GZIPInputStream? = null
        val out = ByteArrayOutputStream()
        return try {
            byteArrayInputStream = ByteArrayInputStream(bytes)
            gzipInputStream = GZIPInputStream(byteArrayInputStream)
            val buffer = ByteArray(256)
            var n: Int
            // read returns -1 at the end of the stream, and each pass copies up to 256 bytes.
            while (gzipInputStream.read(buffer).also { n = it } >= 0) {
                out.write(buffer, 0, n)
            }
            out.toString(encoding)
        } catch (e: IOException) {
            HappyWssLog.e("gzip uncompress error ${e.message}, bytes=$bytes")
            // Input that is not valid gzip throws an IOException such as ZipException, so the raw
            // bytes are decoded as plain text instead. The finally block still closes all three
            // streams.
            return bytes.byteArrayToString()
        } finally {
            gzipInputStream?.close()
            byteArrayInputStream?.close()
            out.close()
        }
    }
}
