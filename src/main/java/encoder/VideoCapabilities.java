package encoder;

import android.util.Range;

/** Capabilities of video encoders. */
public interface VideoCapabilities extends CodecCapabilities {

    /**
     * Returns the range of supported bitrates.
     */
    Range<Integer> getBitrateRange();

    /**
     * Returns the range of supported video widths.
     */
    Range<Integer> getSupportedWidths();

    /**
     * Single largest width; compare getSupportedWidths for the full range.
     */
    int getSupportedWidthUpperBound();

    /**
     * Returns the range of supported video widths for a given height value.
     */
    Range<Integer> getSupportedWidthsFor(int height);

    /**
     * Returns the range of supported video heights for the specified width.
     */
    Range<Integer> getSupportedHeightsFor(int width);

    /**
     * Single largest height; compare getSupportedHeights for the full range.
     */
    int getSupportedHeightUpperBound();

    /**
     * Returns the range of supported video heights.
     */
    Range<Integer> getSupportedHeights();

    /**
     * Returns {@code true} if width and height are swappable.
     */
    boolean isSwappable();

    /**
     * Returns {@code true} if the width and height are supported.
     */
    boolean isSizeSupported(int width, int height);

    /**
     * Checks the size with width and height exchanged. isSwappable decides whether the swapped
     * form should be accepted.
     */
    boolean isSizeSupportedSwapped(int width, int height);
}
