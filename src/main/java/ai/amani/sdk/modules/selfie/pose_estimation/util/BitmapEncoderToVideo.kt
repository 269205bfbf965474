/*
 * Encodes a stream of Bitmaps into an H.264 MP4 file on a worker thread that the constructor
 * starts. queueFrame puts frames on a queue. The worker converts each frame with rgbToYuv, feeds
 * it to the MediaCodec encoder with evenly spaced timestamps and writes the encoded output through
 * a MediaMuxer. stop only sets a flag. Once the queue is empty, the worker queues end-of-stream,
 * drains the encoder until that buffer comes out, notifies the listener and releases the encoder
 * and muxer.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.util

import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Looper
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue

class BitmapEncoderToVideo(
    private val outputFilePath: String,
    private val frameRate: Int = 30,
    private val listener: VideoEncoderListener
) {

    private var encoder: MediaCodec
    private var muxer: MediaMuxer
    private var trackIndex: Int
    private var isRunning = false
    private var nextPresentationTimeUs: Long = 0
    /**
     * Unbounded, so offer in queueFrame never rejects a frame; the worker reads it with the
     * non-blocking poll.
     */
    private val frameQueue = LinkedBlockingQueue<Bitmap>()
    /**
     * Written by the caller of stop and read by the worker thread.
     */
    @Volatile
    private var stopRequested = false
    /**
     * Makes end-of-stream go in only once; after it is set, frames still taken from the queue are
     * not fed to the encoder.
     */
    private var endOfStreamQueued = false

    interface VideoEncoderListener {
        fun onVideoEncoderCompleted(outputFilePath: String)
        fun onVideoEncoderError(error: String)
    }

    init {
        // Fixed at 720x1280, 2,000,000 bits/s and a key frame every second; rgbToYuv sizes each
        // frame from the bitmap itself, so a 720x1280 bitmap yields 1382400 bytes.
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, 2000000)
            setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
            setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
            )
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        }

        // Only an IOException reaches the listener, on the constructing thread, and it is rethrown
        // so construction fails.
        try {
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()

            muxer = MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // The track is added and the muxer started once the encoder reports its output format.
            trackIndex = -1

            Thread { runEncodingLoop() }.start()
        } catch (e: IOException) {
            listener.onVideoEncoderError("Error initializing encoder: ${e.message}")
            throw e
        }
    }

    fun queueFrame(bitmap: Bitmap?) {
        bitmap?.let {
            frameQueue.offer(it)
        }
    }

    /**
     * Asks the worker to encode the frames already queued, end the stream and finalize the file.
     */
    fun stop() {
        stopRequested = true
    }

    private fun runEncodingLoop() {
        // Looper.prepare gives this thread a Looper; it is quit before Looper.loop at the end, so
        // the thread ends after the encoder is released.
        Looper.prepare()
        isRunning = true

        while (isRunning) {
            val bitmap = frameQueue.poll()
            // Because poll does not block, end-of-stream is queued only once the queue is empty
            // after stop; dequeueInputBuffer(-1) waits for a free input buffer.
            if (bitmap == null && stopRequested && !endOfStreamQueued) {
                val eosIndex = encoder.dequeueInputBuffer(-1)
                encoder.queueInputBuffer(
                    eosIndex, 0, 0,
                    nextPresentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
                endOfStreamQueued = true
            }
            // With no frame and no end-of-stream yet, the loop goes straight back to polling
            // without draining output.
            if (bitmap == null && !endOfStreamQueued) continue
            val bufferInfo = MediaCodec.BufferInfo()

            val inputIndex = if (bitmap != null && !endOfStreamQueued) encoder.dequeueInputBuffer(-1) else -1
            if (bitmap != null && inputIndex >= 0) {
                val inputBuffer = encoder.getInputBuffer(inputIndex) ?: continue
                inputBuffer.clear()

                val buffer = ByteBuffer.allocate(bitmap.byteCount)
                bitmap.copyPixelsToBuffer(buffer)

                val yuvBuffer = rgbToYuv(buffer, bitmap.width, bitmap.height)
                inputBuffer.put(yuvBuffer)
                encoder.queueInputBuffer(
                    inputIndex, 0, yuvBuffer.size,
                    nextPresentationTimeUs, 0
                )

                // Integer division: at 30 fps each frame advances 33333 us, so the fourth frame is
                // stamped 99999 us.
                nextPresentationTimeUs += 1000000 / frameRate
            }

            // Timeout 0 takes at most one output buffer per pass without waiting; after
            // end-of-stream the loop keeps coming here until the end-of-stream flag appears.
            val outputIndex = encoder.dequeueOutputBuffer(bufferInfo, 0)
            // Samples can be written only after the track is added and the muxer started, and
            // adding the track needs the encoder's actual output format.
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxer.addTrack(encoder.outputFormat)
                muxer.start()
            }
            if (outputIndex >= 0) {
                val outputBuffer = encoder.getOutputBuffer(outputIndex) ?: continue
                outputBuffer.position(bufferInfo.offset)
                outputBuffer.limit(bufferInfo.offset + bufferInfo.size)

                // Codec-config data already travels in the track format, so it is not written as a
                // sample.
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) bufferInfo.size = 0
                if (bufferInfo.size != 0) muxer.writeSampleData(trackIndex, outputBuffer, bufferInfo)
                encoder.releaseOutputBuffer(outputIndex, false)

                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    isRunning = false
                    // Runs on the worker thread, before the encoder and muxer are stopped and
                    // released below.
                    listener.onVideoEncoderCompleted(outputFilePath)
                }
            }
        }

        encoder.stop()
        encoder.release()
        muxer.stop()
        muxer.release()

        Looper.myLooper()?.quit()
        Looper.loop()
    }

    fun rgbToYuv(rgbBuffer: ByteBuffer, width: Int, height: Int): ByteArray {
        // Full-size luma, then U and V interleaved per 2x2 block: a 4x2 image gives 8 Y bytes plus
        // 4 chroma bytes, 12 in all.
        val yuvSize = width * height * 3 / 2
        val yuvBuffer = ByteArray(yuvSize)
        var yIndex = 0
        var uvIndex = width * height

        for (j in 0 until height) {
            for (i in 0 until width) {
                // Reads four bytes per pixel (R, G, B, A) from the source buffer.
                val r = rgbBuffer[4 * (j * width + i)].toInt() and 0xFF
                val g = rgbBuffer[4 * (j * width + i) + 1].toInt() and 0xFF
                val b = rgbBuffer[4 * (j * width + i) + 2].toInt() and 0xFF

                // Results are cast to Int and then to Byte; V is clamped to 0..255, the others
                // stay within that range.
                val y = (0.299 * r + 0.587 * g + 0.114 * b).toInt()
                val u = (-0.14713 * r - 0.28886 * g + 0.436 * b).toInt() + 128
                val v = ((0.615 * r - 0.51498 * g - 0.10001 * b).toInt() + 128).coerceIn(0, 255)

                yuvBuffer[yIndex++] = y.toByte()

                // Chroma comes from the top-left pixel of each 2x2 block, not an average.
                if (j % 2 == 0 && i % 2 == 0) {
                    yuvBuffer[uvIndex++] = u.toByte()
                    yuvBuffer[uvIndex++] = v.toByte()
                }
            }
        }
        return yuvBuffer
    }
}
