/*
 * Forwards fling gestures from a GestureDetector to a wheel view, passing only the vertical
 * velocity to scrollBy and ignoring the horizontal one.
 */
package app.wheelpicker

import android.view.GestureDetector
import android.view.MotionEvent
import com.cloud.lib.uikit.datepicker.wheelview.view.NuiWheelView

/**
 * Hands the vertical fling velocity over to the wheel view.
 */
internal class WheelFlingListener(private val wheelView: NuiWheelView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        wheelView.scrollBy(velocityY)
        // Returning true reports the fling as consumed.
        return true
    }
}
