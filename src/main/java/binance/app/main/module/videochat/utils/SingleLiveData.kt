/*
 * A MutableLiveData whose observe wrapper delivers only non-null values and then posts null, so
 * each value is handled once and is not replayed to an observer that re-subscribes.
 */
package binance.app.main.module.videochat.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (t != null) {
                observer.onChanged(t)
                // The null posted here is filtered out by the check above, so clearing never
                // reaches the observer.
                this.postValue(null)
            }
        }
    }
}
