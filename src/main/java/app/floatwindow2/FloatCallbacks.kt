/*
 * Declares callbacks for show, hide, dismiss, touch, drag and layout events; onShowHide and
 * onLayout accept a null view.
 */
package app.floatwindow2

import android.view.MotionEvent
import android.view.View

interface FloatCallbacks {
    fun onShow(view: View)
    fun onHide(view: View)
    fun dismiss()
    fun onTouch(view: View, event: MotionEvent)
    fun onDrag(view: View, event: MotionEvent)
    fun onShowHide(isCreated: Boolean, msg: String, view: View?)
    fun onLayout(view: View?)
}
