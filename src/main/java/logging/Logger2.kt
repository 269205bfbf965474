package logging

import android.util.Log

/** Tagged debug and error lines to the system log. */
object Logger2 {

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
