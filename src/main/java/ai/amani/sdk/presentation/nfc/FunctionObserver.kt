/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash follow the wrapped lambda,
 * so two wrappers of one lambda compare equal.
 */
package ai.amani.sdk.presentation.nfc

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) = function(t)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal, not only
     * FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
