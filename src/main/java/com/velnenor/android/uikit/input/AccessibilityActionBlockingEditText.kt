/*
 * Edit text whose accessibility actions can be switched off at run time through a public flag.
 */
package com.velnenor.android.uikit.input

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.velnenor.android.uikit.R

class AccessibilityActionBlockingEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Off by default; while it is true, every accessibility action is refused by returning false
     * without reaching the base class.
     */
    var shouldBlockPerformAccessibilityAction = false

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        return if (shouldBlockPerformAccessibilityAction) {
            false
        } else {
            super.performAccessibilityAction(action, arguments)
        }
    }
}
