package attrs;

/** Attribute arrays and indices into them. */
public final class ThemeAttrs {
    /** Index 0 in {@link #ATTRS}. */
    public static final int MODE_NONE = 0;
    /** Index 1 in {@link #ATTRS}. */
    public static final int MODE_ONE = 1;
    /** Index 2 in {@link #ATTRS}. */
    public static final int MODE_TWO = 2;
    /** Index 0 in {@link #ATTRS_SUBSET}. */
    public static final int MODE_DEFAULT = MODE_NONE;
    /** Index 1 in {@link #ATTRS_SUBSET}. */
    public static final int MODE_FIRST = MODE_ONE;

    /**
     * The order of this array fixes the meaning of MODE_NONE, MODE_ONE and MODE_TWO. Reordering it
     * changes which attribute each index reads.
     */
    public static final int[] ATTRS = new int[]{
            16842755,
            16842960,
            16842961
    };

    /** The first and last attribute of {@link #ATTRS}. */
    public static final int[] ATTRS_SUBSET = new int[]{
            16842755,
            16842961};
}
