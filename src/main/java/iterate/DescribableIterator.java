/*
 * Adapts any iterator into one of Describable items by wrapping each element in a DescribedValue
 * as it is taken; hasNext and remove go straight to the source.
 */
package iterate;

import hr.Describable;

import java.util.Iterator;

public class DescribableIterator<T> implements Iterator<Describable> {
    public Iterator<T> source;

    public DescribableIterator(Iterator<T> source) {
        this.source = source;
    }

    @Override
    public Describable next() {
        return new DescribedValue<T>(source.next());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public void remove() {
        source.remove();
    }
}
