package com.cloud.lib.uikit.selection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The kit's on/off switch (a SwitchCompat: isChecked, setOnCheckedChangeListener). An inactive
 * switch keeps its state but ignores taps and draws at 30% opacity, as inactive kit buttons do.
 */
open class NuiSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    /** Sets whether the switch takes taps, and its state. */
    fun setInactive(inactive: Boolean, checked: Boolean) {
        isClickable = !inactive
        alpha = if (inactive) 0.3f else 1f
        isChecked = checked
    }
}
