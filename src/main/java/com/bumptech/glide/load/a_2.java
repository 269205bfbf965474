/*
 * Asks a list of ImageHeaderParser instances, in order, for an image's orientation or its type.
 * The source can be a file descriptor, an InputStream or a ByteBuffer. Each source-specific method
 * wraps its source in a callback, g for orientation or h for type. The callback lets one parser
 * read and then puts the source back where it started. d and h then walk the list until a parser
 * gives an answer other than -1 or UNKNOWN. Restoring the source after each attempt is what lets
 * later parsers, and later callers, read from the same start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * 获取图片方向与类型
 */
public final class a_2 {

  /**
   * Each parser gets a new buffered stream over the descriptor, so parsers never share buffer
   * state.
   */
  public static int a(
          List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
          final ArrayPool byteArrayPool)
          throws IOException {
    return d(
            parsers,
            new g() {
              @Override
              public int a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                try {
                  is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                  return parser.a(is, byteArrayPool);
                } finally {
                  if (is != null) {
                    // Returns the stream's pooled buffer to byteArrayPool even when the parser
                    // throws.
                    is.release();
                  }
                  // Rewinds again so the next parser, or the caller, finds the descriptor at the
                  // start.
                  rewinder.rewindAndGet();
                }
              }
            });
  }

  public static int b(
          List<ImageHeaderParser> parsers,
          final InputStream is,
          final ArrayPool byteArrayPool)
          throws IOException {

    // A null stream gives -1, the same result as no parser recognising the image.
    if (is == null) {
      return -1;
    }

    final InputStream is2;
    // Streams without mark support are wrapped so that reset works. The mark limit set next is 5 *
    // 1024 * 1024 = 5,242,880 bytes. A parser that reads past it may make reset fail under the
    // InputStream contract.
    if (!is.markSupported()) {
      is2 = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      is2 = is;
    }
    //noinspection CheckResult
    is2.mark(5 * 1024 * 1024);
    return d(
            parsers,
            new g() {
              @Override
              public int a(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.a(is2, byteArrayPool);
                } finally {
                  // Returns the stream to the mark so every parser sees the same leading bytes.
                  is2.reset();
                }
              }
            });
  }

  public static int c(
          List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool)
          throws IOException {
    // A null buffer gives -1, matching the no-answer result.
    if (byteBuffer == null) {
      return -1;
    }

    return d(
            parsers,
            new g() {
              @Override
              public int a(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.d(byteBuffer, byteArrayPool);
                } finally {
                  // Runs after every parser attempt, whether it returned or threw.
                  a9.a_2.d(byteBuffer);
                }
              }
            });
  }

  /**
   * Returns the first result that is not -1. For parsers [P1, P2] where P1 gives -1 and P2 gives
   * 6, the result is 6 and no later parser is asked. An empty list gives -1, and an IOException
   * from any parser stops the loop and propagates.
   */
  public static int d(
          List<ImageHeaderParser> parsers, g parser) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      int orientation = parser.a(imageHeaderParser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Same pattern as a, but asks each parser for the image type, with a new buffered stream per
   * attempt.
   */
  public static ImageHeaderParser.ImageType e(
          List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
          final ArrayPool byteArrayPool)
          throws IOException {
    return h(
            parsers,
            new h() {
              @Override
              public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                try {
                  is =
                          new RecyclableBufferedInputStream(
                                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                  return parser.c(is);
                } finally {
                  if (is != null) {
                    is.release();
                  }
                  rewinder.rewindAndGet();
                }
              }
            });
  }

  public static ImageHeaderParser.ImageType f(
          List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
          throws IOException {
    // A null stream gives UNKNOWN, the type-side equivalent of -1.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    final InputStream is2;
    if (!is.markSupported()) {
      is2 = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      is2 = is;
    }
    // Same 5,242,880-byte mark limit as in b, so reset can rewind after each parser.
    is2.mark(5 * 1024 * 1024);

    return h(
            parsers,
            new h() {
              @Override
              public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.c(is2);
                } finally {
                  is2.reset();
                }
              }
            });
  }

  /**
   * Takes no pool because type detection from a buffer reads it directly.
   */
  public static ImageHeaderParser.ImageType g(
          List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return h(
            parsers,
            new h() {
              @Override
              public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {

                try {
                  return parser.b(byteBuffer);
                } finally {
                  a9.a_2.d(byteBuffer);
                }
              }
            });
  }

  /**
   * Returns the first type that is not UNKNOWN, or UNKNOWN if the list is empty or no parser
   * recognises the data; exceptions propagate and end the loop.
   */
  public static ImageHeaderParser.ImageType h(
          List<ImageHeaderParser> parsers, h reader) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = reader.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * One type read per parser; it must leave the source restored for the next call.
   */
  public interface h {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * One orientation read per parser; -1 means this parser had no answer.
   */
  public interface g {
    int a(ImageHeaderParser parser) throws IOException;
  }
}
