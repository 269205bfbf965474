/*
 * Hands out preallocated byte arrays of the superclass's buffer size, and recycles them through
 * one of two routes fixed at construction: a caller-supplied consumer (mode 0) or a bounded
 * internal queue (mode 1). allocate lets the superclass set up first and then creates one array
 * per pool slot. recycle sends an array back through the same route only when the flag is set and
 * its length still matches the current buffer size.
 */
package app.buffer;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Pre-allocates byte buffers and recycles them either through a callback
 * or through an internal queue.
 */
public class ByteBufferPool extends CountryCodeNavigatorProvider<byte[]> {

    public LinkedBlockingQueue<byte[]> queue;
    public BufferConsumer consumer;
    public final int mode;

    public interface BufferConsumer {
        void accept(byte[] buffer);
    }

    public ByteBufferPool(int capacity, BufferConsumer consumer) {
        super(capacity, byte[].class);

        // Whether a consumer is given decides the mode for the pool's lifetime; in consumer mode
        // the queue stays null.
        if (consumer != null) {
            this.consumer = consumer;
            this.mode = 0;
        } else {
            this.queue = new LinkedBlockingQueue<>(capacity);
            this.mode = 1;
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Only queue mode holds arrays itself, and the queue is null in consumer mode, so it must
        // not be touched there.
        if (mode == 1) {
            queue.clear();
        }
    }

    @Override
    public void allocate(int frameCount, camera.CameraSize size, value.ComputedValue formatId) {
        super.allocate(frameCount, size, formatId);

        int bufferSize = getBufferSize();

        for (int i = 0; i < getPoolSize(); i++) {
            if (mode == 0) {
                consumer.accept(new byte[bufferSize]);
            } else {
                queue.offer(new byte[bufferSize]);
            }
        }
    }

    @Override
    public void recycle(byte[] item, boolean isR2A) {
        // An array of another length, e.g. one left from an earlier allocate with a different
        // size, is dropped rather than reused; in queue mode offer also drops it once the queue
        // holds capacity arrays.
        if (!isR2A || item.length != getBufferSize()) {
            return;
        }

        if (mode == 0) {
            consumer.accept(item);
        } else {
            queue.offer(item);
        }
    }
}
