/*
 * Delivers each EventCallback to handleEvent at most once by checking and then setting the event's
 * handled flag.
 */
package app.event

import androidx.lifecycle.Observer

    //当LiveData是 a event时，使用这个Observer，这样无论有多少个observer也只会触发一次。
     abstract class EventObserver<E : EventCallback<*>> : Observer<E> {
         override fun onChanged(e: E) {

             e.takeIf { !it.handled }?.run {

                 handleEvent(this)
                 // The flag is set only after handleEvent returns, so an exception thrown there
                 // leaves the event unhandled for the next delivery.
                 handled = true
             }
        }
        abstract fun handleEvent(e: E)
    }
