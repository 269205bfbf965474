/*
 * Declares one callback that is handed a MotionEvent.
 */
package app.floatwindow2

import android.view.MotionEvent

interface TouchListener {
    fun onTouchEvent(event: MotionEvent)
}
