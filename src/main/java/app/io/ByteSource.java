/*
 * Reads bytes one at a time, either from a fixed slice of an array or from an InputStream that is
 * pulled into a caller-supplied buffer as needed. The stream variant keeps every byte it has read,
 * so reset can replay input from the start. Total input is capped at the buffer's length, and
 * nextByte throws EOFException once that cap or the end of input is reached.
 */
package app.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public interface ByteSource {
  public byte nextByte() throws IOException;
  public boolean hasMore() throws IOException;

  public static class InputStreamByteSource implements ByteSource {
    public final InputStream input;
    public final byte[] buffer;
    public final int startOffset;
    public int position;
    public int limit;

    /**
     * Array-only mode: input is null, so hasMore reports false once position reaches startOffset +
     * length.
     */
    public InputStreamByteSource(byte[] buffer, int startOffset, int length) {
      this.input = null;
      this.buffer = buffer;
      this.position = startOffset;
      this.startOffset = startOffset;
      this.limit = startOffset + length;
    }

    /**
     * Stream mode: the buffer starts empty (limit 0) and fills from index 0.
     */
    public InputStreamByteSource(InputStream input, byte[] buffer) {
      this.input = input;
      this.buffer = buffer;
      this.position = startOffset = 0;
      limit = 0;
    }

    @Override
    public boolean hasMore() throws IOException {
      if (position < limit)
        return true;
      if (input == null)
        return false;
      // New bytes are read only into the unused tail at position, and the buffer is never emptied
      // or reused, so a 4096-byte buffer can yield at most 4096 bytes in total.
      int remaining = buffer.length - position;
      if (remaining < 1)
        return false;
      int count = input.read(buffer, position /* offset */, remaining);
      if (count <= 0)
        return false;
      limit += count;
      return true;
    }

    /**
     * Rewinds without dropping buffered bytes, so the same input can be read again without
     * touching the stream.
     */
    public void reset() {
      position = startOffset;
    }

    @Override
    public byte nextByte() throws IOException {
      // Calls hasMore only when the buffer is used up; the message reports how many bytes were
      // consumed and the buffer's capacity.
      if (position >= limit && !hasMore()) {
        throw new EOFException("Failed auto-detect: could not read more than "
            + position + " bytes (max buffer size: " + buffer.length + ")");
      }
      return buffer[position++];
    }
  }
}
