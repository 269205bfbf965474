/*
 * Converts method calls carrying candles to and from a compact little-endian byte form: one length
 * byte, the UTF-8 method name, then a candle payload written and read by CandleCodec. Encoding
 * first sums the name and payload sizes to presize the output stream, then writes the same parts
 * in the same order. Decoding reads the name back and lets a flag byte choose between one candle
 * and a list. The result and error envelope methods return null.
 */
package com.finance.skylinef.plugin

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodCodec
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset

class CandleMethodCodec : MethodCodec {

    companion object {
        private val UTF8: Charset = Charset.forName("UTF8")
    }


    override fun encodeMethodCall(methodCall: MethodCall): ByteBuffer {

        val methodName = methodCall.method
        val methodNameBytes = methodName.toByteArray(UTF8)

        // The extra 1 is the length byte; for a List argument only its Candle elements are counted
        // and later written, and any other argument adds nothing after the name.
        var size = methodNameBytes.size + 1

        when (val argument = methodCall.arguments) {
            is Candle -> {
                size += CandleCodec.bufSize(argument)
            }
            is List<*> -> {
                size += CandleCodec.bufSize(argument.filterIsInstance<Candle>())
            }
        }
        val byteOutputStream = ExposeByteArrayOutputStream(size)
        // The length takes one byte and is read back unsigned, as 0 to 255.
        byteOutputStream.write(methodNameBytes.size.toByte().toInt())
        byteOutputStream.write(methodNameBytes)

        when (val argument = methodCall.arguments) {
            is Candle -> {
                CandleCodec.appendCandle(byteOutputStream, argument)
            }
            is List<*> -> {
                CandleCodec.appendCandles(byteOutputStream, argument.filterIsInstance<Candle>())
            }
        }

        val buffer = ByteBuffer.allocateDirect(byteOutputStream.size())
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(byteOutputStream.buffer(), 0, byteOutputStream.size());

        return buffer
    }

    override fun decodeMethodCall(byteBuffer: ByteBuffer): MethodCall {
        // Reading starts from position 0 wherever the caller left the buffer.
        byteBuffer.position(0)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val size = 0xFF and byteBuffer.get().toInt()
        val methodNameBytes = ByteArray(size)
        byteBuffer.get(methodNameBytes)

        val charset = Charset.forName("UTF-8")

        val methodName = String(methodNameBytes, charset)
        var candle: Any? = null
        // A buffer that ends right after the name leaves the arguments null, as does any flag
        // other than 0 or 1.
        try {
            // 0 = single candle, 1 = list of candles
            val isCandle = byteBuffer.get()
            if (isCandle.toInt() == 0) {
                // size + 1 is the number of bytes taken by the length byte and the name.
                candle = CandleCodec.decodeCandle(byteBuffer, size + 1)
            } else if (isCandle.toInt() == 1) {
                candle = CandleCodec.decodeCandles(byteBuffer, size + 1)
            }
        } catch (e: BufferUnderflowException) {

        }

        return MethodCall(methodName, candle);
    }

    override fun decodeEnvelope(byteBuffer: ByteBuffer): Any? {
        return null;
    }

    override fun encodeErrorEnvelope(errorCode: String, errorMessage: String, errorDetails: Any): ByteBuffer? {
        return null
    }

    override fun encodeErrorEnvelopeWithStacktrace(errorCode: String?, errorMessage: String?, errorDetails: Any?, errorStacktrace: String?): ByteBuffer? {
        return null
    }

    override fun encodeSuccessEnvelope(result: Any): ByteBuffer? {
        return null
    }

}
