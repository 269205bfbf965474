/*
 * Radio button whose button image follows its enabled flag: a checked/unchecked selector while
 * enabled, and one fixed disabled image otherwise. The image is chosen at construction and again
 * on every setEnabled call.
 */
package com.velnenor.android.uikit.selection

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import com.velnenor.android.uikit.R

class KitRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // isEnabled already reflects the XML attributes here, so a button declared disabled starts
        // with the disabled image.
        buttonDrawable = if (isEnabled) enableDrawable else AppCompatResources.getDrawable(context, R.drawable.uikit_radio_disabled)
    }

    /**
     * Builds a new StateListDrawable on every read, with the checked image for the checked state
     * and the unchecked image for the rest.
     */
    val enableDrawable: Drawable
        get() {
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), AppCompatResources.getDrawable(context, R.drawable.uikit_radio_checked))
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), AppCompatResources.getDrawable(context, R.drawable.uikit_radio_unchecked))
            return stateListDrawable
        }

    override fun setEnabled(enabled: Boolean) {
        buttonDrawable = if (enabled) enableDrawable else AppCompatResources.getDrawable(context, R.drawable.uikit_radio_disabled)
        super.setEnabled(enabled)
    }
}
