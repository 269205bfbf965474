/*
 * Collects optional lambda callbacks through a Kotlin builder block. configure runs the block on a
 * fresh Listeners object and stores that object in builder. Because builder is lateinit, reading
 * it before configure has run throws UninitializedPropertyAccessException. Every listener defaults
 * to null, so a caller must null-check each one before invoking it, and showHide is just another
 * way to set showHideListener.
 */
package app.floatwindow2

import android.view.MotionEvent
import android.view.View

class EasyFloatConfig {

    lateinit var builder: Listeners

    fun configure(builder: Listeners.() -> Unit) {
        val listeners = Listeners()
        listeners.builder()
        this.builder = listeners   // Listeners instance is the builder itself
    }

    inner class Listeners {
        var showHideListener: ((
            Boolean, String, View
        ) -> Unit)? = null

        var clickListener: ((View) -> Unit)? = null

        var dismissListener: ((View) -> Unit)? = null

        var hideListener: (() -> Unit)? = null

        var touchListener: ((
            View, MotionEvent
        ) -> Unit)? = null

        var dragListener: ((
            View, MotionEvent
        ) -> Unit)? = null

        var outsideTouchListener: ((View) -> Unit)? = null

        var layoutListener: ((
            View, Int, Int, Boolean
        ) -> Unit)? = null

        var dragMoveListener: ((View, Int, Int) -> Unit)? = null

        fun showHide(action: (Boolean, String, View) -> Unit) {
            showHideListener = action
        }
    }
}
