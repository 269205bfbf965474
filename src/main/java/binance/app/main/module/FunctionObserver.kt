/*
 * Adapts a Kotlin function to a lifecycle Observer, so each changed value is passed straight to
 * that function.
 */
package binance.app.main.module

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not only this
        // class. So a new wrapper around the same lambda matches one already held.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
