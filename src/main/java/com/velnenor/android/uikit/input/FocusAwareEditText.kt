/*
 * Edit text that lets any number of callbacks observe its focus changes.
 */
package com.velnenor.android.uikit.input

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

internal class FocusAwareEditText(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {

    private val focusListeners = ArrayList<((hasFocus: Boolean) -> Unit)>()

    fun addFocusListener(listener: ((hasFocus: Boolean) -> Unit)) {
        focusListeners.add(listener)
    }

    /**
     * Listeners run in registration order after the base handling, each receiving the new focus
     * state; none of them can be removed.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        focusListeners.forEach {
            it(focused)
        }
    }

}
