/*
 * Walks any Java array, primitive arrays included, through reflection, boxing each element as it
 * is returned; removal is refused because an array's length is fixed.
 */
package iterate;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator<Object> {
    public final Object array;
    public int index = 0;

    public ArrayIterator(Object array) {
        if (array.getClass().isArray() == false) {
            throw new IllegalArgumentException("not an array");
        }
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < Array.getLength(array);
    }

    @Override
    public Object next() {
        // Post-increment returns the current element, then advances; calling past the end makes
        // Array.get throw an index exception.
        return Array.get(array, index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
