package encoder;

import com.google.auto.value.AutoValue;

/**
 * Encapsulates three elements which are used to describe profile in encoder config.
 *
 * <p>The elements include:
 *
 * <ul>
 *   <li>{@code profile}
 *   <li>{@code level}
 *   <li>{@code bitDepth}
 * </ul>
 */
@AutoValue
public abstract class CodecProfile {
    /**
     * The value indicates unknown profile.
     */
    public static final CodecProfile UNKNOWN = of(0, 0, 0);

    /**
     * Arguments are given in the order profile, level, bitDepth, matching of().
     */
    public static final CodecProfile BASIC = of(1, 3, 2);

    /**
     * HIGH and MAIN have the same profile and bit depth and differ only in level, 7 against 6.
     */
    public static final CodecProfile HIGH = of(6, 7, 1);

    public static final CodecProfile MAIN = of(6, 6, 1);

    /**
     * Creates a {@link CodecProfile} with encoder profile, level and bitDepth.
     */
    public static CodecProfile of(int profile, int level, int bitDepth) {
        // Instances are values: two profiles built from the same three ints compare equal and
        // share a hash code.
        return new AutoValue_CodecProfile(profile, level, bitDepth);
    }

    /**
     * Gets the encoder profile.
     */
    public abstract int getProfile();

    /**
     * Gets the encoder level.
     */
    public abstract int getLevel();

    /**
     * Gets the encoder profile bitDepth.
     */
    public abstract int getBitDepth();
}
