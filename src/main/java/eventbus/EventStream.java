/*
 * Channel contract: post a value, or observe values tied to a LifecycleOwner, in plain or sticky
 * form.
 */
package eventbus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface EventStream<T> {
   void post(T data);

   void observe(LifecycleOwner owner, Observer<T> observer);

   void observeSticky(LifecycleOwner owner, Observer<T> observer);
}
