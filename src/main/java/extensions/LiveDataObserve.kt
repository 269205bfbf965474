package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Hands each value of [liveData] to [block] while [owner] is started. */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observe(owner) { block(it) }
}

/** Hands each value of this LiveData to [block] while [owner] is started. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, block: (T) -> Unit) = observe(this, owner, block)
