/*
 * Serializes Candle values into a little-endian byte layout and reads them back from a ByteBuffer.
 * Each record starts with a type tag byte. A single candle then holds twelve 8-byte fields, while
 * a list holds a 16-bit count followed by that many field blocks. The append functions push bytes
 * through the private stream extensions, and the decode functions read the same field order at
 * fixed offsets. Both decoders switch the caller's buffer to little-endian order as a side effect.
 */
package com.finance.skylinef.plugin

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

object CandleCodec {
    /**
     * Tag bytes are written first so a reader can tell a single record from a list; the decoders
     * skip this byte without checking it.
     */
    const val single = 0.toByte()
    const val list = 1.toByte()

    // The type byte and the twelve 8-byte fields are counted.
    fun bufSize(candle: Candle) = 1 + 12 * 8

    // The type byte, the 16-bit count and twelve 8-byte fields per candle are counted.
    fun bufSize(candles: List<Candle>) =
        1 + candles.size * 12 * 8 + 2

    fun appendCandle(stream: ByteArrayOutputStream, candle: Candle) {
        stream.appendValue(single)
        stream.writeCandle(candle)
    }

    fun decodeCandle(byteBuffer: ByteBuffer, offset: Int): Candle {
        // Needed because writeLong emits the low byte first, so big-endian reads would scramble
        // every field; offset points at the tag byte, so fields start at offset + 1.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        return Candle(
            byteBuffer.getLong(offset + 1 + 0 * 8),
            byteBuffer.getLong(offset + 1 + 1 * 8),
            byteBuffer.getLong(offset + 1 + 2 * 8),
            byteBuffer.getLong(offset + 1 + 3 * 8),
            byteBuffer.getLong(offset + 1 + 4 * 8),
            byteBuffer.getLong(offset + 1 + 5 * 8),
            byteBuffer.getLong(offset + 1 + 6 * 8),
            byteBuffer.getLong(offset + 1 + 7 * 8),
            byteBuffer.getDouble(offset + 1 + 8 * 8),
            byteBuffer.getDouble(offset + 1 + 9 * 8),
            byteBuffer.getLong(offset + 1 + 10 * 8),
            byteBuffer.getLong(offset + 1 + 11 * 8)
        )
    }

    fun appendCandles(stream: ByteArrayOutputStream, candles: List<Candle>) {
        stream.appendValue(list)
        // Only the low 16 bits of the size are written, so counts wrap at 65536.
        stream.appendUInt16(candles.size)
        candles.forEach { stream.writeCandle(it) }
    }


    fun decodeCandles(byteBuffer: ByteBuffer, offset: Int): List<Candle> {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val result = mutableListOf<Candle>()
        // Little-endian unsigned 16-bit candle count after the type byte.
        val size = (byteBuffer.get(offset + 1).toInt() and 0xff) or
            ((byteBuffer.get(offset + 2).toInt() and 0xff) shl 8)
        // Candle blocks begin after the tag byte and the two count bytes.
        var index = offset + 3
        repeat(size) {
            val candle = Candle(
                byteBuffer.getLong(index + 0 * 8),
                byteBuffer.getLong(index + 1 * 8),
                byteBuffer.getLong(index + 2 * 8),
                byteBuffer.getLong(index + 3 * 8),
                byteBuffer.getLong(index + 4 * 8),
                byteBuffer.getLong(index + 5 * 8),
                byteBuffer.getLong(index + 6 * 8),
                byteBuffer.getLong(index + 7 * 8),
                byteBuffer.getDouble(index + 8 * 8),
                byteBuffer.getDouble(index + 9 * 8),
                byteBuffer.getLong(index + 10 * 8),
                byteBuffer.getLong(index + 11 * 8)
            )
            // Each block is 96 bytes, so with offset 0 the second candle starts at 3 + 96 = 99.
            index += 12 * 8
            result.add(candle)
        }
        return result
    }

    /**
     * This field order must match the constructor argument order used in both decoders.
     */
    private fun ByteArrayOutputStream.writeCandle(candle: Candle) = apply {
        appendValue(candle.highOfInteger)
        appendValue(candle.highOfDecimal)
        appendValue(candle.openOfInteger)
        appendValue(candle.openOfDecimal)
        appendValue(candle.lowOfInteger)
        appendValue(candle.lowOfDecimal)
        appendValue(candle.closeOfInteger)
        appendValue(candle.closeOfDecimal)
        appendValue(candle.volume)
        appendValue(candle.quoteVolume)
        appendValue(candle.openTime)
        appendValue(candle.closeTime)
    }

    /**
     * Dispatches on the runtime type; a value of any other type writes nothing.
     */
    private fun ByteArrayOutputStream.appendValue(value: Any) = when (value) {
        is Byte -> writeByte(value)
        is Long -> writeLong(value)
        is Double -> writeDouble(value)
        else -> this
    }

    private fun ByteArrayOutputStream.appendUInt16(value: Int) = apply {
        // For 300 (0x12C) this writes 0x2C, then 0x01.
        write(value.toByte().toInt())
        write(value.ushr(8).toByte().toInt())
    }

    private fun ByteArrayOutputStream.writeByte(value: Byte) = write(value.toInt())
    private fun ByteArrayOutputStream.writeDouble(value: Double) = writeLong(value.toRawBits())
    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits of its int, so each shift emits one
     * byte, lowest first.
     */
    private fun ByteArrayOutputStream.writeLong(value: Long) = apply {
        write(value.toInt())
        write(value.ushr(8).toInt())
        write(value.ushr(16).toInt())
        write(value.ushr(24).toInt())
        write(value.ushr(32).toInt())
        write(value.ushr(40).toInt())
        write(value.ushr(48).toInt())
        write(value.ushr(56).toInt())
    }
}
