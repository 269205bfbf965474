/*
 * Draws a 16 dp checkbox through its background instead of a button drawable. It offers two ways
 * to lock the box: swapping to a disabled background, or fixing its checked state at half opacity.
 */
package com.velnenor.android.uikit.selection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import com.velnenor.android.uikit.R
import app.ui3.DimenUtils

class KitCheckBox(
    context: Context,
    attributeSet: AttributeSet?,
) : AppCompatCheckBox(context, attributeSet) {

    /**
     * 设置是否 启用当前 checkbox
     */
    fun setDisable(enable: Boolean) {
        if (enable) {
            background = AppCompatResources.getDrawable(context, R.drawable.uikit_checkbox_bg)
        } else {
            background = AppCompatResources.getDrawable(context, R.drawable.uikit_checkbox_disabled_bg)
        }
        isEnabled = enable
    }

    /**
     * Sets isChecked after disabling, which still applies because programmatic checking ignores
     * the enabled flag; passing inActive false restores full interaction and opacity.
     */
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
    init {
        width = DimenUtils.dpToPx(context, 16f)
        height = DimenUtils.dpToPx(context, 16f)
        // Removing the button drawable leaves the background as the only box image.
        buttonDrawable = null
        background = AppCompatResources.getDrawable(context, R.drawable.uikit_checkbox_bg)
    }

}
