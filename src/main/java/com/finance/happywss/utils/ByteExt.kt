/*
 * Helpers that turn a received byte payload into text, expanding it through GzipUtils first when
 * its leading bytes mark it as gzip.
 */
package com.finance.happywss.utils

import java.io.IOException
import java.util.zip.GZIPInputStream

fun ByteArray?.byteArrayToString(): String? {
    if (this == null || this.isEmpty()) {
        return null
    }
    return try {
        this.decodeToString()
    } catch (e: IOException) {
        HappyWssLog.e("byteArray to string error ${e.message}, bytes=${this}")
        null
    }
}

fun ByteArray?.isGzip() : Boolean {
    // The gzip header stores its magic number low byte first, so byte 0 is compared with the low
    // byte and byte 1 with the high byte.
    if (this == null || size < 2) return false
    return (this[0] == GZIPInputStream.GZIP_MAGIC.toByte() &&
            this[1] == GZIPInputStream.GZIP_MAGIC.shr(8).toByte())
}

/**
 * An empty array gives null on either path, and a one-byte array is decoded as plain text.
 */
fun ByteArray.uncompressOrConvertToString(): String? {
    return if (this.isGzip()) {
        GzipUtils.uncompress(this)
    } else this.byteArrayToString()
}
