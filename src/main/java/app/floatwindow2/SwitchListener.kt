/*
 * Declares a callback for a BaseSwitchView's in-range flag, plus dismissal.
 */
package app.floatwindow2

import com.lzf.easyfloat.widget.BaseSwitchView

interface SwitchListener {
    fun onRangeChanged(inRange: Boolean, view: BaseSwitchView)

    fun onDismiss()
}
