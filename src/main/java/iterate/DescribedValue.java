/*
 * Wraps a single value so it can describe itself by appending that value to a sink.
 */
package iterate;

import hr.Describable;
import hr.DescriptionSink;

public class DescribedValue<T> implements Describable {
    public T value;

    public DescribedValue(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(DescriptionSink sink) {
        sink.appendValue(value);
    }
}
