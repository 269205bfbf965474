package io.reactivex.internal.util;

/**
 * Calculates a power of two value greater or equal to the given value.
 */
public final class PowerOfTwo {

    /**
     * Returns a value equal or greater to the given value
     * and is a power of two.
     * @param value the value to round up
     * @return the rounded power of two value.
     */
    public static int roundUp(int value) {
        // Example: 10 gives 16, 16 stays 16, 1 gives 1; above 2^30 the shift overflows.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
