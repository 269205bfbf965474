package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Like observing [liveData], but a value it already held when observing began is not handed on,
 * so a one-shot event is not replayed to an observer that attaches again.
 */
fun <T> singleObserve(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    var skipHeld = liveData.isInitialized
    liveData.observe(owner) {
        if (skipHeld) {
            skipHeld = false
        } else {
            block(it)
        }
    }
}
