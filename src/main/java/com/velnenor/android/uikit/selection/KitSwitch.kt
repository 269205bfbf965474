/*
 * Switch drawn with the kit's own thumb and track drawables, set once at construction. setInactive
 * locks it at a given checked state at half opacity, or restores full interaction when inActive is
 * false.
 */
package com.velnenor.android.uikit.selection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.velnenor.android.uikit.R

class KitSwitch : SwitchCompat {
    fun setInactive(checked: Boolean, inActive: Boolean = true) {
        if (inActive) {
            isEnabled = false
            isClickable = false
            isChecked = checked
            alpha = 0.5f
        } else {
            isEnabled = true
            isClickable = true
            isChecked = checked
            alpha = 1.0f
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        thumbDrawable = context.getDrawable(R.drawable.uikit_ic_switch_thumb)
        trackDrawable = context.getDrawable(R.drawable.uikit_ic_switch_track)
    }
}
