/*
 * Gives direct access to the internal buffer without copying it.
 */
package com.finance.skylinef.plugin

import java.io.ByteArrayOutputStream

/**
 * 暴露内部缓冲区 buf
 */
class ExposeByteArrayOutputStream(size: Int = 32) : ByteArrayOutputStream(size) {
    fun buffer(): ByteArray = this.buf
}
