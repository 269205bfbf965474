package io.reactivex.internal.util;

/**
 * An open addressing with linear probing hash set.
 * @param <T> the element type
 */
public final class OpenHashSet<T> {
    /** The load factor. */
    public final float loadFactor;
    /** The hash table. */
    public T[] table;
    /** The mask to select a slot from a hash value. */
    public int mask;
    /** The current number of elements. */
    public int size;
    /** The threshold after which the table needs to be rehashed. */
    public int threshold;

    public OpenHashSet() {
        this(16, 0.75f);
    }

    /**
     * Construct with the given initial capacity and load factor.
     * @param capacity the capacity, positive non-zero
     * @param loadFactor the load factor
     */
    @SuppressWarnings("unchecked")
    public OpenHashSet(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        // Capacity is rounded up to a power of two so that "& mask" can pick a slot; e.g. capacity
        // 10 gives 16 slots, mask 15, threshold 12 at 0.75.
        int c = PowerOfTwo.roundUp(capacity);
        this.mask = c - 1;
        this.threshold = (int)(c * loadFactor); // NOPMD
        this.table = (T[])new Object[c];
    }
    /**
     * Compute a mixed of the input hash code
     * @param h the hash code
     * @return the mixed hash code
     */
    public static int mix(int h) {
        // Only the low bits survive the mask, so the multiply and the fold of the high half into
        // the low half spread the hash over those bits.
        h *= 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    /**
     * Adds a value to the set.
     * @param value the value to add
     * @return true if the value was added (i.e., wasn't there before)
     */
    public boolean add(T value) {
        T[] a = table;
        int m = mask;
        // The value must be non-null, since hashCode is called on it directly.
        int pos = mix(value.hashCode()) & m;
        T curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            // Linear probing ends only when a null slot is found; resizing when size reaches
            // threshold keeps slots free while loadFactor is below 1.
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        // Resizes as soon as size reaches threshold, e.g. on the 12th add with 16 slots at 0.75.
        if (++size >= threshold) {
            resize();
        }
        return true;
    }

    /**
     * @return the backing table of values.
     */
    public Object[] toArray() {
        // Returns the live table, null slots included, so callers must skip nulls.
        return table;
    }

    /**
     * Doubles the size of the table and rehashes all values.
     */
    public void resize() {
        T[] a = table;
        int i = a.length;

        int newCap = i << 1;
        int m = newCap - 1;

        @SuppressWarnings("unchecked")
        T[] b = (T[])new Object[newCap];

        // Exactly size entries are moved, scanning from the end and skipping empty slots; entries
        // are distinct, so no equality check is needed.
        for (int j = size; j-- != 0; ) {
            //noinspection StatementWithEmptyBody
            while (a[--i] == null) ;

            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }

        mask = m;
        threshold = (int)(newCap * loadFactor);
        table = b;
    }

    /**
     * Removes the value and returns true if the value was present in this set.
     * @param value the value to remove, non-null
     * @return true if removed
     */
    public boolean remove(T value) {
        T[] a = table;
        int m = mask;
        // Lookups stop at the first null, which is why removeAt shifts entries back instead of
        // leaving a hole.
        int pos = mix(value.hashCode()) & m;

        T curr = a[pos];

        if (curr == null) {
            return false;
        }

        if (curr.equals(value)) {
            return removeAt(pos, a, m);
        }

        for (;;) {

            pos = (pos + 1) & m;
            curr = a[pos];

            if (curr == null) {
                return false;
            }

            if (curr.equals(value)) {
                return removeAt(pos, a, m);
            }
        }
    }
    /**
     * Remove the value at a given position then rehashes any colliding entry and returns true.
     * @param pos the position to remove
     * @param a the table array in use
     * @param m the current mask value
     * @return always true
     */
    public boolean removeAt(int pos, T[] a, int m) {
        // Callers must pass an occupied slot; size drops first and the method always returns true.
        --size;

        for (;;) {

            int last = pos;
            pos = (pos + 1) & m;

            for (;;) {

                T curr = a[pos];

                if (curr == null) {
                    a[last] = null;
                    return true;
                }

                int slot = mix(curr.hashCode()) & m;

                // An entry may move into the gap only if its home slot lies cyclically outside
                // (last, pos]; otherwise it would sit before its home and be unreachable. The
                // second branch covers the wrap-around.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {

                    a[last] = curr;
                    break;
                }

                pos = (pos + 1) & m;
            }
        }
    }

    /**
     * Returns the number of elements in this set
     *
     * @return the number of elements in this set
     */
    public int size() {
        return size;
    }
}
