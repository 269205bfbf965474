/*
 * Keeps one countdown timer per key in a process-wide singleton and delivers its tick, finish and
 * cancel events to lifecycle-bound listeners through EventBus2 under that key. Starting a key
 * again cancels and replaces its timer, and listeners registered for the replaced timer stop
 * receiving events. A finished timer removes itself from the map; a cancelled one stays there,
 * paused, until the key is started again.
 */
package com.app.library.utils

import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import eventbus.EventBus2

class CountDownManager {

    companion object {
        @Volatile
        private var instance: CountDownManager? = null

        /**
         * The volatile field is read without the lock, and only the first caller inside the lock
         * creates the instance.
         */
        fun getInstance(): CountDownManager = instance
            ?: synchronized(this) {
                instance ?: CountDownManager().also { instance = it }
            }
    }

    data class CountDownEvent(
        val key: Any,
        val millisUntilFinished: Long,
        val isFinish: Boolean,
        val isCancel: Boolean
    )

    private val timers: HashMap<Any, KeyedTimer> = hashMapOf()

    fun start(
        key: Any,
        millisInFuture: Long,
        countDownInterval: Long,
        lifecycleOwner: LifecycleOwner,
        onTick: ((CountDownEvent) -> Unit)?
    ) {
        timers[key]?.run {
            this.cancel()
            timers.remove(key)
        }
        val timer = KeyedTimer(key, millisInFuture, countDownInterval)
        /**
         * The listener is attached before start so the first tick has an observer; for example,
         * 10000 ms with a 1000 ms interval gives ticks counting down, then a finish event with 0
         * and isFinish true.
         */
        timer.observe(lifecycleOwner, onTick)
        timer.start()
        timers[key] = timer
    }

    fun observe(
        key: Any,
        lifecycleOwner: LifecycleOwner,
        onTick: ((CountDownEvent) -> Unit)?
    ) {
        timers[key]?.run {
            this.observe(lifecycleOwner, onTick)
        }
    }

    fun cancel(key: Any) {
        timers[key]?.run {
            // paused keeps any tick already queued from posting after cancel; the posted event
            // carries 0 and isCancel true.
            this.paused = true
            this.cancel()
            EventBus2.get<CountDownEvent>(key).post(CountDownEvent(key, 0, false, true))
        }
    }


    private inner class KeyedTimer(
        private val key: Any,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        // Set on cancel so that no further ticks are posted
        var paused: Boolean = false

        fun observe(
            lifecycleOwner: LifecycleOwner,
            onTick: ((CountDownEvent) -> Unit)?
        ) {
            EventBus2.get(key, CountDownEvent::class.java)
                .observe(lifecycleOwner, TickObserver(onTick))
        }

        override fun onFinish() {
            EventBus2.get<CountDownEvent>(key).post(CountDownEvent(key, 0, true, false))
            timers.remove(key)
        }

        override fun onTick(millisUntilFinished: Long) {
            if (paused) {
                return
            }

            EventBus2.get<CountDownEvent>(key).post(CountDownEvent(key, millisUntilFinished, false, false))
        }

        private inner class TickObserver(
            private val onTick: ((CountDownEvent) -> Unit)?
        ) : Observer<CountDownEvent> {
            override fun onChanged(e: CountDownEvent) {
                // Observers of a timer that has been replaced for this key stay silent.
                val current = timers[key]
                // When no timer is registered for the key, as after finishing, events still pass.
                if (current != null && current !== this@KeyedTimer) {
                    return
                }
                onTick?.invoke(e)
            }
        }

    }

}
