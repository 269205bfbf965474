package encoder;

/** Sizes checker. */
public final class SizeSupportChecker {

    /**
     * Returns {@code true} if the resolution can be supported by the codec. Otherwise,
     * returns {@code false}.
     *
     * <p>Wraps {@link VideoCapabilities#isSizeSupported(int, int)} and also tries the swapped size
     * when width and height are swappable.
     */
    public static boolean isSizeSupported(
            VideoCapabilities videoCapabilities, int width, int height) {
        // The swapped size is tried only when the first check fails and isSwappable is true. So
        // 1080x1920 can pass through a 1920x1080 entry.
        return videoCapabilities.isSizeSupported(width, height)
                || (videoCapabilities.isSwappable()
                && videoCapabilities.isSizeSupported(height, width));
    }
}
